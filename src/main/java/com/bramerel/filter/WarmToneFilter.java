/*
 * Warms a bitmap with three curves applied in one CurvesEffect pass, packing the output into a new
 * ARGB_8888 bitmap of the same dimensions.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class WarmToneFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // 0.7 rises to 0.89 and 0.27 falls to 0.18.
        rCurve.x = new float[]{1.000f, .7f, .27f, 0.000f};
        rCurve.y = new float[]{1.000f, .89f, .18f, 0.000f};


        // The upper midpoint 0.77 is pulled down to 0.5 while 0.26 rises to 0.32, so midtones are
        // flattened.
        gCurve.x = new float[]{1.000f, .77f, .26f, 0.000f};
        gCurve.y = new float[]{1.000f, .5f, .32f, 0.000f};

        // Only two points: black lifts to 0.09 and white drops to 0.86.
        bCurve.x = new float[]{1.00f, 0.000f};
        bCurve.y = new float[]{.86f, .09f};


        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
