/*
 * Gives a faded look with three dense curves applied in one CurvesEffect pass; the pixels are read
 * into an array, processed and packed into a new ARGB_8888 bitmap.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class FadeFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        allCurve.addPoint(0.84f, 0.74f);

        // This curve floors output at 0.20 for x 0 and 0.07, and reaches 1.00 at x 0.88 as well as
        // at x 1.
        gCurve.x = new float[]{1.0f, 0.91f, 0.88f, 0.75f, 0.65f, 0.55f, 0.50f, 0.36f, 0.23f, 0.13f, 0.07f, 0.00f};
        gCurve.y = new float[]{1.0f, 0.96f, 1.00f, 0.96f, 0.88f, 0.73f, 0.67f, 0.47f, 0.33f, 0.27f, 0.20f, 0.20f};

        // Eleven points here against twelve in the curve above; the top end stops at 0.99 and x
        // 0.06 gives only 0.01.
        rCurve.x = new float[]{1.0f, 0.96f, 0.88f, 0.75f, 0.65f, 0.50f, 0.36f, 0.25f, 0.13f, 0.06f, 0.00f};
        rCurve.y = new float[]{0.99f, 0.97f, 0.94f, 0.89f, 0.83f, 0.71f, 0.45f, 0.23f, 0.07f, 0.01f, 0.00f};

        // This curve keeps blacks at 0.19 and caps whites at 0.88, narrowing the output range on
        // both ends.
        bCurve.x = new float[]{1.0f, 0.96f, 0.88f, 0.75f, 0.65f, 0.55f, 0.50f, 0.36f, 0.24f, 0.06f, 0.00f};
        bCurve.y = new float[]{0.88f, 0.88f, 0.85f, 0.75f, 0.71f, 0.60f, 0.56f, 0.43f, 0.30f, 0.20f, 0.19f};


        // The array order is g, r, b; CurvesEffect sees only positions, not the names.
        img.setCurves(new Curve[]{gCurve, rCurve, bCurve});

        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
