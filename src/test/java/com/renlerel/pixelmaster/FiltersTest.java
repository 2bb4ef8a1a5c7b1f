/*
 * Checks the pixelmaster filters and blenders on small bitmaps, reusing pixels and assertPixels
 * from the bramerel tests and adding filled for single-colour images. Expected values are traced
 * by hand from each filter's channel arithmetic. The blenders are also checked for stretching a
 * smaller second image to the base's size.
 */
package com.renlerel.pixelmaster;

import static com.bramerel.filter.FiltersTest.assertPixels;
import static com.bramerel.filter.FiltersTest.pixels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {

    static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // eraseColor sets every pixel of the new ARGB_8888 bitmap to color.
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void adjustBrightnessRaisesRedAndGreenOverGrayAndClampsAt255() {
        // gray 0.3 * 200 + 0.59 * 100 + 0.11 * 40 = 123.4
        assertPixels(new BrightnessFilter().adjustBrightness(pixels(1, Color.rgb(200, 100, 40)), 4),
                Color.rgb(143, 143, 123));
        // In both cases blue comes out at the gray value: 123.4 gives 123 above, and 250 gives 250
        // here. Red and green pass 255 and clamp.
        assertPixels(new BrightnessFilter().adjustBrightness(pixels(1, Color.rgb(250, 250, 250)), 4),
                Color.rgb(255, 255, 250));
    }

    @Test
    public void channelCurvesMapRedGreenAndBlueByArrayPosition() {
        Bitmap input = pixels(3, Color.WHITE, Color.BLACK, Color.rgb(128, 128, 128));
        // The 128 gray gives a different value in each channel, which shows that red, green and
        // blue follow separate curves.
        assertPixels(new ChannelCurveFilter().applyChannelCurves(input),
                Color.rgb(255, 255, 242), Color.rgb(0, 0, 66), Color.rgb(126, 146, 148));
        // The input bitmap is left unchanged.
        assertPixels(input, Color.WHITE, Color.BLACK, Color.rgb(128, 128, 128));
    }

    @Test
    public void multiCurvesMapTheEndsOfEachChannel() {
        assertPixels(new MultiCurveFilter().applyMultiCurves(pixels(2, Color.WHITE, Color.BLACK)),
                Color.rgb(255, 194, 125), Color.rgb(43, 36, 69));
    }

    @Test
    public void colorAdjustMapsInputRangeOntoOutputRangeClampedOutside() {
        assertPixels(new ColorAdjustFilter().applyColorAdjust(pixels(1, Color.rgb(0, 130, 255))),
                Color.rgb(31, 126, 222));
    }

    @Test
    public void pixelFilterFillsEachSquareWithItsAverageUpToTheEdge() {
        int[] colors = new int[12 * 8];
        // Columns 8..11 are green. Left of them, rows 0..3 (i < 48) are red and rows 4..7 are
        // blue.
        for (int i = 0; i < colors.length; i++) colors[i] = i % 12 >= 8 ? Color.GREEN : i < 48 ? Color.RED : Color.BLUE;
        Bitmap result = new PixelFilter().applyPixelFilter(pixels(12, colors));
        assertPixels(result, Color.rgb(128, 0, 128), Color.rgb(128, 0, 128));
        // The full 8 by 8 square averages to 128, 0, 128. The 4 by 8 strip cut off at the right
        // edge averages only its own pixels, so it stays green.
        assertEquals(Color.rgb(128, 0, 128), result.getPixel(7, 7));
        assertEquals(Color.GREEN, result.getPixel(11, 7));
    }

    @Test
    public void posterizeMovesEachChannelToTheNearestOfNineLevels() {
        // Nine levels are 255 / 8 = 31.875 apart. 15 is 0.47 steps and drops to 0, 16 is 0.50 and
        // rises to 32, and 100 is 3.14 steps, giving 95.6, rounded to 96.
        assertPixels(new PosterizeFilter().applyPosterize(pixels(1, Color.rgb(15, 16, 100))), Color.rgb(0, 32, 96));
    }

    @Test
    public void lightenStretchesTheResourceAndKeepsTheLighterOfEachChannel() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Bitmap result = new LightenBlender().blendLighten(filled(60, 64, Color.rgb(128, 128, 128)),
                resources, android.R.drawable.btn_star_big_on);
        // the 30 by 32 star stretched twice: its orange centre is opaque, its corner transparent
        int star = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, android.R.drawable.btn_star_big_on),
                60, 64, true).getPixel(30, 32);
        // The sampled star pixel must be opaque, or the per-channel max below would say nothing
        // about the blend.
        assertEquals(255, Color.alpha(star));
        // Pixel (0,0) lies under the star's transparent corner and keeps the base gray.
        assertPixels(result, Color.rgb(128, 128, 128));
        assertEquals(Color.rgb(Math.max(Color.red(star), 128), Math.max(Color.green(star), 128),
                Math.max(Color.blue(star), 128)), result.getPixel(30, 32));
    }

    @Test
    public void multiplyScalesTheOverlayAndMultipliesTheBaseWithIt() {
        Bitmap result = new MultiplyBlender().blendMultiply(filled(2, 2, Color.rgb(200, 100, 50)),
                pixels(1, Color.rgb(128, 255, 0)));
        // Multiply divides by 255: red 200*128/255 = 100.4 gives 100, green 100*255/255 stays 100,
        // and blue times 0 is 0. The 1 by 1 overlay covers all four pixels once scaled.
        assertPixels(result, Color.rgb(100, 100, 0), Color.rgb(100, 100, 0), Color.rgb(100, 100, 0), Color.rgb(100, 100, 0));

        Bitmap sameSize = pixels(1, Color.WHITE);
        new MultiplyBlender().blendMultiply(pixels(1, Color.RED), sameSize);
        // An overlay already at the base's size must not come back recycled.
        assertFalse(sameSize.isRecycled());
    }
}
