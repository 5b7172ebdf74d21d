// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's zip files call. Reads and writes the little-endian numbers of the zip format.
package com.bytedance.pangle.util.zip2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class ZipByteIo {
    /** Two bytes: a 16-bit value that encode() fills. */
    public final byte[] buffer = new byte[2];

    public static void encode(byte[] out, int value) {
        out[0] = (byte) value;
        out[1] = (byte) (value >>> 8);
    }

    public long readUInt32(RandomAccessFile file) throws IOException {
        byte[] b = new byte[4];
        file.readFully(b);
        return (b[0] & 0xffL) | (b[1] & 0xffL) << 8 | (b[2] & 0xffL) << 16 | (b[3] & 0xffL) << 24;
    }

    public int readUInt16(RandomAccessFile file) throws IOException {
        byte[] b = new byte[2];
        file.readFully(b);
        return (b[0] & 0xff) | (b[1] & 0xff) << 8;
    }

    public void writeUInt32(OutputStream out, int value) throws IOException {
        writeUInt16(out, value);
        writeUInt16(out, value >>> 16);
    }

    public void writeUInt16(OutputStream out, int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }

    public void writeInt(OutputStream out, int value) throws IOException {
        writeUInt32(out, value);
    }

    public void writeShort(OutputStream out, int value) throws IOException {
        writeUInt16(out, value);
    }
}
