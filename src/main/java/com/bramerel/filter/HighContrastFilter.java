/*
 * Raises contrast in two passes through one CurvesEffect: three curves are applied first, then one
 * curve over that output, and the final array becomes a new ARGB_8888 bitmap.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class HighContrastFilter {
    /**
     * This method runs the two passes in order; swapping them would apply the single curve before
     * the per-array curves.
     */
    public Bitmap apply(Bitmap bitmap) {
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        gCurve.x = new float[]{1.000f, .80f, .36f, .300f, 0.000f};
        gCurve.y = new float[]{1.000f, .76f, .45f, .300f, 0.000f};

        // The lowest point is at x 0.02 rather than 0; 0.44 falls to 0.25 and 0.64 to 0.55.
        rCurve.x = new float[]{1.000f, .81f, .64f, .44f, .02f};
        rCurve.y = new float[]{1.000f, .78f, .55f, .25f, 0.000f};

        // Here too the lowest x is 0.05, not 0, and it maps to 0.
        bCurve.x = new float[]{1.00f, .55f, .050f};
        bCurve.y = new float[]{1.00f, .540f, 0.000f};

        // The second-pass curve lifts 0.3 to 0.49, brightening shadows after the first pass.
        allCurve.x = new float[]{1.00f, .3f, 0.000f};
        allCurve.y = new float[]{1.00f, .490f, 0.000f};


        img.setCurves(new Curve[]{gCurve, rCurve, bCurve});
        // Holds the first-pass output so the second pass works on it instead of the original src.
        int[] mresult = img.process(src, W, H);
        // second pass: one curve over the already curved pixels
        img.setCurve(allCurve);


        Bitmap final_image = Bitmap.createBitmap(img.process(mresult, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return final_image;
    }
}
