/*
 * Static error calls forward to the shared instance as log type 1; while instance is null they are
 * dropped.
 */
package app.io;

public class CrashReporter {
    public static CrashReporter instance;
    public Thread.UncaughtExceptionHandler exceptionHandler;
    public boolean enabled = true;

    public static void error(Throwable throwable, String traceInfo, String extraInfo) {
        // A single read keeps the check and the call on one object.
        CrashReporter reporter = instance;
        if (reporter != null) {
            reporter.log(throwable, 1, traceInfo, extraInfo);
        }
    }

    public void log(Throwable throwable, int type, String traceInfo, String extraInfo) {
        throw null;
    }

    public void report(Message2 message2, String traceInfo, String extraInfo) {
        throw null;
    }
}
