/*
 * Tag-bound logging helper that writes to android.util.Log only when AppState.debuggable is true,
 * formatting messages with String.format after turning Throwable arguments into stack-trace text.
 */
package app.cache;

import android.util.Log;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class Logger2 {
    public static final Logger2 defaultLogger = new Logger2(Base64Decoder.decode(new byte[]{}, 98));
    public static LogSink sink = new NullLogSink();
    public final String tag;

    public static class NullLogSink implements LogSink {
    }

    public interface LogSink {
    }

    public Logger2(String str) {
        this.tag = str;
    }

    public void d(String str, Object... args) {
        // Because isLoggable reads AppState.debuggable, nothing is logged before
        // AppState.setApplication has set it.
        if (isLoggable()) {
            Log.d(this.tag, format(str, args));
        }
    }

    public void w(String str, Object... args) {
        if (isLoggable()) {
            Log.w(this.tag, format(str, args));
        }
    }

    public void e(String str, Object... args) {
        if (isLoggable()) {
            Log.e(this.tag, format(str, args));
        }
    }

    public static boolean isLoggable() {
        return AppState.debuggable;
    }

    // Throwable arguments are replaced by their stack traces before formatting
    public static String format(String str, Object... args) {
        // A null varargs array returns the pattern unformatted, so any format specifiers stay
        // literal.
        if (args == null) {
            return str;
        }
        for (int i = 0; i < args.length; i++) {
            // The replacement is written into the caller's array, so a matching %s placeholder
            // receives the full stack trace.
            if (args[i] instanceof Throwable) {
                args[i] = Log.getStackTraceString((Throwable) args[i]);
            }
        }
        return String.format(str, args);
    }

    static {
        Base64Decoder.decode(new byte[]{}, 184);
        NativeDecoder.decodeToString(new byte[]{}, 115);
    }
}
