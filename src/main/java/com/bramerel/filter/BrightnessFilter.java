/*
 * Brightens or darkens a bitmap: its pixels go into an int array, through a ColorAdjustEffect set
 * to a brightness amount, and into a new ARGB_8888 bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.ColorAdjustEffect;
import com.image.effects.core.util.PixelUtils;

public class BrightnessFilter {

    public Bitmap applyBrightness(Bitmap bitmap,float range) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();

        final ColorAdjustEffect brightnessFilter= new ColorAdjustEffect();
        // range is a float, so a range of 50 becomes 0.5f here and is not truncated to 0 the way
        // integer division would be.
        brightnessFilter.setBrightness(range/100);

        final int[] src = PixelUtils.getPixels(bitmap);
        Bitmap final_image = Bitmap.createBitmap(brightnessFilter.process(src,W,H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
