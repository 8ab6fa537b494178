package com.dornebex.frame.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * The running Application, found through the framework's ActivityThread.
 */
public class ApplicationUtils {
    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    @SuppressLint("PrivateApi")
    public static Application getApp() {
        if (sApp == null) {
            try {
                Class<?> thread = Class.forName("android.app.ActivityThread");
                sApp = (Application) thread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no Application", e);
            }
        }
        return sApp;
    }
}
