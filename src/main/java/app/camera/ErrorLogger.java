package app.camera;

import android.util.Log;

/** Logs errors that the SDK swallows. */
public final class ErrorLogger {
    public static void log(Throwable throwable) {
        Log.w("ZoomSDK", throwable);
    }
}
