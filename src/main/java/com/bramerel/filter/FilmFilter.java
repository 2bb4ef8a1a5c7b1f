/*
 * Gives a film-like tone by applying three curves in one CurvesEffect pass and returning a new
 * ARGB_8888 bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class FilmFilter {
    public Bitmap apply(Bitmap bitmap){
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img = new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // Shadows sink (0.30 to 0.22) while upper mids rise (0.62 to 0.69).
        gCurve.x = new float[]{1.00f, .62f, .30f, 0.00f};
        gCurve.y = new float[]{1.00f, .69f, .22f, 0.00f};

        rCurve.x = new float[]{1.0f, 0.68f, 0.35f, 0.0f};
        rCurve.y = new float[]{1.0f, .69f, .18f, 0.0f};

        // This curve's single interior point pulls 0.59 down to 0.42.
        bCurve.x = new float[]{1.00f, .590f, 0.000f};
        bCurve.y = new float[]{1.00f, .420f, 0.000f};


        // The order g, r, b is what CurvesEffect receives; the variable names play no part in it.
        img.setCurves(new Curve[]{gCurve, rCurve, bCurve});
        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return  final_image;
    }
}
