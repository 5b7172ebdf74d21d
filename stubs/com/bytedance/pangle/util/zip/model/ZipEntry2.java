// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's zip files call. One entry of a zip file: its central directory fields and the lengths of
// its local header (30 fixed bytes, the name, the extra field) and data.
package com.bytedance.pangle.util.zip.model;

public class ZipEntry2 {
    public String name;
    public int compressionMethod;
    public long crc32;
    public long compressedSize;
    public long uncompressedSize;
    public int nameLength;
    public int extraLength;
    public int localExtraLength;
    public long localHeaderOffset;

    public long getHeaderLength() {
        return 30L + nameLength + extraLength;
    }

    public long getDataLength() {
        return compressedSize;
    }

    public long getTotalLength() {
        return getHeaderLength() + getDataLength();
    }
}
