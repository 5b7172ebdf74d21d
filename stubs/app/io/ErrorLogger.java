// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is its error log and the holder of its SdkInfo.
package app.io;

import android.util.Log;

public class ErrorLogger {
    private static final SdkInfo SDK_INFO = new SdkInfo("location", "stand-in");

    public static SdkInfo getSdkInfo() {
        return SDK_INFO;
    }

    /** Logs an error with the class and method tags the client passes. */
    public static void log(Throwable error, String className, String method) {
        Log.e(className, method, error);
    }
}
