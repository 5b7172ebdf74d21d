package com.bytedance.pangle.util.zip;

import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.zip2.CentralDirectoryWriter;
import com.bytedance.pangle.util.zip.model.ZipArchive;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * Holds a parsed ZIP archive together with the writer for its central directory.
 */
public final class ZipRewriter {

    public final ZipArchive zipFile;
    public final CentralDirectoryWriter centralDirWriter;

    public ZipRewriter(ZipArchive zip) {
        this.zipFile = zip;
        this.centralDirWriter = new CentralDirectoryWriter();
    }

    /**
     * Deletes the given file or fails trying.
     */
    public static void deleteFile(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            throw new ZipException(Base64Decoder.decode(new byte[]{}, 222));
        }
    }

    /**
     * Copies {@code count} bytes starting at {@code offset} from {@code raf} to {@code out}.
     */
    public static void copyRange(
            RandomAccessFile raf, RandomAccessFile out, long offset, long count, String entryName)
            throws IOException {
        FileCopyUtils.copy(raf, out, offset, offset + count, entryName);
    }
}
