/*
 * Turns a byte array into a string of two characters per byte, high nibble first, by looking up
 * each nibble in the 16-entry hexDigits table.
 */
package com.qq.e.comm.managers.plugin;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 二进制转化为16进制字符串
 */
public class HexEncoder {
    /**
     * Indexed by nibble values 0 to 15, so toHexString needs exactly sixteen entries in this
     * order.
     */
    public final static String[] hexDigits = {
            NativeDecoder.decode(new byte[]{82}, 145),
            Base64Decoder.decode(new byte[]{}, 78), NativeDecoder.decode(new byte[]{98}, 186),
            NativeDecoder.decode(new byte[]{35}, 34), NativeDecoder.decode(new byte[]{-98}, 77),
            Base64Decoder.decode(new byte[]{}, 226),
            Base64Decoder.decode(new byte[]{}, 244),
            Base64Decoder.decode(new byte[]{}, 9),
            Base64Decoder.decode(new byte[]{}, 144), NativeDecoder.decode(new byte[]{103}, 15),
            Base64Decoder.decode(new byte[]{}, 240), NativeDecoder.decode(new byte[]{100}, 251),
            Base64Decoder.decode(new byte[]{}, 137),
            Base64Decoder.decode(new byte[]{}, 155), NativeDecoder.decode(new byte[]{-43}, 6),
            NativeDecoder.decode(new byte[]{60}, 21)
    };

    public static String toHexString(byte b[]) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            int digit = b[i];
            if (digit < 0) {
                // Adding 256 maps signed bytes -128..-1 to 128..255; for example -1 becomes 255,
                // giving d1 = 15 and d2 = 15.
                digit += 256;
            }
            final int d1 = digit / 16;
            final int d2 = digit % 16;
            resultSb.append(hexDigits[d1] + hexDigits[d2]);
        }
        // The result has two characters per input byte; an empty array yields an empty string.
        return resultSb.toString();
    }
}
