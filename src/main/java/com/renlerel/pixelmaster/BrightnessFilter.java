/*
 * Builds a new bitmap with the input's size and config and fills it one pixel at a time, column by
 * column, from a weighted gray of each source pixel. Alpha is carried over unchanged and blue
 * keeps the plain gray value, so a positive intensity gives a yellow tint.
 */
package com.renlerel.pixelmaster;

import android.graphics.Bitmap;
import android.graphics.Color;

/*
* Converts the bitmap to gray and raises red and green by 5 * intensity,
* returning a new tinted bitmap.
* */

public class BrightnessFilter {
    /**
     * The weights sum to 1.0, so gray for any 0–255 channels stays within about 0–255; pure white
     * gives roughly 76.5 + 150.45 + 28.05 = 255.
     */
    final double redWeight,greenWeight,blueWeight;
    public BrightnessFilter(){
        redWeight=0.3;
        greenWeight=0.59;
        blueWeight=0.11;
    }

    Bitmap adjustBrightness(Bitmap input,int intensity){
        int color;
        int alpha, red, green, blue;
        int newRed, newGreen, newBlue;
        int width, height;

        Bitmap bmOutput = Bitmap.createBitmap(input.getWidth(),input.getHeight(),input.getConfig());

        try {
            width = input.getWidth();
            height = input.getHeight();


            for (int x = 0; x < width; ++x) {
                for (int y = 0; y < height; ++y) {

                    color = input.getPixel(x, y);
                    alpha = Color.alpha(color);
                    red = Color.red(color);
                    green = Color.green(color);
                    blue = Color.blue(color);

                    // The cast truncates: red 200, green 100 and blue 50 give 60 + 59 + 5.5 =
                    // 124.5, which becomes 124.
                    int gray=(int)(redWeight*red+greenWeight*green+blueWeight*blue);

                    // With gray 124 and intensity 30, red and green become 124 + 150 = 274, which
                    // is clamped to 255, while blue stays at 124.
                    newRed = gray + 5 * intensity;
                    if (newRed > 255) {
                        newRed = 255;
                    }

                    newGreen = gray + 5 * intensity;
                    if (newGreen > 255) {
                        newGreen = 255;
                    }

                    newBlue = gray;
                    bmOutput.setPixel(x, y, Color.argb(alpha, newRed, newGreen, newBlue));


                }
            }

        }catch(Exception e){

        }
        return bmOutput;
    }
}
