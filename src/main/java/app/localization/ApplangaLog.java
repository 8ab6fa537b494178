/*
 * Holds a process-wide log level and an optional bounded message cache, both configured from the
 * app's manifest meta-data by loadSettings. Each of debug, verbose, info, warn and error compares
 * the static logLevel with its own Android level, formats the message with Locale.US and hands the
 * text to addToCache. All of them except debug also print through ConsoleLog. loadSettings has to
 * run before anything can be cached, because logCache is only allocated there and addToCache drops
 * messages while it is null.
 */
package app.localization;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.localization2.AppEnvironment;

/**
 * Logging class with a log level read from the application's meta-data.
 * The loglevel can be changed by using the setLogLevel method. If no log level is configured by the
 * settings info is the default. Messages are printed through ConsoleLog and, if enabled, kept in an
 * in-memory cache.
 */
public class ApplangaLog {
    /**
     * A message passes when logLevel is at or below the method's own level. With this INFO
     * default, verbose and debug are suppressed while info, warn and error pass.
     */
    public static int logLevel = android.util.Log.INFO;
    /**
     * The two %s slots take the raw message pattern and Arrays.toString of the params. It is used
     * whenever String.format throws on a message.
     */
    public static String errorFormat = "Error formatting log message: %s, with params: %s";
    public static String tag = "Applanga";
    /**
     * Only error reads this: when true, every Exception among its params gets its full stack trace
     * printed as an extra console error line.
     */
    public static boolean printStackTraces;
    /**
     * Set from the ApplangaLogCache meta-data key; addToCache requires it to be true and logCache
     * to be non-null.
     */
    public static boolean cacheEnabled;
    /**
     * Capacity of logCache: once 100 lines are stored, each new line first evicts the oldest.
     */
    private static final int MAX_CACHE_SIZE = 100;

