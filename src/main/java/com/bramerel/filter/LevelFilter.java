/*
 * Runs a bitmap through a LevelEffect set to the given level and returns a new ARGB_8888 bitmap of
 * the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.LevelEffect;
import com.image.effects.core.util.PixelUtils;

public class LevelFilter{


    public Bitmap applyLevel(Bitmap bitmap,int range){
        final int W = bitmap.getWidth(), H = bitmap.getHeight();

        final LevelEffect levelFilter=new LevelEffect();
        // Unlike the brightness and saturation filters, range is an int and goes through unscaled.
        levelFilter.setLevel(range);


        final int[] src = PixelUtils.getPixels(bitmap);
        Bitmap final_image = Bitmap.createBitmap(levelFilter.process(src,W,H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
