/*
 * Turns a bitmap's pixels into an array, runs them through a MonochromeEffect with default
 * settings, and packs the output into a new ARGB_8888 bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.MonochromeEffect;
import com.image.effects.core.util.PixelUtils;

public class MonochromeFilter {

    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();

        MonochromeEffect monochromeFilter = new MonochromeEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        Bitmap final_image = Bitmap.createBitmap(monochromeFilter.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }

}
