/*
 * Static helpers for strings, Base64, main-thread posting, clamping and reading this app's own
 * package version.
 */
package com.jallelor.sdk.impl.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

public class MiscUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Returns b whenever a is null, even if b is also null.
     */
    public static <T> T firstNonNull(T a, T b) {
        return a == null ? b : a;
    }

    public static String toBase64(byte[] bytes) {
        // NO_WRAP keeps the output on one line without line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * It is bound to the main looper when the class loads, so posted runnables run later on the
     * main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static int clamp(int val, int min, int max) {
        // For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; if min exceeds max,
        // min wins.
        return Math.max(min, Math.min(max, val));
    }

    public static double clamp(double val, double min, double max) {
        return Math.max(min, Math.min(max, val));
    }

    /**
     * Returns an empty string when the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns 0 when the package cannot be found.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
