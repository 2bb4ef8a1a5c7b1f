/*
 * Calls a(9) on u before the pixel pass, then sends the pixel array with its width and height
 * through u. The result is wrapped in a new ARGB_8888 bitmap of the input's size.
 */
package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.util.PixelUtils;
import com.b.a.a.u;

public class PosterizeFilter {
    Bitmap applyPosterize(Bitmap bitmap){

        int width,height;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        u posterizeFilter = new u();
        posterizeFilter.a(9);

        int[] pixels = PixelUtils.getPixels(bitmap);
        pixels = posterizeFilter.a(pixels, width, height);
        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);

        return bitmap;
    }
}
