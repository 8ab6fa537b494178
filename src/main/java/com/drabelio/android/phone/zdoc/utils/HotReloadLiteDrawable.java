package com.drabelio.android.phone.zdoc.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.drabelio.android.phone.zdoc.scan.R2;

/**
 * The lite scan panel's button backgrounds, drawn in the hot-reloadable colours.
 */
public final class HotReloadLiteDrawable {
    private HotReloadLiteDrawable() {
    }

    /** The retake button. */
    public static Drawable zdoc_scan_x_bg(Context context) {
        return HotReloadCapDrawable.button(context, R2.color.zdoc_scan_retake_bg(), R2.color.zdoc_scan_retake_border_color());
    }

    /** The confirm button. */
    public static Drawable zdoc_scan_confirm_bg(Context context) {
        return HotReloadCapDrawable.button(context, R2.color.zdoc_scan_submit_bg(), R2.color.zdoc_scan_submit_border_color());
    }
}
