/*
 * Converts between byte arrays and standard Base64 text with '=' padding, using two lookup tables
 * filled once in the static initializer. encode walks the input in 3-byte groups and emits four
 * characters per group, padding the final partial group. decode first compacts whitespace out of a
 * copy of the input. It then reverses the mapping four characters at a time and returns null,
 * rather than throwing, for any malformed input.
 */
package app.analytics.util;

public final class Base642 {

    private Base642() {
    }

    private static final char PAD_CHAR = '=';

    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for characters outside the alphabet; it has
     * only 128 slots, so isBase64 must check the range before indexing.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final char[] ENCODE_TABLE = new char[64];

    private static final boolean LENIENT_DECODE = false;

    private static final int ALPHABET_LENGTH = 64;
    private static final int BITS_PER_BLOCK = 24;
    private static final int BASE64_UNIT = 4;
    private static final int BYTE_BITS = 8;
    private static final int TWO_BYTE_BITS = 16;

    private static final int ASCII_SIZE = 128;
    private static final int BYTE_SIGN_BIT = -128;

    static {
        // Every slot starts at -1, so '=', whitespace and all other non-alphabet characters stay
        // rejected once the ranges below are filled.
        for (int i = 0; i < ASCII_SIZE; i++) {
            DECODE_TABLE[i] = -1;
        }

        // Each range maps to consecutive values: 'A'..'Z' give 0..25 (for example 'C' gives 2),
        // 'a'..'z' give 26..51 and '0'..'9' give 52..61.
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }

        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }

        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // The encode table is the exact inverse of the decode table, so index 0 is 'A', index 26
        // is 'a' and index 52 is '0'.
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 0, j = 26; i <= 25; i++, j++) {
            ENCODE_TABLE[j] = (char) ('a' + i);
        }
        for (int i = 0, j = 52; i <= 9; i++, j++) {
            ENCODE_TABLE[j] = (char) ('0' + i);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
    
    /**
     * Returns null for null input and "" for an empty array; otherwise the output has 4 characters
     * for every started group of 3 bytes.
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length*BYTE_BITS;
        if (lengthDataBits == 0) {
            return "";
        }

        // For example, 5 bytes are 40 bits: 1 full triplet, 16 leftover bits, and 2 quartets, so 8
        // output characters.
        int fewerThan24bits = lengthDataBits%BITS_PER_BLOCK;
        int numberTriplets = lengthDataBits/BITS_PER_BLOCK;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets+1 : numberTriplets;
        char encodedData[];

        encodedData = new char[numberQuartet*4];

        byte k = 0, l = 0, b1 = 0, b2 = 0, b3 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            // The 24 bits of a triplet become four 6-bit indexes: the top 6 bits of b1, the low 2
            // bits of b1 with the top 4 of b2, the low 4 bits of b2 with the top 2 of b3, and the
            // low 6 bits of b3.
            l  = (byte) (b2 & 0x0f);
            k  = (byte) (b1 & 0x03);

            // Shift negative bytes as if they were unsigned
            byte val1 = (b1 & BYTE_SIGN_BIT) == 0 ? (byte)(b1>>2) : (byte)((b1)>>2^0xc0);
            // A right shift of a negative byte fills the high bits with ones, and the XOR clears
            // them. For b1 = -1, b1>>2 is still -1, and XOR with 0xc0 leaves 0x3f (63) after the
            // byte cast.
            byte val2 = (b2 & BYTE_SIGN_BIT) == 0 ? (byte)(b2>>4) : (byte)((b2)>>4^0xf0);
            byte val3 = (b3 & BYTE_SIGN_BIT) == 0 ? (byte)(b3>>6) : (byte)((b3)>>6^0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];

            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k<<4)];

            encodedData[encodedIndex++] = ENCODE_TABLE[(l <<2) | val3 ];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // A leftover of 8 bits gives two characters and "==", and 16 bits give three characters
        // and "="; a leftover of 0 matches no case and adds nothing.
        switch (fewerThan24bits) {
            case BYTE_BITS :
                b1 = binaryData[dataIndex];
                k = (byte) (b1 &0x03);

                byte val1 = (b1 & BYTE_SIGN_BIT) == 0 ? (byte)(b1>>2) : (byte)((b1)>>2^0xc0);
                encodedData[encodedIndex++] = ENCODE_TABLE[val1];
                encodedData[encodedIndex++] = ENCODE_TABLE[k<<4];
                encodedData[encodedIndex++] = PAD_CHAR;
                encodedData[encodedIndex++] = PAD_CHAR;
                break;
            case TWO_BYTE_BITS :
                b1 = binaryData[dataIndex++];
                b2 = binaryData[dataIndex];
                l = (byte) (b2 & 0x0f);
                k = (byte) (b1 & 0x03);

                byte Val1 = (b1 & BYTE_SIGN_BIT) == 0 ? (byte)(b1>>2) : (byte)((b1)>>2^0xc0);
                byte Val2 = (b2 & BYTE_SIGN_BIT) == 0 ? (byte)(b2>>4) : (byte)((b2)>>4^0xf0);

                encodedData[encodedIndex++] = ENCODE_TABLE[Val1];
                encodedData[encodedIndex++] = ENCODE_TABLE[Val2 | (k<<4)];
                encodedData[encodedIndex++] = ENCODE_TABLE[l<<2];
                encodedData[encodedIndex++] = PAD_CHAR;
                break;
        }

        return new String(encodedData);
    }
    /**
     * The range test comes first so a non-ASCII char never indexes past the 128-entry table; '='
     * maps to -1 and so is not a data character.
     */
    private static boolean isBase64(char octect) {
        return octect < ASCII_SIZE && DECODE_TABLE[octect] != -1;
    }

    /**
     * Returns null for null or malformed input and an empty array for input that is empty or all
     * whitespace.
     */
    public static byte[] decode(String decodedStr) {
        if (decodedStr == null) {
            return null;
        }

        // toCharArray returns a new array, so the in-place whitespace compaction leaves the
        // caller's string unchanged.
        char[] base64Data = decodedStr.toCharArray();

        int len = stripWhitespace(base64Data);

        // Input is counted after whitespace removal and must be a whole number of quadruples; for
        // example "QQ=" is rejected with null.
        if (len % BASE64_UNIT != 0) {
            return null;
        }

        int numberQuadruple = (len / BASE64_UNIT);

        if (numberQuadruple == 0) {
            return new byte[0];
        }

        byte decodedData[] = null;
        byte b1 = 0, b2 = 0, b3 = 0, b4 = 0;

        int encodedIndex = 0;
        int dataIndex = 0;

        // Room for 3 bytes per quadruple is reserved; when the last quadruple is padded, a shorter
        // copy is returned instead.
        decodedData = new byte[(numberQuadruple)*3];

        // Every quadruple except the last must be four data characters; an '=' here fails isBase64
        // and the whole decode returns null.
        for (int i = 0; i<numberQuadruple-1;i++) {
            char d1 = base64Data[dataIndex++];
            char d2 = base64Data[dataIndex++];
            char d3 = base64Data[dataIndex++];
            char d4 = base64Data[dataIndex++];

            if (!isBase64(d1) || !isBase64(d2) || !isBase64(d3) || !isBase64(d4)) {
                return null;
            }

            b1 = DECODE_TABLE[d1];
            b2 = DECODE_TABLE[d2];
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            // Four 6-bit values are rejoined into three bytes; b2>>4 yields the top 2 bits of b2,
            // because the table values never exceed 63.
            decodedData[encodedIndex++] = (byte) (b1<<2 | b2>>4);
            decodedData[encodedIndex++] = (byte)(((b2 & 0xf)<<4) | ((b3>>2) & 0xf)) ;
            decodedData[encodedIndex++] = (byte)(b3<<6 | b4);
        }

        char d1 = base64Data[dataIndex++];
        char d2 = base64Data[dataIndex++];

        if (!isBase64(d1) || !isBase64(d2)) {
            return null;
        }

        b1 = DECODE_TABLE[d1];
        b2 = DECODE_TABLE[d2];

        char d3 = base64Data[dataIndex++];
        char d4 = base64Data[dataIndex];

        if (isBase64(d3) && isBase64(d4)) {
            b3 = DECODE_TABLE[d3];
            b4 = DECODE_TABLE[d4];

            decodedData[encodedIndex++] = (byte) (b1<<2 | b2>>4);
            decodedData[encodedIndex++]=(byte)(((b2 & 0xf)<<4) | ((b3>>2) & 0xf));
            decodedData[encodedIndex++]=(byte)(b3<<6 | b4);

            return decodedData;
        }

        // Last quadruple carries one data byte
        if (isPadChar(d3) && isPadChar(d4)) {
            // The low 4 bits of b2 carry no data when two pads follow and must be zero. For
            // "QQ==", b1 = b2 = 16, 16 & 0xf is 0, and the byte is 16<<2 | 16>>4 = 65.
            if ((b2 & 0xf) != 0) {
                return null;
            }

            byte[] tmp = new byte[encodedIndex+1];
            System.arraycopy(decodedData, 0, tmp, 0, encodedIndex);
            tmp[encodedIndex++] = (byte) (b1 <<2 | b2>>4);
            return tmp;
        }

        // Last quadruple carries two data bytes
        if (!isPadChar(d3) && isPadChar(d4)) {
            b3 = DECODE_TABLE[d3];

            // With a single pad, the low 2 bits of b3 carry no data and must be zero.
            if ((b3 & 0x3) != 0) {
                return null;
            }

            byte[] tmp = new byte[encodedIndex+2];
            System.arraycopy(decodedData, 0, tmp, 0, encodedIndex);
            tmp[encodedIndex++] = (byte) (b1<<2 | b2>>4);
            tmp[encodedIndex++] = (byte) (((b2 & 0xf)<<4) | ((b3>>2) & 0xf));
            return tmp;
        }

        // Any other ending, such as '=' in the third position followed by a data character, is
        // rejected.
        return null;
    }
    private static boolean isPadChar(char c) {
        return (c == PAD_CHAR);
    }
    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
    /**
     * Moves the non-whitespace characters to the front of the array and returns their count; slots
     * past that count keep stale characters and decode ignores them. Null gives 0.
     */
    private static int stripWhitespace(char data[]) {
        if (data == null) {
            return 0;
        }

        int size = data.length;
        int cnt = 0;

        for(int i = 0; i < size;i++) {
            if (!isWhitespace(data[i])) {
                data[cnt++] = data[i];
            }
        }

        return cnt;
    }
}
