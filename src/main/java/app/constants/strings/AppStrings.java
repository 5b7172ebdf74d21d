/*
 * Holds public static strings, most set at class initialization by passing a byte array and an
 * integer key to Base64Decoder.decode or NativeDecoder.decodeToString, the rest starting as null.
 * The initializers run once, in textual order, when the class is first initialized, so reading any
 * field runs every call.
 */
package app.constants.strings;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class AppStrings {
    /**
     * If any call throws here, the class fails with ExceptionInInitializerError and every later
     * access fails with NoClassDefFoundError.
     */
    public static String decodedText178 = Base64Decoder.decode(new byte[] {
    }, 178);
    public static String decodedText0 = Base64Decoder.decode(new byte[] {
    }, 0);
    public static String nativeText83 = NativeDecoder.decodeToString(new byte[] {
    }, 83);
    public static String decodedText31 = Base64Decoder.decode(new byte[] {
    }, 31);
    public static String decodedText230 = Base64Decoder.decode(new byte[] {
    }, 230);
    /**
     * Not final and never set here, so it stays null until other code assigns it; readers must
     * handle null.
     */
    public static String initiallyNullText = null;
    public static String decodedText91 = Base64Decoder.decode(new byte[] {
    }, 91);
    public static String nativeText27 = NativeDecoder.decodeToString(new byte[] {
    }, 27);
    public static String nativeText55 = NativeDecoder.decodeToString(new byte[] {
    }, 55);
    public static String decodedText178Again = Base64Decoder.decode(new byte[] {
    }, 178);
    public static String laterAssignedText = null;
    public static String externallySetText = null;

    public static String nativeText246 = NativeDecoder.decodeToString(new byte[] {
    }, 246);
    public static String nativeText222 = NativeDecoder.decodeToString(new byte[] {
    }, 222);
    public static String nativeText196 = NativeDecoder.decodeToString(new byte[] {
    }, 196);
    public static String nativeText107 = NativeDecoder.decodeToString(new byte[] {
    }, 107);
    public static String decodedText234 = Base64Decoder.decode(new byte[] {
    }, 234);
    public static String decodedText172 = Base64Decoder.decode(new byte[] {
    }, 172);
}
