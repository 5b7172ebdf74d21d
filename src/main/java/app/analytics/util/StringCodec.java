/*
 * Converts strings to and from Base642 text using the platform default charset, and returns an
 * empty string when decoding yields null.
 */
package app.analytics.util;

public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String str) {
        return Base642.encode(str.getBytes());
    }

    public static String decode(String str) {
        byte[] decoded = Base642.decode(str);
        return (decoded != null) ? new String(decoded) : "";
    }
}
