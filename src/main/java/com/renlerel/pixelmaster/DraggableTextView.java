/*
 * Shows a bitmap in a square view with one line of text drawn over it, and lets the user drag that
 * text with a finger. getBitmap renders the text at full bitmap resolution. Two paints are kept in
 * step: textPaint draws on screen, and scaledTextPaint is the same with its size multiplied by
 * scale, for the full-size render. onDraw recomputes the text's hit box each frame, and
 * onTouchEvent tests touches against that box, so the box always reflects the last drawn position.
 * Several fields are static, so all instances share them.
 */
package com.renlerel.pixelmaster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

public class DraggableTextView extends ImageView {

    /**
     * These fields hold the text's hit box and the last touch point. Being public static, they are
     * shared and readable from other classes. The bounds get real values on the first onDraw, and
     * the touch values on the first touch event.
     */
    public static float touchX = 120, minX = 1, maxX = 1, touchY = 120, minY = 1, maxY = 1;
    public static String text;
    public static int canvasWidth;
    public static Boolean dragging = false;
    int opacity;
    private Paint textPaint = new Paint(), scaledTextPaint;
    float angle = 0.0f;
    /**
     * textX and textY are the text's horizontal centre and reference y in view coordinates. scale
     * is the bitmap width over the view size, and stays 1 when the bitmap fits.
     */
    private float textX = 150, textY = 150, scale = 1f;
    private int canvasSize;
    private Rect dstRect;
    Rect srcRect;
    Bitmap bitmap;

    public DraggableTextView(Context context, int textColor, int size, Bitmap bitmap, int canvasSize) {
        super(context);
        // The view side is capped at the bitmap width. For example, canvasSize 1080 with a
        // 720-wide bitmap gives 720 with scale 1, while canvasSize 540 with a 1080-wide bitmap
        // keeps 540 and sets scale to 2.
        this.canvasSize = canvasSize > bitmap.getWidth() ? bitmap.getWidth() : canvasSize;
        this.srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Drawing the whole bitmap into this square rect stretches a non-square bitmap to fit.
        this.dstRect = new Rect(0, 0, this.canvasSize, this.canvasSize);
        if (canvasSize < bitmap.getWidth())
            this.scale = (float) bitmap.getWidth() / canvasSize;
        scaledTextPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeWidth(1);
        textPaint.setTextSize(size);
        textPaint.setShadowLayer(2, 1, 1, Color.BLACK);

        scaledTextPaint.setAntiAlias(true);
        scaledTextPaint.setColor(textColor);
        scaledTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        scaledTextPaint.setStrokeJoin(Paint.Join.ROUND);
        scaledTextPaint.setStrokeWidth(1);
        // Text for the full-size render is scale times larger, so size 40 at scale 2 becomes 80 px
        // on the bitmap.
        scaledTextPaint.setTextSize(size * scale);
        scaledTextPaint.setShadowLayer(2, 1, 1, Color.BLACK);

        this.bitmap = bitmap;
    }

    public void setColor(int color) {
        textPaint.setColor(color);
        scaledTextPaint.setColor(color);
        invalidate();
    }

    public void settypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        scaledTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setText(String text) {
        // text is static, so this sets the text for every instance.
        this.text = text;
        invalidate();
    }

    public void setrotate(int value) {
        // The multiplication and division run in int before the result is stored as a float. So
        // 255 maps to 366 degrees, and 128 gives 46848 / 255, which truncates to 183.
        angle = ((value * 366) / 255);
        invalidate();
    }

