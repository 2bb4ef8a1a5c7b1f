/*
 * Stand-in for the outside posterize effect com.b.a.a.u, which can't be had: only the members
 * that this project calls.
 */
package com.b.a.a;

import android.graphics.Color;

public class u {
    private int levels;

    /** Levels per channel. */
    public void a(int levels) {
        this.levels = levels;
    }

    /**
     * Moves each channel to the nearest of the evenly spaced levels from 0 to 255; src is left as
     * it was and each pixel keeps its alpha.
     */
    public int[] a(int[] src, int w, int h) {
        final int[] dst = new int[w * h];
        for (int i = 0; i < dst.length; i++) {
            final int c = src[i];
            dst[i] = Color.argb(Color.alpha(c), level(Color.red(c)), level(Color.green(c)), level(Color.blue(c)));
        }
        return dst;
    }

    private int level(int v) {
        final float step = 255f / (levels - 1);
        return Math.round(Math.round(v / step) * step);
    }
}
