package com.renlerel.pixelmaster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Scales the overlay to the base size, then multiplies the base over it into a new ARGB_8888
 * bitmap.
 */
public class MultiplyBlender {
    public Bitmap blendMultiply(Bitmap bitmap, Bitmap obitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap scaled = Bitmap.createScaledBitmap(obitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(resultBitmap);
        // The overlay is drawn first with no paint, so MULTIPLY at the next draw combines the base
        // with it.
        mCanvas.drawBitmap(scaled, 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        mCanvas.drawBitmap(bitmap, 0, 0, paint);
        // Only a scaled copy is recycled here; the caller's overlay, which createScaledBitmap
        // returns as it is when it already has the base size, stays usable.
        if (scaled != obitmap) scaled.recycle();
        System.gc();
        return resultBitmap;
    }
}
