package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.android.phone.zdoc.scan.R2;

/**
 * The texts that the document scan screens show.
 */
public final class UIFacade {
    private UIFacade() {
    }

    /**
     * The main message for a scan tip: the tip's own message when it has one, else the scan's
     * standing instruction.
     */
    public static String getScanMainMessage(Context context, int code, String message, int visibility) {
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        return R2.string.zdoc_scan_vertical_take();
    }
}
