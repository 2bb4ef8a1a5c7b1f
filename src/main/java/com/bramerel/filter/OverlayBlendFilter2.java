package com.bramerel.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class OverlayBlendFilter2 {

    /**
     * Draws obitmap over bitmap at bitmap's size into a new RGB_565 bitmap, which drops alpha; a
     * scaled copy of obitmap is recycled afterwards, but never obitmap itself.
     */
    public Bitmap overlay(Bitmap bitmap, Bitmap obitmap) {

        // scale the overlay to the base size, then draw it over the base
        Bitmap scaled = Bitmap.createScaledBitmap(obitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmOverlay);
        Matrix matrix = new Matrix();
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.drawBitmap(scaled, matrix, null);


        if (scaled != obitmap) scaled.recycle();

        System.gc();
        return bmOverlay;
    }
}
