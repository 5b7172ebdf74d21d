package com.nativedecode;

/**
 * Stand-in for the native hidden-string decoder library (com.nativedecode), which no registry serves.
 *
 * <p>The app hides its strings as calls on byte arrays, such as {@code NativeDecoder.decodeToString(new byte[]{}, 83)}.
 * This stand-in decodes nothing: every call gives the empty string. The nested classes are the names under which
 * the app's files import the same decoder (Base64Decoder, StringDecoder, TextDecoder, ...); they add nothing.
 */
public class NativeDecoder {

    /** The decoder as an object, for callers that reach it through {@code INSTANCE} or {@code Companion}. */
    public static final Instance INSTANCE = new Instance();
    public static final Instance Companion = INSTANCE;

    private static Listener listener;

    public static String decode(byte[] data, int index) {
        return "";
    }

    public static String decodeToString(byte[] data, int index) {
        return "";
    }

    public static String nativeDecode(byte[] data, int index) {
        return "";
    }

    public static String base64_Decode(byte[] data, int index) {
        return "";
    }

    public static String decodeString(byte[] data, int index) {
        return "";
    }

    public static String decodeOrEmpty(byte[] data, int index) {
        return "";
    }

    public static String decodeBlob(byte[] data, int index) {
        return "";
    }

    public static String decrypt(byte[] data, int index) {
        return "";
    }

    public static String resolve(byte[] data, int index) {
        return "";
    }

    public static String oOO0ooOo(byte[] data, int index) {
        return "";
    }

    /** The library's page hook: the stand-in has nothing to report to. */
    public static void trackPageEnter(String page) {
    }

    public static void setListener(Listener l) {
        listener = l;
    }

    /** What the library tells its listener; the stand-in never calls it. */
    public interface Listener {
    }

    public static final class Instance {
        public String decode(byte[] data, int index) {
            return "";
        }

        public String decodeToString(byte[] data, int index) {
            return "";
        }
    }

    // The names under which the callers import the decoder.
    public static class Base64Decoder extends NativeDecoder {}
    public static class StringDecoder extends NativeDecoder {
        /** The form the daily weather card calls with a weather code (its name, hidden as the rest): "" as well. */
        public static String decode(String code) {
            return "";
        }
    }
    public static class TextDecoder extends NativeDecoder {}
    public static class ByteStringDecoder extends NativeDecoder {}
    public static class ByteStringResolver extends NativeDecoder {}
    public static class BlobDecoder extends NativeDecoder {}
    public static class StringCipher extends NativeDecoder {}
    public static class TextCipher extends NativeDecoder {}
    public static class StringCodec extends NativeDecoder {}
    public static class TextCodec extends NativeDecoder {}
    public static class StringDecryptor extends NativeDecoder {}
    public static class oqNCfV extends NativeDecoder {}
    public static class oOO0ooOo extends NativeDecoder {}
}
