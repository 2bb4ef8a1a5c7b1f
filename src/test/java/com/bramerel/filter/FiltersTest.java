/*
 * Checks the per-pixel filters of com.bramerel.filter on tiny bitmaps built from colour lists,
 * with each expected number traced by hand. pixels and assertPixels are public static, so the
 * pixelmaster tests reuse them. Robolectric's native graphics mode makes Bitmap store and return
 * real pixels. Each test builds its input with pixels, runs one filter method and compares the
 * output row by row.
 */
package com.bramerel.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.UnaryOperator;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {

    /**
     * The height is colors.length / width, so a list that is not a multiple of width loses its
     * last partial row.
     */
    public static Bitmap pixels(int width, int... colors) {
        return Bitmap.createBitmap(colors, width, colors.length / width, Bitmap.Config.ARGB_8888);
    }

    /**
     * Pixel i is read at x = i % width and y = i / width, so colors lists pixels row by row and
     * may stop early. Comparing hex strings makes a failure show both colours readably.
     */
    public static void assertPixels(Bitmap bitmap, int... colors) {
        for (int i = 0; i < colors.length; i++) {
            assertEquals("pixel " + i, Integer.toHexString(colors[i]),
                    Integer.toHexString(bitmap.getPixel(i % bitmap.getWidth(), i / bitmap.getWidth())));
        }
    }

    static final int COLOR = Color.rgb(200, 100, 40);

    @Test
    public void brightnessScalesChannelsByRangeOverHundredAndClamps() {
        // Brightness 50 halves each channel: 200, 100, 40 become 100, 50, 20. At 200 red would
        // reach 400 and clamps to 255, while green and blue double to 200 and 80.
        assertPixels(new BrightnessFilter().applyBrightness(pixels(1, COLOR), 50), Color.rgb(100, 50, 20));
        assertPixels(new BrightnessFilter().applyBrightness(pixels(1, COLOR), 200), Color.rgb(255, 200, 80));
    }

    @Test
    public void saturationZeroGivesLuminanceAndHighSaturationClamps() {
        // The luminance, 0.299*200 + 0.587*100 + 0.114*40 = 123.06, rounds to 123 in all three
        // channels.
        assertPixels(new SaturationFilter().applySaturation(pixels(1, COLOR), 0), Color.rgb(123, 123, 123));
        // luminance 123.06: red goes past 255 and blue below 0
        assertPixels(new SaturationFilter().applySaturation(pixels(1, COLOR), 200), Color.rgb(255, 77, 0));
    }

    @Test
    public void levelZeroesValuesAtOrBelowItAndStretchesTheRest() {
        // With level 105 the span 105..255 is stretched over 0..255. So 135 gives
        // (135-105)*255/150 = 51, 100 lies below the level and gives 0, and 255 stays.
        assertPixels(new LevelFilter().applyLevel(pixels(1, Color.rgb(100, 135, 255)), 105), Color.rgb(0, 51, 255));
        // 105 sits exactly on the level and goes to 0, while 106 gives 255/150 = 1.7, rounded to
        // 2.
        assertPixels(new LevelFilter().applyLevel(pixels(1, Color.rgb(105, 106, 255)), 105), Color.rgb(0, 2, 255));
    }

    @Test
    public void monochromeGivesLuminance() {
        assertPixels(new MonochromeFilter().apply(pixels(1, COLOR)), Color.rgb(123, 123, 123));
    }

    @Test
    public void chainThenPixelFilterAveragesEachSquare() {
        int[] colors = new int[64];
        // The top four rows are red and the bottom four blue, so the one 8 by 8 square averages to
        // 127.5, 0, 127.5, which rounds to 128, 0, 128.
        for (int i = 0; i < 64; i++) colors[i] = i < 32 ? Color.RED : Color.BLUE;
        Bitmap result = new FilterChainFilter().apply(pixels(8, colors));
        assertEquals(8, result.getWidth());
        assertEquals(8, result.getHeight());
        assertPixels(result, Color.rgb(128, 0, 128), Color.rgb(128, 0, 128));
        assertEquals(Color.rgb(128, 0, 128), result.getPixel(7, 7));
    }

    @Test
    public void overlayScalesTheOverlayAndDrawsItOverTheBase() {
        Bitmap base = pixels(2, Color.RED, Color.RED, Color.RED, Color.RED);
        // The overlay is 1 by 2, transparent above blue. Scaled to the 2 by 2 base, its top row
        // lets the red through and its bottom row covers it with blue.
        Bitmap overlay = pixels(1, Color.TRANSPARENT, Color.BLUE);
        Bitmap result = new OverlayBlendFilter2().overlay(base, overlay);
        assertEquals(Bitmap.Config.RGB_565, result.getConfig());
        assertPixels(result, Color.RED, Color.RED, Color.BLUE, Color.BLUE);

        Bitmap sameSize = pixels(2, Color.BLUE, Color.BLUE, Color.BLUE, Color.BLUE);
        new OverlayBlendFilter2().overlay(base, sameSize);
        // An overlay already at the base's size must come back usable, not recycled.
        assertFalse(sameSize.isRecycled());
    }

    /**
     * A white and a black pixel through each curve look: each channel comes out at its curve's
     * end point, and the array order passed to setCurves decides which curve a channel gets.
     */
    @Test
    public void curveLooksMapWhiteAndBlackToEachChannelsEndPoints() {
        // Each row holds a look, then the expected red, green and blue for white, then those for
        // black. The cast gives each method reference the functional type that an Object array
        // cannot supply.
        Object[][] looks = {
                {(UnaryOperator<Bitmap>) new ColorCurveFilter()::apply, 255, 255, 228, 0, 0, 24},
                // green, blue and red curves, then allCurve over them
                {(UnaryOperator<Bitmap>) new ContrastCurveFilter()::apply, 244, 239, 232, 0, 0, 22},
                {(UnaryOperator<Bitmap>) new CoolToneFilter()::apply, 255, 255, 255, 0, 0, 0},
                {(UnaryOperator<Bitmap>) new CrossProcessFilter()::apply, 255, 255, 255, 0, 0, 56},
                {(UnaryOperator<Bitmap>) new DramaticFilter()::apply, 255, 255, 235, 0, 0, 28},
                {(UnaryOperator<Bitmap>) new FadeFilter()::apply, 255, 252, 224, 51, 0, 48},
                {(UnaryOperator<Bitmap>) new FilmFilter()::apply, 255, 255, 255, 0, 0, 0},
                {(UnaryOperator<Bitmap>) new HighContrastFilter()::apply, 255, 255, 255, 0, 0, 0},
                {(UnaryOperator<Bitmap>) new NightFilter()::apply, 255, 242, 230, 0, 0, 38},
                {(UnaryOperator<Bitmap>) new PastelFilter()::apply, 255, 240, 222, 10, 10, 18},
                {(UnaryOperator<Bitmap>) new SoftLightFilter()::apply, 255, 255, 255, 0, 0, 36},
                {(UnaryOperator<Bitmap>) new SunsetFilter()::apply, 255, 255, 214, 0, 0, 48},
                {(UnaryOperator<Bitmap>) new VintageFilter2()::apply, 255, 255, 242, 0, 0, 66},
                {(UnaryOperator<Bitmap>) new WarmToneFilter()::apply, 255, 255, 219, 0, 0, 23},
        };
        for (int i = 0; i < looks.length; i++) {
            Object[] look = looks[i];
            @SuppressWarnings("unchecked")
            Bitmap result = ((UnaryOperator<Bitmap>) look[0]).apply(pixels(2, Color.WHITE, Color.BLACK));
            assertEquals("look " + i, Color.rgb((int) look[1], (int) look[2], (int) look[3]), result.getPixel(0, 0));
            assertEquals("look " + i, Color.rgb((int) look[4], (int) look[5], (int) look[6]), result.getPixel(1, 0));
        }
    }
}
