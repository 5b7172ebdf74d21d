/*
 * Turns a string's bytes, in the platform default charset, into a digest written out as text.
 * digestHex maps each digest byte to two HEX_DIGITS entries through toHex and byteToHex.
 * digestCompact formats each byte with Integer.toHexString and a mask. Each method names its
 * algorithm with a decoded string. On failure digestHex returns its copy of the input, or null for
 * null input, and digestCompact returns an empty string.
 */
package app.analytics.util;

import com.nativedecode.NativeDecoder;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.security.MessageDigest;

public final class HashUtil {

    private HashUtil() { }

    /*
     * Converts a byte array to a hexadecimal String representation.
     */
    private static String toHex(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        // Each byte adds two table entries, so the output has twice as many entries as the digest
        // has bytes.
        for (int i = 0; i < bytes.length; i++) {
            strBuf.append(byteToHex(bytes[i]));
        }

        return strBuf.toString();
    }

    /*
     * Converts a byte to hexadecimal String representation.
     */
    private static String byteToHex(byte ch) {
        int u = ch;
        // Java bytes are signed; adding 256 maps -1 to 255, so the value lies in 0..255.
        if (u < 0) {
            u += 256;
        }
        // The high and low four bits pick the two entries; for example, 171 gives m = 10 and n =
        // 11.
        int m = u / 16;
        int n = u % 16;

        return HEX_DIGITS[m] + HEX_DIGITS[n];
    }

    /**
     * Sixteen entries indexed 0..15 by byteToHex, each built from a decoded string.
     */
    private static final String[] HEX_DIGITS = { Base64Decoder.decode(new byte[]{},247), Base64Decoder.decode(new byte[]{},87), Base64Decoder.decode(new byte[]{},113), NativeDecoder.decodeToString(new byte[]{-125},38),
            NativeDecoder.decodeToString(new byte[]{-76},252), NativeDecoder.decodeToString(new byte[]{(byte)207},5), Base64Decoder.decode(new byte[]{},80), NativeDecoder.decodeToString(new byte[]{-73},28),
            Base64Decoder.decode(new byte[]{},49), NativeDecoder.decodeToString(new byte[]{(byte)219},81), NativeDecoder.decodeToString(new byte[]{97},176), Base64Decoder.decode(new byte[]{},116),
            Base64Decoder.decode(new byte[]{},175), Base64Decoder.decode(new byte[]{},105), Base64Decoder.decode(new byte[]{},242), Base64Decoder.decode(new byte[]{},87) };

    /**
     * Hex-encodes the message digest of the given string.
     * @param string str
     * @return the hex digest, or a copy of the input if hashing fails
     */
    public static String digestHex(String string) {
        String retVal = null;
        try {
            // If string is null this line throws, the catch swallows it, and null is returned. If
            // the algorithm lookup fails, the copy made here is returned instead of a digest.
            retVal = new String(string);
            MessageDigest md = MessageDigest.getInstance(Base64Decoder.decode(new byte[]{},25));
            retVal = toHex(md.digest(retVal.getBytes()));
        } catch (Exception ignored) { }
        return retVal;
    }

    private static final int BYTE_MASK = 0xFF;
    private static final int INVERSE_BYTE_MASK = 0xFFFFFF00;
    private static final int HEX_TRIM_INDEX = 6;

    public static String digestCompact(String strToDigest) {
        try {
            MessageDigest msg = MessageDigest.getInstance(NativeDecoder.decodeToString(new byte[]{(byte)205,(byte)137,(byte)190},36));
            byte[] digest = msg.digest(strToDigest.getBytes());
            StringBuilder s = new StringBuilder();
            for(byte ch : digest) {
                // pad to two hex digits by keeping the low byte of an 8-digit value
                int intP = INVERSE_BYTE_MASK | BYTE_MASK & ch;
                String hexString = Integer.toHexString(intP);
                // Dropping the first six characters keeps "05", a zero-padded pair for every byte.
                s.append(hexString.substring(HEX_TRIM_INDEX));
            }
            return s.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including null input or an unknown algorithm, gives an empty string.
            return "";
        }
    }
}
