/*
 * Fills a caller-given slice of a byte array from an input stream. It loops over read calls until
 * the requested count has arrived or the stream ends, and throws an EOFException when fewer bytes
 * came than were asked for.
 */
package com.bytedance.pangle.res.parser;

import com.nativedecode.NativeDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public final class StreamUtils {

    private static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static void readFully(InputStream stream, byte[] targetArr, int off, int len) throws IOException {
        checkNotNull(stream);
        checkNotNull(targetArr);
        if (len < 0) {
            throw new IndexOutOfBoundsException(String.format(NativeDecoder.decodeToString(new byte[]{}, 250), len));
        }
        // If off + len overflows int, the sum wraps negative, so the end < off test below catches
        // it; for example off = 2147483000 and len = 1000 gives a negative end.
        int end = off + len;

        // Carefully guard against underflow/overflow.
        if (off < 0 || end < off || end > targetArr.length) {
            throw new IndexOutOfBoundsException(off + "" + end + targetArr.length);
        }

        int total = 0;
        // One read may return fewer bytes than asked, so each pass requests only the remaining len
        // - total bytes into the next free slot after off.
        while (total < len) {
            int result = stream.read(targetArr, off + total, len - total);
            if (result == -1) {
                break;
            }
            total += result;
        }

        if (total != len) {
            StringBuilder message = new StringBuilder(Base64Decoder.decode(new byte[]{}, 230));
            message.append(total);
            StringHelpers.appendDecodedIntOnly(new byte[]{}, 174, message, len);
            throw new EOFException(StringHelpers.appendDecodedOnly(new byte[]{}, 191, message));
        }
    }
}