    /**
     * Only allocated by loadSettings when caching is on; addToCache synchronizes on this list
     * object while reading its size and changing it.
     */
    public static List<String> logCache;

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int logLevel) {
        // Accepts only the Android constants VERBOSE (2) through ASSERT (7). For example, 8 leaves
        // the level unchanged and reports an error, and that error is itself printed only if the
        // current level is ERROR or lower.
        if (logLevel >= android.util.Log.VERBOSE && logLevel <= android.util.Log.ASSERT) {
            ApplangaLog.logLevel = logLevel;
        } else {
            error("Invalid LogLevel [%d] it should be Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR or Log.ASSERT", logLevel);
        }
    }

    public static boolean isPrintStackTraces() {
        return printStackTraces;
    }

    public static void setPrintStackTraces(boolean printStackTraces) {
        ApplangaLog.printStackTraces = printStackTraces;
    }

    /**
     * The cache flag and the level are read in separate try blocks, so a failure while reading the
     * cache setting does not stop the level from loading. Calling this again with caching on
     * replaces logCache with a new empty list.
     */
    public static void loadSettings(Context context) {
	        /* load cache setting */
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle settings = appInfo.metaData;
            if (settings != null) {
                String key = "ApplangaLogCache";
                // Bundle.getBoolean yields false for a missing key, so an absent entry switches
                // caching off if it was on.
                boolean logCacheEnabled = settings.getBoolean(key);
                if (logCacheEnabled != cacheEnabled) {
                    cacheEnabled = logCacheEnabled;
                    // On the first call logCache is still null here, so this line can reach the
                    // console but not the cache.
                    info("Applanga Setting found: %s value: %s", key, logCacheEnabled);
                }
            }
            // Console output is switched on under Robolectric, since ConsoleLog prints nothing
            // while its enabled flag is false.
            if (AppEnvironment.isRobolectric()) {
            	ConsoleLog.enabled = true;
            }
        } catch (Exception e) {

        }

        /* load loglevel settings */
        try{
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle settings = appInfo.metaData;
            if(settings != null) {
                String key = "ApplangaLogLevel";
                String applangaLogLevelString = settings.getString(key);
                if(applangaLogLevelString != null){
                    info("Applanga Setting found: %s value: %s", key, applangaLogLevelString);
                }
                parseLogLevel(applangaLogLevelString);
            }
        } catch(Exception e) {
            debug("Error getting loglevel. %s", e.getMessage());
        }
        debug("LogLevel: %d", getLogLevel());
        // The list is allocated only after both settings are read, so messages logged during the
        // first load are not cached.
        if (cacheEnabled) {
            logCache = new ArrayList<String>(MAX_CACHE_SIZE);
        }
    }

    /**
     * Matching is case-insensitive on a single letter or a full name; for example 'W', 'warn' and
     * 'Warning' all give WARN. Any other string reports an error and keeps the current level, and
     * the string must be non-null for the comparisons.
     */
    public static void parseLogLevel(String applangaLogLevelString) {
        int newLogLevel;
        if(applangaLogLevelString.compareToIgnoreCase("v") == 0 || applangaLogLevelString.compareToIgnoreCase("verbose") == 0){
            newLogLevel = android.util.Log.VERBOSE;
        } else if(applangaLogLevelString.compareToIgnoreCase("d") == 0 || applangaLogLevelString.compareToIgnoreCase("debug") == 0){
            newLogLevel = android.util.Log.DEBUG;
        } else if(applangaLogLevelString.compareToIgnoreCase("i") == 0 || applangaLogLevelString.compareToIgnoreCase("info") == 0) {
            newLogLevel = android.util.Log.INFO;
        } else if(applangaLogLevelString.compareToIgnoreCase("w") == 0 || applangaLogLevelString.compareToIgnoreCase("warning") == 0 || applangaLogLevelString.compareToIgnoreCase("warn") == 0){
            newLogLevel = android.util.Log.WARN;
        } else if(applangaLogLevelString.compareToIgnoreCase("e") == 0 || applangaLogLevelString.compareToIgnoreCase("error") == 0){
            newLogLevel = android.util.Log.ERROR;
        } else if(applangaLogLevelString.compareToIgnoreCase("a") == 0 || applangaLogLevelString.compareToIgnoreCase("assert") == 0){
            newLogLevel = android.util.Log.ASSERT;
        } else {
            error("Invalid LogLevel [%s] it should be 'V' (verbose), 'D' (debug), 'I' (info),'W' (warn), 'E' (error) or 'A' (assert)", applangaLogLevelString);
            return;
        }
        setLogLevel(newLogLevel);
    }

    public static void debug(String message, Object... params) {
        if(logLevel <= android.util.Log.DEBUG) {
            try {
                String.format(Locale.US, message, params);
                addToCache("D", String.format(Locale.US, message, params));
            } catch (Exception e) {
                // A malformed pattern or mismatched params land here. The raw pattern and the
                // params are printed as an error line instead, and nothing is cached.
                ConsoleLog.error(tag, String.format(Locale.US, errorFormat, message, Arrays.toString(params)));
                e.toString();
            }
        }
    }


    /**
     * Entries look like 'I; text'. Example: with 100 entries stored, adding one removes index 0
     * first, so the size stays at 100 and order runs oldest to newest.
     */
    public static void addToCache(String level, String msg) {
        if (!cacheEnabled || logCache == null) {
            return;
        }
        synchronized (logCache) {
            String s = String.format(Locale.getDefault(), "%s; %s", level, msg);
            if (logCache.size() >= MAX_CACHE_SIZE) {
                logCache.remove(0);
            }
            logCache.add(s);
        }
    }

    public static void error(String message, Object... params) {
        if(logLevel <= android.util.Log.ERROR) {
            try{
                // The console print comes before caching, so if formatting throws, neither of them
                // runs and only the fallback line is printed.
                ConsoleLog.error(tag, String.format(Locale.US, message, params));
                addToCache("E", String.format(Locale.US, message, params));
            } catch(Exception e){
                ConsoleLog.error(tag, String.format(Locale.US, errorFormat, message, Arrays.toString(params)));
                //getting here means the formatting wasn't correct this exception can be ignored
                e.toString();
            } finally {
            	// The finally block runs on both success and format failure, so stack traces still
            	// print when the message itself could not be formatted.
            	if (isPrintStackTraces()) {
            		for (Object o : params) {
                		if (o instanceof Exception) {
                			StringWriter sw = new StringWriter();
							((Exception) o).printStackTrace(new PrintWriter(sw));
                			ConsoleLog.error(tag, sw.toString());
                		}
                	}
            	}
            }
        }
    }

    public static void verbose(String message, Object... params) {
        if(logLevel <= android.util.Log.VERBOSE) {
            try {
                ConsoleLog.verbose(tag, String.format(Locale.US, message, params));
                addToCache("V", String.format(Locale.US, message, params));
            } catch (Exception e) {
                ConsoleLog.error(tag, String.format(Locale.US, errorFormat, message, Arrays.toString(params)));
                //getting here means the formatting wasn't correct this exception can be ignored
                e.toString();
            }
        }
    }

    public static void warn(String message, Object... params) {
        if(logLevel <= android.util.Log.WARN) {
            try{
                ConsoleLog.warn(tag, String.format(Locale.US, message, params));
                addToCache("W", String.format(Locale.US, message, params));
            } catch(Exception e){
                ConsoleLog.error(tag, String.format(Locale.US, errorFormat, message, Arrays.toString(params)));
                //getting here means the formatting wasn't correct this exception can be ignored
                e.toString();
            }
        }
    }


    public static void info(String message, Object... params) {
        if(logLevel <= android.util.Log.INFO) {
            try {
                ConsoleLog.info(tag, String.format(Locale.US, message, params));
                addToCache("I", String.format(Locale.US, message, params));
            } catch (Exception e) {
                ConsoleLog.error(tag, String.format(Locale.US, errorFormat, message, Arrays.toString(params)));
                //getting here means the formatting wasn't correct this exception can be ignored
                e.toString();
            }
        }
    }


}
