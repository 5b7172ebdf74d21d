package app.analytics.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text: a string's UTF-8 bytes encoded by Base642, and such text decoded back to its string.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String text) {
        return text == null ? null : Base642.encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String base64) {
        byte[] bytes = Base642.decode(base64);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
