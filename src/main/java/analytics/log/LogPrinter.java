package analytics.log;

import android.util.Log;

public final class LogPrinter {
    public static final LogPrinter instance = new LogPrinter();

    private LogPrinter() {}

    public void print(String tag, String message) {
        Log.d(tag, message);
    }
}
