/*
 * Exercises DraggableTextView by measuring, laying out and drawing it into a bitmap, then finding
 * its text as the pixels that are neither blue nor red. The photo helper paints a red bottom-right
 * quarter, so the edge of that quarter shows where and at what scale the photo is drawn. Touch
 * events go straight to onTouchEvent. The static bounds minX, maxX, minY and maxY are read to aim
 * a touch at the text.
 */
package com.renlerel.pixelmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraggableTextViewTest {

    /** Blue, with a red square over its bottom-right quarter. */
    static Bitmap photo(int size) {
        Bitmap photo = FiltersTest.filled(size, size, Color.BLUE);
        for (int x = size / 2; x < size; x++) for (int y = size / 2; y < size; y++) photo.setPixel(x, y, Color.RED);
        return photo;
    }

    static DraggableTextView view(Bitmap photo, int canvasSize) {
        DraggableTextView view = new DraggableTextView(RuntimeEnvironment.getApplication(), Color.WHITE, 20, photo, canvasSize);
        view.setText("Hi");
        return view;
    }

    static Bitmap draw(DraggableTextView view) {
        // An UNSPECIFIED spec lets the view pick its own size, and that measured size is what the
        // tests check.
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(any, any);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap shown = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown;
    }

    /** Centre {x, y} and count of the pixels that are neither of the photo's colours. */
    static float[] text(Bitmap bitmap) {
        float sumX = 0, sumY = 0, n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                if (c != Color.BLUE && c != Color.RED) {
                    sumX += x;
                    sumY += y;
                    n++;
                }
            }
        }
        // The count is a float. With no text pixels both centres are 0/0 = NaN, so then only the
        // count means anything.
        return new float[]{sumX / n, sumY / n, n};
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; only the action and the position vary
        // between calls.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void showsTheWholePhotoInASquareOfTheCappedSizeWithTheTextOverIt() {
        // A 400 cap on a 200 photo gives a 200 view showing the photo unscaled. Red starts at 100,
        // so (199,199) is red and (99,99) is blue.
        Bitmap shown = draw(view(photo(200), 400));
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(199, 199));
        assertEquals(Color.BLUE, shown.getPixel(99, 99));
        float[] text = text(shown);
        assertTrue(text[2] > 0);
        assertEquals(150, text[0], 3);

        // A 100 cap halves the 200 photo, so the red quarter now starts at 50.
        shown = draw(view(photo(200), 100));
        assertEquals(100, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(50, 50));
        assertEquals(Color.BLUE, shown.getPixel(49, 49));
    }

    @Test
    public void dragCarriesTheTextOnlyWhenTheDownLandsInsideIt() {
        DraggableTextView view = view(photo(200), 200);
        draw(view);
        // This down lands at x 150 and midway between minY and maxY, inside the text.
        touch(view, MotionEvent.ACTION_DOWN, 150, (DraggableTextView.minY + DraggableTextView.maxY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 60, 80);
        // After the up at 60, both the text's drawn centre and the midpoint of minX and maxX sit
        // at x 60.
        assertEquals(60, text(draw(view))[0], 3);
        assertEquals(60, (DraggableTextView.minX + DraggableTextView.maxX) / 2, 0.01);

        // This down at (150,150) misses the text, which is now near x 60, so the move and up leave
        // it where it was.
        touch(view, MotionEvent.ACTION_DOWN, 150, 150);
        touch(view, MotionEvent.ACTION_MOVE, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(60, text(draw(view))[0], 3);
    }

    @Test
    public void eachStyleChangesWhatIsDrawn() {
        DraggableTextView view = view(photo(200), 200);
        // Opacity is set to 255 first, so that the later 128 counts as a change.
        view.setopacity(255);
        Bitmap before = draw(view);
        Runnable[] styles = {
                () -> view.setText("Hello"),
                () -> view.setColor(Color.GREEN),
                () -> view.setTextColor(Color.YELLOW),
                () -> view.settypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD)),
                () -> view.setTextSize(30),
                () -> view.setrotate(64),
                () -> view.setopacity(128),
        };
        for (int i = 0; i < styles.length; i++) {
            styles[i].run();
            Bitmap after = draw(view);
            // Each style is compared with the drawing after the previous one, so every change must
            // alter the pixels on its own.
            assertTrue("style " + i, !after.sameAs(before));
            before = after;
        }
    }

    @Test
    public void getBitmapDrawsTheTextOnTheFullSizePhotoAtTheViewPositionTimesTheScale() {
        Bitmap photo = photo(400);
        DraggableTextView view = view(photo, 200);
        float[] shown = text(draw(view));
        Bitmap rendered = view.getBitmap();
        assertEquals(400, rendered.getWidth());
        assertEquals(400, rendered.getHeight());
        // The photo passed in gains no text pixels from getBitmap.
        assertEquals(0, text(photo)[2], 0);
        float[] text = text(rendered);
        // A 400 photo in a 200 view scales by 2, so the text centre doubles on both axes.
        assertEquals(shown[0] * 2, text[0], 3);
        assertEquals(shown[1] * 2, text[1], 3);

        // a 400 by 600 photo is squeezed into the 200 px view: y scales by 3, the text by 2
        view = view(FiltersTest.filled(400, 600, Color.BLUE), 200);
        shown = text(draw(view));
        text = text(view.getBitmap());
        assertEquals(shown[0] * 2, text[0], 3);
        // View y 150 maps to 450, and the text's offset from it grows by 2. For example, a centre
        // shown at 140 should land near 450 - 20 = 430.
        assertEquals(150 * 3 + (shown[1] - 150) * 2, text[1], 3);
    }
}
