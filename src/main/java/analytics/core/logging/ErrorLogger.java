package analytics.core.logging;

import android.util.Log;

/**
 * The core's error reporter: logs what the core catches.
 */
public final class ErrorLogger implements ErrorReporter {
    public boolean debugEnabled;

    public void log(Throwable error) {
        Log.e("SolarEngineSDK", String.valueOf(error), error);
    }
}
