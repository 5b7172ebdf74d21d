// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's resource parsers call. Rewrites resource references in place in the parsed data.
package com.bytedance.pangle.res.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ReferenceDecoder {
    private ReferenceDecoder() {
    }

    public static int currentOffset(DataReader reader) {
        return reader.position();
    }

    /** Resolves id; where the resolver gives another id, writes it over the 4 bytes at offset. Returns the id now held. */
    public static int patchId(byte[] data, int id, int offset, ResourceResolver resolver) {
        if (id == 0) {
            return 0;
        }
        int resolved = resolver.resolveId(id);
        if (resolved != id) {
            writeInt(data, offset, resolved);
        }
        return resolved;
    }

    /**
     * Puts the attributes of one start tag (count records of 5 ints from offset) whose names carry app resource ids
     * (attrResIds: name index to id) in ascending order of id, in the places those attributes held; the others stay.
     */
    public static void sortAttributes(int offset, byte[] data, int[] attributes, int count, HashMap<Integer, Integer> attrResIds) {
        List<Integer> slots = new ArrayList<>();
        List<int[]> records = new ArrayList<>();
        for (int x = 0; x < count; x++) {
            int at = offset + x * 20;
            if (attrResIds.containsKey(readInt(data, at + 4))) {
                int[] record = new int[5];
                for (int i = 0; i < 5; i++) {
                    record[i] = readInt(data, at + i * 4);
                }
                slots.add(x);
                records.add(record);
            }
        }
        records.sort((a, b) -> Integer.compareUnsigned(attrResIds.get(a[1]), attrResIds.get(b[1])));
        for (int k = 0; k < slots.size(); k++) {
            for (int i = 0; i < 5; i++) {
                writeInt(data, offset + slots.get(k) * 20 + i * 4, records.get(k)[i]);
            }
        }
    }

    private static int readInt(byte[] data, int at) {
        return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8 | (data[at + 2] & 0xff) << 16 | (data[at + 3] & 0xff) << 24;
    }

    private static void writeInt(byte[] data, int at, int value) {
        data[at] = (byte) value;
        data[at + 1] = (byte) (value >>> 8);
        data[at + 2] = (byte) (value >>> 16);
        data[at + 3] = (byte) (value >>> 24);
    }
}
