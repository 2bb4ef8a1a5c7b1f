package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

/**
 * Builds a three-curve tone filter from fixed control points and returns a new ARGB_8888 bitmap of
 * the same size; the input bitmap is left unchanged.
 */
public class ChannelCurveFilter {
    Bitmap applyChannelCurves(Bitmap bitmap){
        int height,width;
        width=bitmap.getWidth();
        height=bitmap.getHeight();

        int[] pixels = PixelUtils.getPixels(bitmap);
        CurvesEffect curvesFilter = new CurvesEffect();
        Curve rCurve = new Curve();
        Curve gCurve = new Curve();
        Curve bCurve = new Curve();

        // Each Curve pairs input points (x) with output points (y), listed from 1 down to 0; both
        // arrays must be the same length.
        rCurve.x = new float[]{1f, .63f, .5f, .25f, 0f};
        rCurve.y = new float[]{1f, .75f, .49f, .16f, 0f};

        gCurve.x = new float[]{1.0f, 0.5f, 0.0f};
        gCurve.y = new float[]{1.0f, 0.57f, 0.0f};

        bCurve.x = new float[]{1.0f, 0.53f, 0.0f};
        bCurve.y = new float[]{.95f, 0.6f, 0.26f};

        // The curve order in this array is the order CurvesEffect receives them; swapping entries
        // changes which curve applies where.
        curvesFilter.setCurves(new Curve[]{rCurve, gCurve, bCurve});

        pixels = curvesFilter.process(pixels, width, height);

        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);

        return bitmap;

    }
}
