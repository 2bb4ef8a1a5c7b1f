/*
 * Gives a vintage tint with three curves in one CurvesEffect pass, returning a new ARGB_8888
 * bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class VintageFilter2 {

    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // 0.25 falls to 0.16 while 0.63 rises to 0.75.
        gCurve.x = new float[]{1f, .63f, .5f, .25f, 0.000f};
        gCurve.y = new float[]{1.000f, .75f, .49f, .16f, 0.000f};

        bCurve.x = new float[]{1.00f, .50f, 0.000f};
        bCurve.y = new float[]{1.00f, .57f, 0.000f};

        // This curve lifts black to 0.26 and lowers white to 0.95, with 0.53 mapped to 0.6.
        rCurve.x = new float[]{1.00f, 0.530f, 0.000f};
        rCurve.y = new float[]{.95f, .6f, .26f};


        // The order g, b, r is what CurvesEffect gets; only the position in the array counts.
        img.setCurves(new Curve[]{gCurve, bCurve, rCurve});

        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
