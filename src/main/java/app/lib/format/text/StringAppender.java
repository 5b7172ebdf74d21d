package app.lib.format.text;

import com.nativedecode.NativeDecoder;

/** Starts a log message: the decoded prefix of (bytes, index) and then the key, on the caller's builder. */
public final class StringAppender {

    private StringAppender() {
    }

    public static String appendEventPrefix(byte[] bytes, int index, StringBuilder builder, Object key) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(key).toString();
    }

    public static String appendBehaviorPrefix(byte[] bytes, int index, StringBuilder builder, Object key) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(key).toString();
    }
}
