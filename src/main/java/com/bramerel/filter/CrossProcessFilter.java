/*
 * Recolors a bitmap with three curves applied in one CurvesEffect pass, returning a new ARGB_8888
 * bitmap of the same dimensions.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class CrossProcessFilter {
    public  Bitmap apply(Bitmap bitmap){
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // Midtones rise (0.77 to 0.97) while shadows dip slightly (0.27 to 0.23).
        rCurve.x = new float[]{1f, .77f, .27f, 0.000f};
        rCurve.y = new float[]{1.00f, .97f, .23f, 0.000f};

        gCurve.x = new float[]{1.000f, .52f, 0.000f};
        gCurve.y = new float[]{1.00f, .62f, 0.000f};

        // The top point sits at x 0.93 rather than 1 with y 1.00, and x 0 is lifted to 0.22, so
        // this curve compresses the range upward.
        bCurve.x = new float[]{.930f, 0.000f};
        bCurve.y = new float[]{1.00f, .220f};



        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});

        // The processed array is read with stride W, one row per W ints.
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
