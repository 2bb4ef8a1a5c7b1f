package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.b.a.a.b.a_2;
import com.b.a.a.f;
import com.b.a.a.g;

/**
 * Builds three ten-point curves and returns a new ARGB_8888 bitmap of the same size.
 */
public class MultiCurveFilter {
    Bitmap applyMultiCurves(Bitmap bitmap){

        int width,height;
        width = bitmap.getWidth();
        height = bitmap.getHeight();

        g h = new g();

        int[] pixels = a_2.a(bitmap);

        f fa = new f();
        f fb = new f();
        f fc = new f();
        f fd = new f();

        // fa is given parameters here but is left out of the array passed to h, so it has no
        // effect on the output.
        fa.a(0.84f, 0.74f);

        float[] i = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        float[] o = new float[]{1f, .96f, .93f, .89f, .85f,.74f,.58f,.36f,.26f,.17f};
        fb.a = i;
        fb.b = o;

        i = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        // Output values stay between .14 and .76, so this curve never reaches full black or full
        // white.
        o = new float[]{.76f, .72f, .67f, .62f, .57f,.43f,.31f,.18f,.15f,.14f};
        fc.a = i;
        fc.b = o;

        i = new float[]{1f, .75f, 0.64f, 0.55f, .5f,.36f,.25f,.13f,.06f,0f};
        // The last four outputs are all .27, so every input at or below .25 maps to the same
        // value.
        o = new float[]{.49f,.46f,.43f,.4f,.38f,.32f,.27f,.27f,.27f,.27f};
        fd.a = i;
        fd.b = o;

        h.a(new f[]{fb,fc,fd});
        pixels = h.a(pixels, width, height);

        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);


        return bitmap;
    }
}
