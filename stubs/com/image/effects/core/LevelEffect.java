/*
 * Stand-in for the image-effects library's LevelEffect, which can't be had: only the members
 * that this project calls.
 */
package com.image.effects.core;

public class LevelEffect {
    private int level;

    /** Input black level: channel values at or below it become 0, and level..255 spans 0..255. */
    public void setLevel(int level) {
        this.level = level;
    }

    /** Returns new pixels; src is left as it was and each pixel keeps its alpha. */
    public int[] process(int[] src, int w, int h) {
        final Curve curve = new Curve();
        curve.x = new float[]{level / 255f, 1f};
        curve.y = new float[]{0f, 1f};
        final CurvesEffect curves = new CurvesEffect();
        curves.setCurve(curve);
        return curves.process(src, w, h);
    }
}
