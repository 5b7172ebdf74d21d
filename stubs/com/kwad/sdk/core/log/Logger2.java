// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Writes to the Android log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void printStackTraceOnly(Throwable t) {
        Log.w("KsAdSDK", t);
    }

    public static void printStackTrace(Throwable t) {
        Log.e("KsAdSDK", "", t);
    }
}
