package com.dornebex.frame.util;

import android.content.Context;

public class UnitUtil {

    // The form the Kotlin callers use with an Int.
    public static int dip2px(Context context, int dpValue) { return dip2px(context, (float) dpValue); }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
