/*
 * Stand-in for the image-effects library's Curve, which can't be had: only the members that
 * this project calls. A tone curve through control points in 0..1; CurvesEffect applies it.
 */
package com.image.effects.core;

public class Curve {
    /** Control points, in any order; x and y have the same length. A new curve maps each value to itself. */
    public float[] x = {0f, 1f}, y = {0f, 1f};

    public void addPoint(float px, float py) {
        final int n = x.length;
        x = java.util.Arrays.copyOf(x, n + 1);
        y = java.util.Arrays.copyOf(y, n + 1);
        x[n] = px;
        y[n] = py;
    }
}
