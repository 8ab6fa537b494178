package com.jallelor.sdk.super_;

import android.content.res.Resources;

/**
 * The size of the device's display in pixels, which the camera preview fills.
 */
public final class DisplaySize {
    private DisplaySize() {
    }

    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
