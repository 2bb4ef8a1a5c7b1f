/*
 * Softens tone with three curves applied in a single CurvesEffect pass, then packs the output into
 * a new ARGB_8888 bitmap of the same dimensions.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class PastelFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // Blacks are lifted to 0.04 while 0.20 falls to 0.13.
        rCurve.x = new float[]{1.000f, .70f, .20f, 0.000f};
        rCurve.y = new float[]{1.000f, .75f, .13f, .04f};

        // Both x 0 and x 0.04 give 0.04, and x 0.94 gives 0.95, slightly above the 0.94 at x 1.
        gCurve.x = new float[]{1.000f, .940f, .71f, .04f, 0.000f};
        gCurve.y = new float[]{.94f, .95f, .65f, .04f, .04f};

        // Three points: black lifted to 0.07, whites capped at 0.87, and 0.45 raised to 0.53.
        bCurve.x = new float[]{1.00f, .45f, 0.000f};
        bCurve.y = new float[]{.87f, .53f, .07f};


        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
