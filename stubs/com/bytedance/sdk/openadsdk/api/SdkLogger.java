// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members that the project's files call.
// The SDK's log as the thread pool manager writes it: the Android log.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
