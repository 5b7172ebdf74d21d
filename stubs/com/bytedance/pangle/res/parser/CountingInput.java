// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's resource parsers call. An input stream that counts the bytes read or skipped.
package com.bytedance.pangle.res.parser;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInput extends FilterInputStream {
    private int position;

    public CountingInput(InputStream in) {
        super(in);
    }

    public int position() {
        return position;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            position++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public long skip(long count) throws IOException {
        long n = super.skip(count);
        position += (int) n;
        return n;
    }
}
