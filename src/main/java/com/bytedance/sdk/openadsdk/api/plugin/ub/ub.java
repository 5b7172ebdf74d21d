/*
 * Converts bytes to lowercase hexadecimal, two characters per byte with the high nibble first, by
 * indexing a 16-entry digit table.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ub;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 字节数组转小写十六进制字符串。
 */
public class ub {

	private static final char yw[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
			'e', 'f' };

	public static String yw(byte[] array) {
		if (array == null)
			throw new NullPointerException(Base64Decoder.decode(new byte[]{}, 255));
		return yw(array, 0, array.length);
	}

	public static String yw(byte[] array, int offset, int length) {
		if (array == null)
			throw new NullPointerException(NativeDecoder.decodeToString(new byte[]{}, 35));
		if (offset < 0 || offset + length > array.length) {
			throw new IndexOutOfBoundsException();
		}
		char[] buf = new char[length * 2];
		int bufIdx = 0;
		for (int i = 0; i < length; i++) {
			byte b = array[offset + i];
			// Masking with 0xFF makes the byte unsigned, e.g. byte -1 becomes 255 and prints as
			// "ff"; without it, v >> 4 would be negative and index outside the table.
			int v = b & 0xFF;
			buf[bufIdx++] = yw[v >> 4];
			buf[bufIdx++] = yw[v & 0xF];
		}
		return new String(buf, 0, buf.length);
	}
}
