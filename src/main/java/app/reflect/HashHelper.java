/*
 * Hashes a string's bytes, taken in the platform default charset, with a MessageDigest whose
 * algorithm name is decoded at call time, and returns the digest as hex text. digestToHex builds
 * two characters per byte from HEX_TABLE through toHex and byteToHex. digestHex formats each byte
 * with Integer.toHexString instead. On failure, digestHex returns an empty string, while
 * digestToHex returns whatever output held when the exception occurred.
 */
package app.reflect;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.security.MessageDigest;

public final class HashHelper {
    private HashHelper() {
    }

    private static String toHex(byte[] buffer) {
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < buffer.length; i++) {
            strBuf.append(byteToHex(buffer[i]));
        }
        return strBuf.toString();
    }

    /**
     * Splits the unsigned byte into two nibbles, each used as an index into HEX_TABLE. For
     * example, byte -1 becomes 255, giving high 15 and low 15, so HEX_TABLE[15] is appended twice.
     */
    private static String byteToHex(byte b) {
        int bin = b;
        if (bin < 0) {
            bin += 256;
        }
        int high = bin / 16;
        int low = bin % 16;
        return HEX_TABLE[high] + HEX_TABLE[low];
    }

    public static String digestToHex(String text) {
        // If text is null the copy throws and null is returned. If getInstance or digest throws
        // after the copy, the unhashed copy of text is returned.
        String output = null;
        try {
            output = new String(text);
            MessageDigest d = MessageDigest.getInstance(Base64Decoder.decode(new byte[]{}, 23));
            output = toHex(d.digest(output.getBytes()));
        } catch (Exception e) {
        }
        return output;
    }

    public static String digestHex(String text) {
        try {
            byte[] bytes = MessageDigest
                    .getInstance(NativeDecoder.decodeToString(new byte[]{35, 103, 80}, 39))
                    .digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // OR-ing in the top three bytes makes toHexString produce exactly eight
                // characters, so substring(6) keeps two digits including any leading zero. For
                // example, 0x0A gives ffffff0a, which becomes 0a.
                sb
                        .append(Integer
                                .toHexString((b & BYTE_MASK) | HIGH_BITS_MASK)
                                .substring(HEX_SUBSTRING_OFFSET));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null text, is printed and reported as an empty string
            // rather than thrown.
            e.printStackTrace();
            return "";
        }
    }

    private static final int BYTE_MASK = 0xFF;
    private static final int HIGH_BITS_MASK = 0xFFFFFF00;
    private static final int HEX_SUBSTRING_OFFSET = 6;
    /**
     * Sixteen entries, one for each nibble value 0 to 15 that byteToHex computes. Their text is
     * decoded once, when the class initialises.
     */
    private static final String HEX_TABLE[] = new String[]{
            NativeDecoder.decodeToString(new byte[]{70}, 227), Base64Decoder.decode(new byte[]{}, 4), NativeDecoder.decodeToString(new byte[]{248 - 256}, 125),
            NativeDecoder.decodeToString(new byte[]{77}, 63), Base64Decoder.decode(new byte[]{}, 163), NativeDecoder.decodeToString(new byte[]{95}, 237),
            NativeDecoder.decodeToString(new byte[]{0}, 3), Base64Decoder.decode(new byte[]{}, 16), NativeDecoder.decodeToString(new byte[]{94}, 139),
            NativeDecoder.decodeToString(new byte[]{119}, 119), NativeDecoder.decodeToString(new byte[]{195 - 256}, 241), NativeDecoder.decodeToString(new byte[]{226 - 256}, 164),
            Base64Decoder.decode(new byte[]{}, 17), Base64Decoder.decode(new byte[]{}, 10), Base64Decoder.decode(new byte[]{}, 97), Base64Decoder.decode(new byte[]{}, 173)};
}
