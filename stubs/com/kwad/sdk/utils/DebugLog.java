// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Writes to the Android log.
package com.kwad.sdk.utils;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
