// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. Copies bytes between files and streams.
package com.bytedance.pangle.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class FileCopyUtils {
    private FileCopyUtils() {
    }

    /** Copies the bytes [from, to) of in to the current position of out. */
    public static void copy(RandomAccessFile in, RandomAccessFile out, long from, long to, String name) throws IOException {
        in.seek(from);
        byte[] buf = new byte[8192];
        long left = to - from;
        while (left > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) {
                throw new IOException("unexpected end of " + name);
            }
            out.write(buf, 0, n);
            left -= n;
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
