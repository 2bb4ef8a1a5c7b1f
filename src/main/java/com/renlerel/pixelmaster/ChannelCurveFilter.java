package com.renlerel.pixelmaster;

import android.graphics.Bitmap;

import com.b.a.a.b.a_2;
import com.b.a.a.f;
import com.b.a.a.g;

/**
 * Builds a three-curve tone filter from fixed control points and returns a new ARGB_8888 bitmap of
 * the same size; the input bitmap is left unchanged.
 */
public class ChannelCurveFilter {
    Bitmap applyChannelCurves(Bitmap bitmap){
        int height,width;
        width=bitmap.getWidth();
        height=bitmap.getHeight();

        int[] pixels = a_2.a(bitmap);
        g c = new g();
        new f();
        f q = new f();
        f r = new f();
        f t = new f();

        // Each f pairs input points (a) with output points (b), listed from 1 down to 0; both
        // arrays must be the same length.
        float[] i = {1f, .63f, .5f, .25f, 0f};
        float[] o = {1f, .75f, .49f, .16f, 0f};
        q.a = i;
        q.b = o;

        i = new float[]{1.0f, 0.5f, 0.0f};
        o = new float[]{1.0f, 0.57f, 0.0f};
        r.a = i;
        r.b = o;

        i = new float[]{1.0f, 0.53f, 0.0f};
        o = new float[]{.95f, 0.6f, 0.26f};
        t.a = i;
        t.b = o;

        // The curve order in this array is the order g receives them; swapping entries changes
        // which curve applies where.
        c.a(new f[]{q, r, t});

        pixels = c.a(pixels, width, height);

        bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);

        return bitmap;

    }
}
