package app.text.format.log.impl;

import com.nativedecode.NativeDecoder;

/** Builds log lines: the decoded label of (bytes, index) and then the value, on the caller's builder. */
public final class LogTextBuilder {

    private LogTextBuilder() {
    }

    public static String appendHeader(byte[] bytes, int index, StringBuilder builder, Object value) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString();
    }

    public static String appendLabel(byte[] bytes, int index, StringBuilder builder, Object value) {
        return builder.append(NativeDecoder.decode(bytes, index)).append(value).toString();
    }
}
