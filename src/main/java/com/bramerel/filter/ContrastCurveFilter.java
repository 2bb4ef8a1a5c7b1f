/*
 * Adjusts tone in two passes through one CurvesEffect: three curves are applied first, then a
 * single curve is applied to that intermediate array, and the result becomes a new ARGB_8888
 * bitmap.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class ContrastCurveFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // Points here run from x 1 down to x 0; at 0.71 this curve gives 0.79, and the top end
        // gives 0.95 rather than 1.
        gCurve.x = new float[]{1.000f, .71f, .13f, 0.000f};
        gCurve.y = new float[]{.95f, .79f, .09f, 0.000f};

        bCurve.x = new float[]{1.00f, .85f, 0.000f};
        bCurve.y = new float[]{.92f, .84f, 0.000f};

        rCurve.x = new float[]{.99f, 0.000f};
        rCurve.y = new float[]{.89f, .11f};


        allCurve.x = new float[]{1.00f, .780f, .20f, 0.000F};
        allCurve.y = new float[]{1.000f, .82f, .16f, 0.000f};


        // The array order is g, b, r; CurvesEffect receives only array positions, so the variable
        // names do not decide where each curve goes.
        img.setCurves(new Curve[]{gCurve, bCurve, rCurve});
        // Kept because the second process call must read the already curved pixels; passing src
        // there would drop the first pass.
        final int[] mresult = img.process(src, W, H);
        // second pass: one curve over the already curved pixels
        img.setCurve(allCurve);
        Bitmap final_image = Bitmap.createBitmap(img.process(mresult, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
