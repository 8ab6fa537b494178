/*
 * Scores image sharpness as the variance of a Laplacian filter over the bitmap. laplacianVariance
 * runs the filter on every interior pixel, keeps each response in a reusable buffer, then takes
 * the mean and variance of those responses. Blurrier images give flatter responses and so a lower
 * variance.
 */
package com.jallelor.sdk.impl.util;

import android.graphics.Bitmap;

public class BlurDetector {
    public BlurDetector() {
    }

    private int[] laplacians = new int[0];

    // 4-neighbour Laplacian:
    // 0  1  0
    // 1 -4  1
    // 0  1  0
    private int laplacian(Bitmap bitmap, int x, int y) {
        int a = grayAt(bitmap,x,y-1);
        int b = grayAt(bitmap,x-1,y);
        int c = grayAt(bitmap,x,y);
        int d = grayAt(bitmap,x+1,y);
        int e = grayAt(bitmap,x,y+1);
        return a + b - 4 * c + d + e;
    }

    public double laplacianVariance(Bitmap bitmap) {
        // The one-pixel border is skipped because the kernel reads each neighbour, so a 10x8
        // bitmap yields 8*6 = 48 responses. The buffer is only reallocated when that count
        // changes.
        int numPixels = (bitmap.getHeight() - 2) * (bitmap.getWidth() - 2);
        if (numPixels != laplacians.length) {
            laplacians = new int[numPixels];
        }
        int sum = 0;
        int idx = 0;
        for (int y = 1; y < bitmap.getHeight() - 1; y++) {
            for (int x = 1; x < bitmap.getWidth() - 1; x++) {
                int laplacian = laplacian(bitmap, x, y);
                sum += laplacian;
                laplacians[idx++] = laplacian;
            }
        }
        // A pixel of 10 among zero neighbours responds -40, while a uniform area responds 0.
        double mean = sum / ((double) numPixels);

        double cumulative = 0;
        for (int i = 0; i < numPixels; i++) {
            double diff = laplacians[i] - mean;
            cumulative += diff * diff;
        }
        return cumulative / numPixels;
    }

    private int grayAt(Bitmap bitmap, int x, int y) {
        // Only the low byte (the blue channel) is read, which equals the gray level when all
        // channels match.
        return bitmap.getPixel(x, y) & 0xFF; // Assumes a grayscale input.
    }
}
