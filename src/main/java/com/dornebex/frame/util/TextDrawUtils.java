package com.dornebex.frame.util;

import android.graphics.Paint;

public class TextDrawUtils {

    /** The baseline that centres the paint's text vertically on centerY. */
    public static float getTextBaseLineByCenter(float centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2f;
    }

    public static float getTextBaseLineByCenter(float centerY, Paint paint, float textSize) {
        paint.setTextSize(textSize);
        return getTextBaseLineByCenter(centerY, paint);
    }
}
