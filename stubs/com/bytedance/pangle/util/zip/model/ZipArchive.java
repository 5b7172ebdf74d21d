// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's zip files call. A zip file as ZipReader reads it: its end record and central directory.
package com.bytedance.pangle.util.zip.model;

import com.bytedance.pangle.util.zip2.ZipByteIo;

import java.io.File;

public class ZipArchive {
    public final File file;
    public final ZipByteIo io = new ZipByteIo();
    /** The same reader/writer as io, under the name ZipAligner uses. */
    public final ZipByteIo byteIo = io;
    public ZipEndRecord endRecord;
    public CentralDirectory centralDirectory;

    public ZipArchive(String path) {
        this.file = new File(path);
    }
}
