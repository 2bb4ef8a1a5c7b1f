/*
 * Stand-in for the outside levels effect com.b.a.a.r, which can't be had: only the members that
 * this project calls.
 */
package com.b.a.a;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;

public class r {
    private float inLow = 0f, inHigh = 1f, outLow = 0f, outHigh = 1f;

    /** Input low, 0..1. */
    public void a(float v) {
        inLow = v;
    }

    /** Input high, 0..1. */
    public void b(float v) {
        inHigh = v;
    }

    /** Output low, 0..1. */
    public void c(float v) {
        outLow = v;
    }

    /** Output high, 0..1. */
    public void d(float v) {
        outHigh = v;
    }

    /**
     * Maps each channel linearly from [input low, input high] onto [output low, output high],
     * clamped outside; src is left as it was and each pixel keeps its alpha.
     */
    public int[] a(int[] src, int w, int h) {
        final Curve curve = new Curve();
        curve.x = new float[]{inLow, inHigh};
        curve.y = new float[]{outLow, outHigh};
        final CurvesEffect curves = new CurvesEffect();
        curves.setCurve(curve);
        return curves.process(src, w, h);
    }
}
