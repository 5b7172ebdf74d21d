package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog's Log facade, whose native library the registry does not serve. Lines at or above
 * the opened level go to the Xlog appender set by setLogImp and, when the console is open, to android.util.Log.
 * Only the members the app calls.
 */
public class Log {
    private static Xlog logImp;
    private static boolean consoleOpen;
    private static int level;

    private Log() {
    }

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        Log.level = level;
        if (logImp != null) logImp.open(logDir, namePrefix);
    }

    public static void appenderClose() {
        if (logImp != null) logImp.close();
    }

    public static void appenderFlushSync(boolean isSync) {
        // lines are written at once; nothing is held back
    }

    private static void write(int priority, char mark, String tag, String msg) {
        // xlog levels run 0 (verbose) to 5 (fatal); android priorities run 2 (verbose) to 7 (assert)
        if (priority - 2 < level) return;
        if (logImp != null) logImp.write(mark, tag, msg);
        if (consoleOpen) android.util.Log.println(priority, tag, msg);
    }

    public static void v(String tag, String msg) { write(android.util.Log.VERBOSE, 'V', tag, msg); }
    public static void d(String tag, String msg) { write(android.util.Log.DEBUG, 'D', tag, msg); }
    public static void i(String tag, String msg) { write(android.util.Log.INFO, 'I', tag, msg); }
    public static void w(String tag, String msg) { write(android.util.Log.WARN, 'W', tag, msg); }
    public static void e(String tag, String msg) { write(android.util.Log.ERROR, 'E', tag, msg); }
}
