/*
 * Stand-in for the image-effects library's ColorAdjustEffect, which can't be had: only the
 * members that this project calls.
 */
package com.image.effects.core;

import android.graphics.Color;

public class ColorAdjustEffect {
    private float brightness = 1f, saturation = 1f;

    /** R, G and B are multiplied by brightness. */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    /** Scales each channel's distance from the pixel's luminance: 0 gives gray, 1 leaves it. */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    /** Returns new pixels, clamped to 0..255; src is left as it was and each pixel keeps its alpha. */
    public int[] process(int[] src, int w, int h) {
        final int[] dst = new int[w * h];
        for (int i = 0; i < dst.length; i++) {
            final int c = src[i];
            final float r = Color.red(c) * brightness, g = Color.green(c) * brightness, b = Color.blue(c) * brightness;
            final float lum = 0.299f * r + 0.587f * g + 0.114f * b;
            dst[i] = Color.argb(Color.alpha(c), clamp(lum + (r - lum) * saturation),
                    clamp(lum + (g - lum) * saturation), clamp(lum + (b - lum) * saturation));
        }
        return dst;
    }

    private static int clamp(float v) {
        return Math.round(Math.max(0f, Math.min(255f, v)));
    }
}
