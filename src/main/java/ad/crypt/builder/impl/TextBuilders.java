package ad.crypt.builder.impl;

import com.nativedecode.NativeDecoder;

/** Builds paths and log lines from the decoded texts of (bytes, index) and the caller's values. */
public final class TextBuilders {

    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static String concat(byte[] bytes, int index, StringBuilder builder) {
        return builder.append(NativeDecoder.decode(bytes, index)).toString();
    }

    public static String finish(byte[] bytes, int index, StringBuilder builder) {
        return builder.append(NativeDecoder.decode(bytes, index)).toString();
    }

    public static String joinToString(byte[] bytes, int index, StringBuilder builder, Object value) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString();
    }

    public static String appendPair(byte[] bytes, int index, StringBuilder builder, Object value) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString();
    }

    public static String appendPrefixed(byte[] bytes, int index, StringBuilder builder, Object value) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString();
    }
}
