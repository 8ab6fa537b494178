/* Stand-in for Microblink's log switch (com.microblink.blinkbarcode.util, not served by any
 * registry): it only keeps the level that the caller sets. */
package com.microblink.blinkbarcode.util;

public final class Log {
    public enum LogLevel { LOG_QUIET, LOG_WARNINGS_AND_ERRORS }

    private static LogLevel level = LogLevel.LOG_WARNINGS_AND_ERRORS;

    private Log() {
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }
}
