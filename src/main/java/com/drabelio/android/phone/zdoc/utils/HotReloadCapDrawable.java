package com.drabelio.android.phone.zdoc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.drabelio.android.phone.zdoc.scan.R2;

/**
 * The capture panel's button backgrounds, drawn in the hot-reloadable colours.
 */
public final class HotReloadCapDrawable {
    private HotReloadCapDrawable() {
    }

    /** The capture button: a white disc in a ring of the submit colour. */
    public static Drawable zdoc_press_bg(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(R2.color.zdoc_scan_confirm_bg_color());
        drawable.setStroke(dp(context, 4), R2.color.zdoc_scan_submit_border_color());
        return drawable;
    }

    /** The retake button. */
    public static Drawable zdoc_x_bg(Context context) {
        return button(context, R2.color.zdoc_scan_retake_bg(), R2.color.zdoc_scan_retake_border_color());
    }

    /** The confirm button. */
    public static Drawable zdoc_confirm_bg(Context context) {
        return button(context, R2.color.zdoc_scan_submit_bg(), R2.color.zdoc_scan_submit_border_color());
    }

    static Drawable button(Context context, int fillColor, int borderColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(context, 22));
        drawable.setColor(fillColor);
        drawable.setStroke(dp(context, 1), borderColor);
        return drawable;
    }

    static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
