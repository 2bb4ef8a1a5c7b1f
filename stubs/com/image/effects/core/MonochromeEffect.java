/*
 * Stand-in for the image-effects library's MonochromeEffect, which can't be had: only the
 * members that this project calls.
 */
package com.image.effects.core;

import android.graphics.Color;

public class MonochromeEffect {
    /** Each pixel's luminance in all three channels; src is left as it was and alpha is kept. */
    public int[] process(int[] src, int w, int h) {
        final int[] dst = new int[w * h];
        for (int i = 0; i < dst.length; i++) {
            final int c = src[i];
            final int lum = Math.round(0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c));
            dst[i] = Color.argb(Color.alpha(c), lum, lum, lum);
        }
        return dst;
    }
}
