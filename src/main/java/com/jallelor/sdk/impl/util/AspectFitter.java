package com.jallelor.sdk.impl.util;

import android.graphics.RectF;

/**
 * Fits a centred rectangle with a 3/4 aspect ratio, padded to 90%, into the given dimensions.
 */
public final class AspectFitter {
    /**
     * Fit a rect to the dimensions
     *
     * @param maxWidth maximum width
     * @param maxHeight maximum height
     * @return RectF containing left, top, right and bottom coordinates
     */
    public static RectF fitRect(int maxWidth, int maxHeight) {
        // For example 400x1000 gives a rect of 360x480 at left 20 and top 260.
        int width = maxWidth;
        int height = maxHeight;

        final float[] size = fitSize(width, height);

        float left = (width - size[0]) / 2f;
        float top = (height - size[1]) / 2f;

        return new RectF(left, top, left + size[0], top + size[1]);
    }

    private static final float pad = 0.90f;
    private static final float aspectRatio = 3f/4f;

    private static float[] fitSize(float width, float height) {
        // Narrower than 3:4 means width limits the size; otherwise height does.
        if (aspectRatio > width / height) {
            return portraitSize(width);
        } else {
            return landscapeSize(height);
        }
    }

    private static float[] landscapeSize(float height) {
        final float padHeight = height * pad;
        final float width = padHeight * aspectRatio;
        return new float[]{width, padHeight};
    }

    private static float[] portraitSize(float width) {
        final float padWidth = width * pad;
        return new float[]{padWidth, padWidth / aspectRatio};
    }
}
