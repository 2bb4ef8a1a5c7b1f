/*
 * Hands the bitmap's pixel array, with its width and height, to p. The returned array is wrapped
 * in a new ARGB_8888 bitmap of the same size, with rows width pixels apart.
 */
package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.util.PixelUtils;
import com.b.a.a.p;

public class PixelFilter {
    public Bitmap applyPixelFilter(Bitmap bitmap) {
        int width, height;
        height = bitmap.getHeight();
        width = bitmap.getWidth();

        int[] pixels = PixelUtils.getPixels(bitmap);
        p pixelFilter = new p();
        pixels = pixelFilter.a(pixels, width, height);
        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        return bitmap;
    }
}
