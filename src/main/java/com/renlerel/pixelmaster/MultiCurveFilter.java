/*
 * Reads the bitmap's pixels and runs them through CurvesEffect with three ten-point curves that
 * share the same input positions. The result is then wrapped in a new ARGB_8888 bitmap of the same
 * size.
 */
package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

public class MultiCurveFilter {
    Bitmap applyMultiCurves(Bitmap bitmap){

        int width,height;
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        CurvesEffect curvesFilter = new CurvesEffect();

        int[] pixels = PixelUtils.getPixels(bitmap);

        Curve allCurve = new Curve();
        Curve rCurve = new Curve();
        Curve gCurve = new Curve();
        Curve bCurve = new Curve();

        // allCurve is given parameters here but is left out of the array passed to curvesFilter,
        // so it has no effect on the output.
        allCurve.addPoint(0.84f, 0.74f);

        // In the red curve, input 0 maps to .17, which lifts the shadows, while full input stays
        // at 1.
        rCurve.x = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        rCurve.y = new float[]{1f, .96f, .93f, .89f, .85f,.74f,.58f,.36f,.26f,.17f};

        // The green output tops out at .76, so the brightest green is about 194 of 255.
        gCurve.x = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        gCurve.y = new float[]{.76f, .72f, .67f, .62f, .57f,.43f,.31f,.18f,.15f,.14f};

        bCurve.x = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        // Blue is squeezed into .27–.49, and its last four outputs are all .27, so every input
        // from .25 down gives the same blue.
        bCurve.y = new float[]{.49f,.46f,.43f,.4f,.38f,.32f,.27f,.27f,.27f,.27f};

        curvesFilter.setCurves(new Curve[]{rCurve,gCurve,bCurve});
        pixels = curvesFilter.process(pixels, width, height);

        // The pixel array is read with a row stride equal to width, so it must hold width × height
        // entries.
        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);


        return bitmap;
    }
}
