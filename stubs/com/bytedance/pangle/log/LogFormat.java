// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. Turns report values into the strings a report holds.
package com.bytedance.pangle.log;

import android.util.Log;

public final class LogFormat {
    private LogFormat() {
    }

    public static String wrap(Object value) {
        return String.valueOf(value);
    }

    public static String wrapLong(long value) {
        return String.valueOf(value);
    }

    public static String describe(Throwable t) {
        return t == null ? "" : Log.getStackTraceString(t);
    }
}
