/*
 * Sends each message to com.ixrerex.commons.log.Log at the matching level and passes a 'tag ::
 * message' line, together with logFile, to appendLine. The exception variants then also route the
 * exception through logStackTrace to Log.printStackTrace. The static block calls init, which calls
 * reset(null), when the class is first loaded.
 */
package ixrerex.nfc;

import com.ixrerex.commons.log.Log;

import java.io.File;

public class FileLogger {
    public static File logFile;

    public static void init() { reset(null); }

    public static void reset(String s) {

    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
        appendLine(logFile, tag + " :: " + message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
        appendLine(logFile, tag + " :: " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
        appendLine(logFile, tag + " :: " + message);
    }

    public static void warnWithException(String tag, String message, Exception e) {
        Log.w(tag, message, e);
        appendLine(logFile, tag + " :: " + message);
        logStackTrace(logFile, e);
    }

    public static void errorWithException(String tag, String message, Exception e) {
        Log.e(tag, message, e);
        appendLine(logFile, tag + " :: " + message);
        logStackTrace(logFile, e);
    }

    public static void logStackTrace(File logFile, Exception e) {
        Log.printStackTrace(e);
    }

    /**
     * Static synchronized, so concurrent callers are serialized on the FileLogger class lock.
     */
    public synchronized static void appendLine(File logFile, String msg) {

    }

    static {
        init();
    }
}
