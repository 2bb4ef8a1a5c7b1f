/*
 * Gives a bitmap a cooler cast with one CurvesEffect pass of three curves, returning a new
 * ARGB_8888 bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class CoolToneFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve();

        // For example, 0.25 maps to 0.16, 0.5 to 0.49 and 0.69 to 0.75, darkening lows and raising
        // upper mids.
        gCurve.x = new float[]{1f, .69f, .5f, .25f, 0.000f};
        gCurve.y = new float[]{1.000f, .75f, .49f, .16f, 0.000f};

        bCurve.x = new float[]{1.00f, .50f, 0.000f};
        bCurve.y = new float[]{1.00f, .55f, 0.000f};

        // This curve has only the endpoints (1,1) and (0,0) and no interior points.
        rCurve.x = new float[]{1.00f, 0.000f};
        rCurve.y = new float[]{1.00f, 0.000f};
        // The order g, b, r differs from the r, g, b used in some other filters; only the position
        // in the array reaches CurvesEffect.
        img.setCurves(new Curve[]{gCurve, bCurve, rCurve});
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
