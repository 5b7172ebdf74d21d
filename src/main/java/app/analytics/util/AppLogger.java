package app.analytics.util;

import android.util.Log;

import java.util.List;

import app.binding.logging.AnalyticsLogger;

/**
 * Static logging entry point of the app: each call writes one line under its tag at the level its name gives,
 * through the app's printers (the shared TagLogger that Log2 writes through as well).
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void logDebug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void debugMessage(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void debugTrace(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void verboseMessage(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void logInfo(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void debugInfo(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message, null);
    }

    public static void logError(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void errorTrace(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void debugError(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    public static void logList(List<?> list) {
        if (list == null) {
            return;
        }
        for (Object item : list) {
            write(Log.DEBUG, AppLogger.class.getSimpleName(), String.valueOf(item), null);
        }
    }

    private static void write(int priority, String tag, String message, Throwable throwable) {
        AnalyticsLogger.getInstance().log(priority, tag == null ? "" : tag, message == null ? "" : message, throwable);
    }
}
