/*
 * Deepens tone with three curves applied in a single CurvesEffect pass, turning the result into a
 * new ARGB_8888 bitmap the same size as the input.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class DramaticFilter {
    public  Bitmap apply(Bitmap bitmap){
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // Steep middle: 0.29 maps to 0.13 and 0.63 to 0.80, with 0.5 almost unchanged.
        rCurve.x = new float[]{1f, .63f, .5f, .29f, 0.000f};
        rCurve.y = new float[]{1.000f, .80f, .49f, .13f, 0.000f};

        gCurve.x = new float[]{1.00f, .74f, .51f, .29f, 0.000f};
        gCurve.y = new float[]{1.00f, .84f, .50f, .19f, 0.000f};

        // This curve caps whites at 0.92 and lifts black to 0.11, so its output never reaches
        // either extreme.
        bCurve.x = new float[]{1.00f, .61f, .250f, 0.000f};
        bCurve.y = new float[]{.92f, .74f, .24f, .11f};




        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});

        // createBitmap uses stride W, so the processed array is read as H rows of W ints.
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return  final_image;
    }
}
