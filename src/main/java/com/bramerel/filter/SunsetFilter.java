/*
 * Warms a bitmap with three curves applied in one CurvesEffect pass, turning the processed pixels
 * into a new ARGB_8888 bitmap of the same size.
 */
package com.bramerel.filter;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class SunsetFilter {
    public Bitmap apply(Bitmap bitmap){
        final int W = bitmap.getWidth(), H = bitmap.getHeight();
        final CurvesEffect img=new CurvesEffect();
        final int[] src = PixelUtils.getPixels(bitmap);
        final Curve rCurve = new Curve(), gCurve = new Curve(), bCurve = new Curve(), allCurve = new Curve();

        // The top point sits at x 0.93 with y 1.0, so highlights in this position saturate before
        // reaching 1.
        rCurve.x=new float[]{.930f, .720f, .250f, 0.000f};
        rCurve.y=new float[]{1.000f, .780f, .16f, 0.000f};

        // The single interior point lifts 0.45 to 0.52.
        gCurve.x=new float[]{1.000f, .450f, 0.000f};
        gCurve.y=new float[]{1.000f, .520f, 0.000f};

        // Blacks are lifted to 0.19, whites capped at 0.84, and 0.27 raised to 0.47.
        bCurve.x=new float[]{1.00f, .82f, .270f, 0.000f};
        bCurve.y=new float[]{.84f, .75f, .47f, .19f};

        img.setCurves(new Curve[]{rCurve,gCurve,bCurve});

        Bitmap final_image = Bitmap.createBitmap(img.process(src, W, H), 0, W, W, H, Bitmap.Config.ARGB_8888);
        return  final_image;
    }
}
