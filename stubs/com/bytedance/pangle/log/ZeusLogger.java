// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. Writes to the Android log.
package com.bytedance.pangle.log;

import android.util.Log;

public final class ZeusLogger {
    private ZeusLogger() {
    }

    public static boolean isDebug() {
        return false;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void errReport(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void errReport(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
