package app.analytics.util;

import java.nio.charset.StandardCharsets;

/** Base64 of a text (UTF-8), over Base642. */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String text) {
        return Base642.encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String base64) {
        byte[] bytes = Base642.decode(base64);
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : "";
    }
}
