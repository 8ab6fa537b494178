/*
 * A Runnable whose run hands four key/value pairs to the native x.p: the ZoomSDK.b() value, the
 * context's package name, ScreenMetrics.appToken and the device model.
 */
package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.os.Build;

import app.camera.ScreenMetrics;

/**
 *  Passes SDK and device details to the native library.
 */
public final class x$b implements Runnable {
    public Context context;

    public x$b(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        x.p("fnkey_ZOOMSDK_VERSION", com.jalvolia.zoom.sdk.ZoomSDK.b());
        x.p("fnkey_ZOOMSDK_CLIENT_PACKAGE", context.getPackageName());
        // The token is read when run, not when constructed; S schedules this task only after
        // checking that it is non-null.
        x.p("fnkey_ZOOMSDK_CLIENT_APPTOKEN", ScreenMetrics.appToken);
        x.p("fnkey_ZOOMSDK_DEVICEMODEL", Build.MODEL);
    }
}
