package com.dornebex.frame.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dornebex.frame.AppConfig;

/**
 * Short and long toasts on the application context; empty texts show nothing.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        showToast(ApplicationUtils.getApp(), msg);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /** Only debug builds show it. */
    public static void showDebugToast(String msg) {
        if (AppConfig.isDebug) {
            showToast(msg);
        }
    }

    private static void show(Context context, String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context ctx = context == null ? ApplicationUtils.getApp() : context.getApplicationContext();
        Toast.makeText(ctx, msg, duration).show();
    }
}
