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

        obitmap = Bitmap.createScaledBitmap(obitmap, bitmap.getWidth(), bitmap.getHeight(), true);

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(resultBitmap);
        // The overlay is drawn first with no paint, so MULTIPLY at the next draw combines the base
        // with it.
        mCanvas.drawBitmap(obitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        mCanvas.drawBitmap(bitmap, 0, 0, paint);
        // The scaled overlay is recycled here, so the caller must not draw from it after this
        // returns.
        obitmap.recycle();
        System.gc();
        bitmap = resultBitmap;
        return bitmap;
    }
}
