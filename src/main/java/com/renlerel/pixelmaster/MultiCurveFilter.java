package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.image.effects.core.Curve;
import com.image.effects.core.CurvesEffect;
import com.image.effects.core.util.PixelUtils;

/**
 * Builds three ten-point curves and returns a new ARGB_8888 bitmap of the same size.
 */
public class MultiCurveFilter {
    Bitmap applyMultiCurves(Bitmap bitmap){

        int width,height;
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        CurvesEffect h = new CurvesEffect();

        int[] pixels = PixelUtils.getPixels(bitmap);

        Curve fa = new Curve();
        Curve fb = new Curve();
        Curve fc = new Curve();
        Curve fd = new Curve();

        // fa is given parameters here but is left out of the array passed to h, so it has no
        // effect on the output.
        fa.addPoint(0.84f, 0.74f);

        float[] i = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        float[] o = new float[]{1f, .96f, .93f, .89f, .85f,.74f,.58f,.36f,.26f,.17f};
        fb.x = i;
        fb.y = o;

        i = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        // Output values stay between .14 and .76, so this curve never reaches full black or full
        // white.
        o = new float[]{.76f, .72f, .67f, .62f, .57f,.43f,.31f,.18f,.15f,.14f};
        fc.x = i;
        fc.y = o;

        i = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        // The last four outputs are all .27, so every input at or below .25 maps to the same
        // value.
        o = new float[]{.49f,.46f,.43f,.4f,.38f,.32f,.27f,.27f,.27f,.27f};
        fd.x = i;
        fd.y = o;

        h.setCurves(new Curve[]{fb,fc,fd});
        pixels = h.process(pixels, width, height);

        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);


        return bitmap;
    }
}
