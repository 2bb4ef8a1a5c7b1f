package com.bramerel.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class OverlayBlendFilter2 {

    /**
     * Draws d over s at s's size into a new RGB_565 bitmap, which drops alpha; a scaled copy of d
     * is recycled afterwards, but never d itself.
     */
    public Bitmap overlay(Bitmap s, Bitmap d) {

        // scale the overlay to the base size, then draw it over the base
        Bitmap scaled = Bitmap.createScaledBitmap(d, s.getWidth(), s.getHeight(), true);
        Bitmap bmOverlay = Bitmap.createBitmap(s.getWidth(), s.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmOverlay);
        Matrix matrix = new Matrix();
        canvas.drawBitmap(s, matrix, null);
        canvas.drawBitmap(scaled, matrix, null);


        if (scaled != d) scaled.recycle();

        System.gc();
        return bmOverlay;
    }
}
