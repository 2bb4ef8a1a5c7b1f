/*
 * Darkens a bitmap with three curves in one CurvesEffect pass, returning a new ARGB_8888 bitmap of
 * the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class NightFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // Both x 0.05 and x 0 map to 0, so the darkest tones are clipped to black; 0.31 falls to
        // 0.20.
        rCurve.x = new float[]{1f, .79f, .31f, .05f,0.000f};
        rCurve.y = new float[]{1.000f, .84f, .20f,0f,0f};

        // The lowest point is at x 0.03, and whites are capped at 0.95.
        gCurve.x = new float[]{1.000f, .44f, 0.03f};
        gCurve.y = new float[]{.95f, .50f, 0.000f};

        // This curve lifts blacks to 0.15 and caps whites at 0.90, flattening its range.
        bCurve.x = new float[]{1.00f, .75f, .35f, 0.000f};
        bCurve.y = new float[]{.90f, .62f, .40f, .15f};

        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