    public void setopacity(int px) {
        opacity = px;
        textPaint.setAlpha(opacity);
        scaledTextPaint.setAlpha(opacity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvasWidth = canvas.getWidth();
        // The horizontal hit range is the measured text width centred on textX, plus 20 px on each
        // side. For example, textX 150 and a width of 100 give a range of 80 to 220.
        minX = textX - (textPaint.measureText(text) / 2) - 20;
        maxX = textX + (textPaint.measureText(text) / 2) + 20;
        // save and restore stop the rotation from building up across frames. The bitmap is drawn
        // before rotate, so only the text turns.
        canvas.save();
        canvas.drawBitmap(bitmap, srcRect, dstRect, null);
        // The pivot is at textX and the baseline, which is textY shifted by (descent + ascent) /
        // 2. The hit box computed next stays in unrotated coordinates.
        canvas.rotate(angle, textX, textY + (textPaint.descent() + textPaint.ascent()) / 2);
        // With ascent -30, descent 10 and textY 150, the baseline is 140, minY is 120 and maxY is
        // 160.
        minY = textY + (textPaint.descent() + textPaint.ascent()) / 2 - (Math.abs(textPaint.ascent()) + Math.abs(textPaint.descent())) / 2;
        maxY = minY + (Math.abs(textPaint.ascent()) + Math.abs(textPaint.descent()));
        canvas.drawText(text, textX - textPaint.measureText(text) / 2, textY + (textPaint.descent() + textPaint.ascent()) / 2, textPaint);

        canvas.restore();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        // A drag starts only on ACTION_DOWN inside the box from the last onDraw. The comparisons
        // are strict, so a touch exactly on an edge misses.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (touchX > minX && touchX < maxX && touchY > minY && touchY < maxY) {
                //touched text on canvas
                dragging = true;

                invalidate();
                //update the UI
            }
        }
        // While dragging, every event, including the starting DOWN, moves the text to the finger,
        // so the text jumps to centre under the touch.
        if (dragging) { //if this is true, the text was previously touched

            textX = event.getX();
            textY = event.getY();

            invalidate();
        }

        // dragging is static, so lifting the finger here clears the flag for all instances.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dragging) {
                textX = event.getX();
                textY = event.getY();
            }
            dragging = false; //finger is lifted, no longer need to track finger
        }


        // Returning true consumes every event, which keeps MOVE and UP events arriving after DOWN.
        return true;
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        scaledTextPaint.setTextSize(textSize * scale);
        invalidate();
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
        scaledTextPaint.setColor(textColor);
        // Paint.setColor replaces the paint's alpha with the colour's own alpha, so the stored
        // opacity is reapplied here. If setopacity was never called, opacity is 0 and the text
        // becomes fully transparent.
        textPaint.setAlpha(opacity);
        scaledTextPaint.setAlpha(opacity);
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasure, int heightMeasure) {
        Log.d("", "widthMeasure=" + widthMeasure + "heightMeasure=" + heightMeasure);
        Log.d("", "width=" + bitmap.getWidth() + "height=" + bitmap.getHeight() + "canvassize=" + canvasSize);
        // The parent's measure spec is ignored, and the view always takes a canvasSize by
        // canvasSize square.
        setMeasuredDimension(canvasSize, canvasSize);
    }

    Bitmap getBitmap() {
        // Text is drawn onto a new bitmap with the source's size and config, after the source is
        // copied onto it.
        Bitmap bm = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(bm);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // View coordinates are multiplied by scale, and y by the height over the view size as the
        // square view stretches the bitmap, so the text lands where it appeared on screen; the
        // offset uses scaledTextPaint metrics, which are already in bitmap pixels.
        canvas.rotate(angle, textX * scale, (textY * bitmap.getHeight() / canvasSize) + (scaledTextPaint.descent() + scaledTextPaint.ascent()) / 2);
        canvas.drawText(text, (textX * scale) - (scaledTextPaint.measureText(text) / 2), (textY * bitmap.getHeight() / canvasSize) + (scaledTextPaint.descent() + scaledTextPaint.ascent()) / 2, scaledTextPaint);
        return bm;
    }

    String getText() {
        return this.text;
    }

    int getOpacity() {
        return this.textPaint.getAlpha();
    }

    float getSize() {
        return this.textPaint.getTextSize();
    }

    float getAngle() {
        return this.angle;
    }
}
