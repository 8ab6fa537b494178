package com.dornebex.frame.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dornebex.mark.common.utils.ClipboardUtil;

public class CopyUtil {

    /** Puts the text on the clipboard and shows the given toast text. */
    public static void copyString(Context context, String content, String toast) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", content == null ? "" : content));
        ToastUtil.showToast(context, toast);
    }

    public static String parseInput(Context context) {
        return ClipboardUtil.INSTANCE.parseInput(context);
    }
}
