/*
 * Stand-in for the image-effects library's CurvesEffect, which can't be had: only the members
 * that this project calls. Maps R, G and B through tone curves.
 */
package com.image.effects.core;

import android.graphics.Color;

import java.util.Arrays;

public class CurvesEffect {
    private Curve[] curves = {new Curve(), new Curve(), new Curve()};

    /** By position: [0] maps red, [1] green and [2] blue. */
    public void setCurves(Curve[] curves) {
        this.curves = curves;
    }

    /** One curve for all three channels. */
    public void setCurve(Curve curve) {
        curves = new Curve[]{curve, curve, curve};
    }

    /** Returns new pixels; src is left as it was and each pixel keeps its alpha. */
    public int[] process(int[] src, int w, int h) {
        final int[] red = table(curves[0]), green = table(curves[1]), blue = table(curves[2]);
        final int[] dst = new int[w * h];
        for (int i = 0; i < dst.length; i++) {
            final int c = src[i];
            dst[i] = Color.argb(Color.alpha(c), red[Color.red(c)], green[Color.green(c)], blue[Color.blue(c)]);
        }
        return dst;
    }

    /**
     * The curve over 0..255: linear between the two points around a value (sorted by x), flat
     * beyond the lowest and the highest point.
     */
    private static int[] table(Curve curve) {
        final Integer[] order = new Integer[curve.x.length];
        for (int i = 0; i < order.length; i++) order[i] = i;
        Arrays.sort(order, (a, b) -> Float.compare(curve.x[a], curve.x[b]));
        final int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            final float in = v / 255f;
            float out = curve.y[order[order.length - 1]];
            for (int k = 0; k < order.length; k++) {
                final int b = order[k];
                if (in <= curve.x[b]) {
                    final int a = order[Math.max(k - 1, 0)];
                    out = a == b ? curve.y[b]
                            : curve.y[a] + (curve.y[b] - curve.y[a]) * (in - curve.x[a]) / (curve.x[b] - curve.x[a]);
                    break;
                }
            }
            table[v] = Math.round(out * 255);
        }
        return table;
    }
}
