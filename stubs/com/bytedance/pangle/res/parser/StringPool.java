// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's resource parsers call. Steps over a string pool chunk (the parsers need no strings).
package com.bytedance.pangle.res.parser;

import java.io.IOException;

public final class StringPool {
    private static final int STRING_POOL_TYPE = 0x0001;

    private StringPool() {
    }

    public static void read(DataReader reader) throws IOException {
        int start = reader.position();
        int type = reader.readShort();
        reader.readShort(); // header size
        int size = reader.readInt();
        if (type != STRING_POOL_TYPE || size < 8) {
            throw new IOException("no string pool at " + start);
        }
        reader.skipBytes(size - 8);
    }
}
