package com.drabelio.android.phone.zdoc.utils;

import android.graphics.RectF;

/**
 * Places the document frame on the screen.
 */
public final class LocationTools {
    /** An ID-1 card's width over its height (85.6 mm by 54 mm). */
    private static final float CARD_RATIO = 85.6f / 54f;

    private LocationTools() {
    }

    /**
     * The capture rect for a view of width by height: the given normalized bounds (left, top,
     * right, bottom), or else a card-shaped frame 90% of the width wide, centred a little above
     * the middle.
     */
    public static RectF calcCaptureRect(int width, int height, float[] location) {
        if (location != null && location.length >= 4) {
            return new RectF(location[0] * width, location[1] * height,
                    location[2] * width, location[3] * height);
        }
        float frameWidth = width * 0.9f;
        float frameHeight = frameWidth / CARD_RATIO;
        float left = (width - frameWidth) / 2;
        float top = height * 0.4f - frameHeight / 2;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }
}
