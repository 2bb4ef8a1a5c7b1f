/*
 * Stand-in for the outside pixelate effect com.b.a.a.p, which can't be had: only the members that
 * this project calls.
 */
package com.b.a.a;

import android.graphics.Color;

public class p {
    private static final int SIZE = 8;

    /** Fills each 8 by 8 square with its average colour; src is left as it was and alpha is kept. */
    public int[] a(int[] src, int w, int h) {
        final int[] dst = new int[w * h];
        for (int top = 0; top < h; top += SIZE) {
            for (int left = 0; left < w; left += SIZE) {
                final int bottom = Math.min(top + SIZE, h), right = Math.min(left + SIZE, w);
                final int n = (bottom - top) * (right - left);
                int r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        r += Color.red(src[y * w + x]);
                        g += Color.green(src[y * w + x]);
                        b += Color.blue(src[y * w + x]);
                    }
                }
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        dst[y * w + x] = Color.argb(Color.alpha(src[y * w + x]),
                                Math.round((float) r / n), Math.round((float) g / n), Math.round((float) b / n));
                    }
                }
            }
        }
        return dst;
    }
}
