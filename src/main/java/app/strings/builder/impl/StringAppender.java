package app.strings.builder.impl;

import com.nativedecode.NativeDecoder;

/** Appends the decoded text of (bytes, index) and then a value to the caller's builder. */
public final class StringAppender {

    private StringAppender() {
    }

    public static String appendBoolean(byte[] bytes, int index, StringBuilder builder, boolean flag) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(flag).toString();
    }

    public static String appendInt(byte[] bytes, int index, StringBuilder builder, int number) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(number).toString();
    }
}
