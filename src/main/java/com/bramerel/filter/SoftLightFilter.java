/*
 * Applies a mild S-shaped tone with three curves in one CurvesEffect pass, returning a new
 * ARGB_8888 bitmap the same size as the input.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class SoftLightFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();


        // 0.27 falls to 0.18 and 0.73 rises to 0.82, symmetric around the middle.
        rCurve.x = new float[]{1.0f, .73f, .27f, 0.0f};
        rCurve.y = new float[]{1.0f, .82f, .18f, 0.0f};

        // A slightly brighter variant of the curve above: 0.77 gives 0.85.
        gCurve.x = new float[]{1.0f, .77f, .27f, 0.0f};
        gCurve.y = new float[]{1.00f, .85f, .25f, 0.0f};


        // Both x 0.11 and x 0 produce about 0.14, so the darkest values are lifted and held flat.
        bCurve.x = new float[]{1.00f, .84f, .11f, 0.0f};
        bCurve.y = new float[]{1.00f, .83f, .14f, 0.14f};

        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});

        // The processed array is read as H rows of W ints.
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return  final_image;
    }
}
