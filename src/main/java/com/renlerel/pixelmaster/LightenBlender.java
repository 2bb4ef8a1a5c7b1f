/*
 * Loads a drawable resource and stretches it to the source's size, then draws it onto a new
 * ARGB_8888 bitmap. The source is then drawn over it in LIGHTEN mode, so for opaque pixels each
 * channel of the result is the brighter of the two.
 */
package com.renlerel.pixelmaster;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class LightenBlender {
    Bitmap blendLighten(Bitmap src, Resources resources, int flashId){

        int width = src.getWidth();
        int height = src.getHeight();

        Bitmap res = BitmapFactory.decodeResource(resources, flashId);
        // Scaling ignores aspect ratio, so the overlay is stretched to exactly width by height.
        res = Bitmap.createScaledBitmap(res, width, height, true);

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas mCanvas = new Canvas(resultBitmap);
        mCanvas.drawBitmap(res, 0, 0, null);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
        mCanvas.drawBitmap(src, 0, 0, paint);


        return resultBitmap;
    }
}
