package ad.sdk.base.common.util;

import android.util.Log;

/** The ad loader's log: debug and info lines to the Android log. */
public final class AdLog {

    private AdLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
