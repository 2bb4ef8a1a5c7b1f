/*
 * Runs a bitmap's pixels through a ChainEffect with default settings, rebuilds an ARGB_8888 bitmap
 * from the result, then passes that bitmap to PixelFilter.applyPixelFilter and returns whatever it
 * returns.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;
import com.renlerel.pixelmaster.PixelFilter;
import com.image.effects.core.ChainEffect;
import com.image.effects.core.util.PixelUtils;

public class FilterChainFilter {

    public Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();


        ChainEffect mChainFilter = new ChainEffect();
        int[] src = PixelUtils.getPixels(bitmap);
        int[] dst = mChainFilter.process(src, width, height);
        // The stride equals width, so dst is read as height rows of width ints.
        Bitmap final_image = Bitmap.createBitmap(dst, 0, width, width, height, Bitmap.Config.ARGB_8888);

        PixelFilter mPixelFilter = new PixelFilter();
        final_image = mPixelFilter.applyPixelFilter(final_image);
        return final_image;
    }
}
