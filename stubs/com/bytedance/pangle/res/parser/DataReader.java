// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's resource parsers call. Reads the little-endian numbers of Android's binary resource formats; at
// the end of the data it throws EOFException.
package com.bytedance.pangle.res.parser;

import java.io.EOFException;
import java.io.IOException;

public class DataReader {
    final CountingInput input;

    public DataReader(ReaderAdapter adapter) {
        this.input = adapter.input;
    }

    /** Where the next read starts, counted from the start of the data. */
    public int position() {
        return input.position();
    }

    public void readFully(byte[] buffer) throws IOException {
        int before = input.position();
        StreamUtils.readFully(input, buffer, 0, buffer.length);
        if (input.position() - before < buffer.length) {
            throw new EOFException();
        }
    }

    public byte readByte() throws IOException {
        int b = input.read();
        if (b < 0) {
            throw new EOFException();
        }
        return (byte) b;
    }

    public int readUnsignedByte() throws IOException {
        return readByte() & 0xff;
    }

    public short readShort() throws IOException {
        return (short) readUnsignedShort();
    }

    public int readUnsignedShort() throws IOException {
        int low = readUnsignedByte();
        return low | readUnsignedByte() << 8;
    }

    public int readInt() throws IOException {
        int low = readUnsignedShort();
        return low | readUnsignedShort() << 16;
    }

    public int[] readIntArray(int count) throws IOException {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = readInt();
        }
        return values;
    }

    public void skipBytes(int count) throws IOException {
        for (int i = 0; i < count; i++) {
            readByte();
        }
    }

    public void skipByte() throws IOException {
        skipBytes(1);
    }

    public void skipShort() throws IOException {
        skipBytes(2);
    }
}
