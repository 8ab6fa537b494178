package com.dornebex.frame.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return UnitUtil.dip2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
