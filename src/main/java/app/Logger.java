package app;

import android.util.Log;

/**
 * Log of the web container (bridge, plugins, pages and sessions), written to the system log under
 * the caller's tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
