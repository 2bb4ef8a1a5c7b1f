/*
 * Stand-in for the image-effects library's PixelUtils, which can't be had: only the members that
 * this project calls.
 */
package com.image.effects.core.util;

import android.graphics.Bitmap;

public class PixelUtils {
    /** The bitmap's ARGB pixels, row-major with stride equal to its width. */
    public static int[] getPixels(Bitmap bitmap) {
        final int w = bitmap.getWidth(), h = bitmap.getHeight();
        final int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
}
