package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.util.PixelUtils;
import com.b.a.a.r;

/**
 * Applies filter r with four fixed parameters and returns a new ARGB_8888 bitmap of the same size.
 */
public class ColorAdjustFilter {
    Bitmap applyColorAdjust(Bitmap bitmap){

        int[] pixels = PixelUtils.getPixels(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        r z = new r();
        // These four values set the filter's look; changing any of them changes every output.
        z.a(0.25f);
        z.b(0.77f);
        z.c(0.12f);
        z.d(0.87f);

        pixels = z.a(pixels, width, height);
        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }
}
