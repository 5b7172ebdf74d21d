// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's zip files call. The end-of-central-directory record of a zip file.
package com.bytedance.pangle.util.zip.model;

public class ZipEndRecord {
    public long entryCount;
    public long centralDirectoryOffset;
}
