/*
 * Raises or lowers color saturation by running the pixels through a ColorAdjustEffect and
 * returning a new ARGB_8888 bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.ColorAdjustEffect;
import com.image.effects.core.util.PixelUtils;

public class SaturationFilter {
    public Bitmap applySaturation(Bitmap bitmap,float range){
        final int W = bitmap.getWidth(), H = bitmap.getHeight();


        final ColorAdjustEffect saturationFilter = new ColorAdjustEffect();
        // range is a float, so a range of 150 becomes 1.5f here with no integer truncation.
        saturationFilter.setSaturation(range/100);


        final int[] src = PixelUtils.getPixels(bitmap);
        Bitmap final_image = Bitmap.createBitmap(saturationFilter.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
