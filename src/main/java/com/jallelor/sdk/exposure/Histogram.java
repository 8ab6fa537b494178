/*
 * Counts how many pixels of a bitmap have each blue level from 0 to 255 and answers percentile
 * queries over those counts.
 */
package com.jallelor.sdk.exposure;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Histogram {
    private final int[] blueHistogram = new int[256];
    private final int pixelCount;

    public Histogram(Bitmap bitmap) {
        int count = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[count];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            int[] histogram = this.blueHistogram;
            int blue = Color.blue(pixel);
            histogram[blue] = histogram[blue] + 1;
        }
        this.pixelCount = count;
    }

    // Returns the blue level at the given fraction of pixels, or -1 if none is reached
    public int percentile(double percentileRequired) {
        // The cut is floor(pixelCount * fraction), and the first level whose running total passes
        // it wins; with 200 pixels at 0.5 the running total must reach 101. A fraction of 1 or
        // more never passes, giving -1.
        int x = (int) (((double) this.pixelCount) * percentileRequired);
        int cumulative = 0;
        for (int i = 0; i < this.blueHistogram.length; i++) {
            cumulative += this.blueHistogram[i];
            if (cumulative > x) {
                return i;
            }
        }
        return -1;
    }
}
