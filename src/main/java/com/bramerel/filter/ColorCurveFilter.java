/*
 * Tone-maps a bitmap with three point curves in one CurvesEffect pass: pixels are read into an
 * array, processed at width W and height H, and packed into a new ARGB_8888 bitmap.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class ColorCurveFilter {
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve();

        // This curve and the next have the same points, so both positions get the same S-shape:
        // 0.5 stays 0.5, while 0.251 drops to 0.090 and 0.750 rises to 0.910.
        rCurve.x = new float[]{0.0f, 0.062f, .125f, .251f, .360f, .500f, .550f, .640f, .750f, .878f, .940f, 1.0f};
        rCurve.y = new float[]{0.0f, 0.000f, .007f, .090f, .235f, .500f, .590f, .768f, .910f, .992f, .996f, 1.0f};


        gCurve.x = new float[]{0.0f, 0.062f, .125f, .251f, .360f, .500f, .550f, .640f, .750f, .878f, .940f, 1.0f};
        gCurve.y = new float[]{0.0f, 0.000f, .007f, .090f, .235f, .500f, .590f, .768f, .910f, .992f, .996f, 1.0f};

        // The third curve has only three points; it lifts 0 to 0.094, pulls 1 down to 0.894 and
        // keeps 0.5 fixed.
        bCurve.x = new float[]{0.0f, 0.500f, 1.0f};
        bCurve.y = new float[]{0.094f, 0.500f, 0.894f};


        img.setCurves(new Curve[]{rCurve, gCurve, bCurve});

        // The stride of W means each row of the processed array is W ints, so the array must hold
        // W*H entries.
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        System.gc();
        return  final_image;
    }
}
