/*
 * Reads the bitmap's pixels into an array and passes them through r after four fixed settings. The
 * returned array is then wrapped in a new bitmap of the same width and height.
 */
package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.util.PixelUtils;
import com.b.a.a.r;

public class ColorAdjustFilter {
    Bitmap applyColorAdjust(Bitmap bitmap){

        int[] pixels = PixelUtils.getPixels(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        r colorAdjustFilter = new r();
        colorAdjustFilter.a(0.25f);
        colorAdjustFilter.b(0.77f);
        colorAdjustFilter.c(0.12f);
        colorAdjustFilter.d(0.87f);

        pixels = colorAdjustFilter.a(pixels, width, height);
        // The result is always ARGB_8888, whatever config the input bitmap had.
        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }
}
