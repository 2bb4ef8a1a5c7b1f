/*
 * Plain stand-in for the image-effects library's ChainEffect, which can't be had. Nothing in this
 * project gives it a chain of effects, so process returns a copy of the pixels.
 */
package com.image.effects.core;

import java.util.Arrays;

public class ChainEffect {
    public int[] process(int[] src, int w, int h) {
        return Arrays.copyOf(src, w * h);
    }
}
