/*
 * Rewrites a ZIP archive in place and reports how the rewrite went. `alignZip` reads the archive
 * and copies each kept entry from the source into a temporary file. It drops entries whose names
 * match the removal rules and pads the extra field of one named entry so that its data lands on a
 * 4096-byte boundary. It then writes a fresh central directory and end record, renames the
 * temporary file over the source, and reports the result through `reportEvent` when `alignMode` is
 * non-zero.
 */
package com.bytedance.pangle.util.zip;

import com.bytedance.pangle.log.LogFormat;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.report.ReportManager;
import com.bytedance.pangle.util.AndroidVersion;
import com.bytedance.pangle.util.zip2.CentralDirectoryWriter;
import com.bytedance.pangle.util.zip2.ZipByteIo;
import com.bytedance.pangle.util.zip2.ZipReader;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntry2;
import com.nativedecode.NativeDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipAligner {

    /**
     * Builds three JSON objects: service fields from result, label and code, a metric from
     * duration, and extra log text from the message plus the exception description. A
     * `JSONException` is only printed, so the report is still sent with whatever fields were set
     * before it.
     */
    private static void reportEvent(int result, String label, int code, long duration, Throwable exception, String message) {
        JSONObject serviceAll = new JSONObject();
        JSONObject metric = new JSONObject();
        JSONObject logExtra = new JSONObject();
        try {
            serviceAll.putOpt(NativeDecoder.decodeToString(new byte[]{}, 39), LogFormat.wrap(result));
            serviceAll.putOpt(NativeDecoder.decodeToString(new byte[]{}, 16), LogFormat.wrap(label));
            serviceAll.putOpt(NativeDecoder.decodeToString(new byte[]{}, 98), LogFormat.wrap(code));
            metric.putOpt(Base64Decoder.decode(new byte[]{}, 204), LogFormat.wrapLong(duration));
            logExtra.putOpt(Base64Decoder.decode(new byte[]{}, 139), message + LogFormat.describe(exception));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportManager.getInstance().report(ReportManager.ZIP_ALIGN_EVENT, serviceAll, metric, logExtra);
    }

    /**
     * Rewrites the archive in place: matching entries are dropped and the extra field of one
     * entry is padded so that its data starts on a 4096-byte boundary.
     */
    public static boolean alignZip(String source, boolean removePrimary, boolean removeSecondary, String label, int code, int alignMode) {
        // Start time used for the duration passed to every report below.
        long start = System.currentTimeMillis();
        // Running write position in the temporary file, used as each kept entry's new local header
        // offset; it is an int, so positions are assumed to fit in 32 bits.
        int offset = 0;
        Throwable exception = null;
        try {
            ZipArchive zipFile = new ZipReader().readArchive(source);
            ZipRewriter rewriter = new ZipRewriter(zipFile);
            // The temporary file sits beside the source with a suffix added, and any leftover copy
            // is deleted so writing starts from an empty file.
            File tempFile = new File(rewriter.zipFile.file.getAbsolutePath() + Base64Decoder.decode(new byte[]{}, 62));
            if (tempFile.exists()) {
                tempFile.delete();
            }
            RandomAccessFile raf = null;
            RandomAccessFile ras = null;
            try {
                // `raf` receives the rewritten archive and `ras` is the source; every `copyRange`
                // call below reads from `ras` and writes to `raf`.
                raf = new RandomAccessFile(tempFile, Base64Decoder.decode(new byte[]{}, 237));
                ras = new RandomAccessFile(rewriter.zipFile.file, NativeDecoder.decodeToString(new byte[]{}, 50));
                List<ZipEntry2> entrys = rewriter.zipFile.centralDirectory.entries;
                HashSet<String> ignoreEntryNames = new HashSet<>();
                for (ZipEntry2 entry : entrys) {
                    boolean removeEntry;
                    // With `removePrimary` set on a high Android version, one exactly named entry
                    // is always kept, even if it would also match the prefix and suffix rule in
                    // the next branch.
                    if (removePrimary && AndroidVersion.isHighVersion() && entry.name.equals(NativeDecoder.decodeToString(new byte[]{}, 230))) {
                        removeEntry = false;
                    } else if (removePrimary && entry.name.startsWith(Base64Decoder.decode(new byte[]{}, 67)) && entry.name.endsWith(Base64Decoder.decode(new byte[]{}, 59))) {
                        removeEntry = true;
                    } else {
                        removeEntry = removeSecondary && entry.name.startsWith(NativeDecoder.decodeToString(new byte[]{}, 156)) && entry.name.endsWith(Base64Decoder.decode(new byte[]{}, 54));
                    }
                    // Removed entries are only collected here and leave the central directory
                    // after the loop, so the list being iterated is not changed mid-loop.
                    if (removeEntry) {
                        ignoreEntryNames.add(entry.name);
                        continue;
                    }
                    // Offset of this entry's local header in the source file, not in the output.
                    long offsetDiff = entry.localHeaderOffset;
                    boolean isPageAlignedEntry = NativeDecoder.decodeToString(new byte[]{}, 145).equals(entry.name);
                    if (isPageAlignedEntry) {
                        // Position where this entry's data would start if its header were copied
                        // unchanged at the current write position.
                        long dataOffset = raf.getFilePointer() + entry.getHeaderLength();
                        long padding;
                        if (dataOffset % 4096 == 0) {
                            padding = 0;
                        } else {
                            // Padding is chosen for the header without its old extra field. For
                            // example, if `dataOffset - extraLength` is 5000, then 5000 % 4096 =
                            // 904 and padding = 3192, so the data starts at 5000 + 3192 = 8192.
                            padding = 4096 - (dataOffset - entry.extraLength) % 4096;
                        }
                        if (padding != 0) {
                            int oldPadding = entry.extraLength;
                            entry.extraLength = (int) padding;
                            // local header up to the extra field length
                            ZipRewriter.copyRange(ras, raf, offsetDiff, 28L, entry.name);
                            ZipByteIo byteIo = rewriter.zipFile.byteIo;
                            ZipByteIo.encode(byteIo.buffer, (int) padding);
                            raf.write(byteIo.buffer);
                            // Source position just past the old extra length field, where the file
                            // name begins.
                            long dataDiff = offsetDiff + 28L + 2L;
                            ZipRewriter.copyRange(ras, raf, dataDiff, entry.nameLength, entry.name);
                            // Zero bytes form the new extra field; the old extra bytes are skipped
                            // by starting the next copy `oldPadding` bytes further on.
                            raf.write(new byte[(int) padding]);
                            ZipRewriter.copyRange(ras, raf, dataDiff + entry.nameLength + oldPadding, entry.getDataLength(), entry.name);
                        } else {
                            ZipRewriter.copyRange(ras, raf, offsetDiff, entry.getTotalLength(), entry.name);
                        }
                    } else {
                        ZipRewriter.copyRange(ras, raf, offsetDiff, entry.getTotalLength(), entry.name);
                    }
                    // Set after the copy so that the central directory written later points at the
                    // entry's position in the new file. The offset then grows by
                    // `getTotalLength()`, read after `extraLength` was replaced.
                    entry.localHeaderOffset = offset;
                    offset += entry.getTotalLength();
                }
                rewriter.zipFile.centralDirectory.removeEntries(ignoreEntryNames);
                if (rewriter.zipFile != null) {
                    ByteArrayOutputStream bos = null;
                    try {
                        bos = new ByteArrayOutputStream();
                        // After the last entry the file pointer marks where the central directory
                        // starts, and that value is stored in the end record.
                        long sizeOfCenterDirDiff = raf.getFilePointer();
                        CentralDirectoryWriter.writeCentralDirectory(rewriter.zipFile, bos);
                        // Size is taken before the end record is appended to the same stream, so
                        // it covers only the central directory.
                        int sizeOfCenterDirLen = bos.size();
                        // end of central directory record
                        rewriter.zipFile.byteIo.writeInt((OutputStream) bos, 101010256);
                        // The two zero shorts are the disk number and the disk holding the central
                        // directory start.
                        rewriter.zipFile.byteIo.writeShort(bos, 0);
                        rewriter.zipFile.byteIo.writeShort(bos, 0);
                        int centralDirectoryEntries = rewriter.zipFile.centralDirectory.entries.size();
                        // The count is read after removal, and it is written twice: once for this
                        // disk and once as the total.
                        rewriter.zipFile.byteIo.writeShort(bos, centralDirectoryEntries);
                        rewriter.zipFile.byteIo.writeShort(bos, centralDirectoryEntries);
                        rewriter.zipFile.byteIo.writeInt((OutputStream) bos, sizeOfCenterDirLen);
                        rewriter.zipFile.byteIo.writeInt((OutputStream) bos, (int) sizeOfCenterDirDiff);
                        // Zero-length archive comment.
                        rewriter.zipFile.byteIo.writeShort(bos, 0);

                        raf.write(bos.toByteArray());
                    } finally {
                        if (bos != null) {
                            bos.close();
                        }
                    }
                    // The temporary file replaces the source only here; if the rename fails, the
                    // catch block below deletes the temporary file and rethrows.
                    if (!tempFile.renameTo(rewriter.zipFile.file)) {
                        throw new ZipException(Base64Decoder.decode(new byte[]{}, 236));
                    }
                } else {
                    throw new IOException(NativeDecoder.decodeToString(new byte[]{}, 45));
                }
            } catch (Throwable e) {
                // a failure while cleaning up takes the place of the original one
                if (ras != null) {
                    ras.close();
                }
                if (raf != null) {
                    raf.close();
                }
                ZipRewriter.deleteFile(tempFile);
                throw e;
            }
            ras.close();
            raf.close();
            // After a successful rename the temporary file no longer exists under its own name, so
            // this delete finds nothing to remove.
            ZipRewriter.deleteFile(tempFile);
        } catch (Throwable e) {
            // Any failure, including one from the cleanup above, is kept here so that it is
            // reported instead of propagated.
            exception = e;
        }
        if (exception == null) {
            // An `alignMode` of 0 skips reporting; 1 and 2 pick their own result codes, and any
            // other value reports result 0.
            if (alignMode != 0) {
                int result = alignMode == 1 ? ReportManager.AlignResult.FIRST_MODE_SUCCESS : alignMode == 2 ? ReportManager.AlignResult.SECOND_MODE_SUCCESS : 0;
                String prefix = NativeDecoder.decodeToString(new byte[]{}, 205);
                StringBuilder builder = new StringBuilder(prefix).append(removeSecondary);
                String message = StringHelpers.appendDecoded(new byte[]{}, 74, builder, removePrimary);
                ZeusLogger.d(Base64Decoder.decode(new byte[]{}, 246), Base64Decoder.decode(new byte[]{}, 72).concat(String.valueOf(message)));
                reportEvent(result, label, code, System.currentTimeMillis() - start, null, message);
            }
            return true;
        }
        // If the error report itself throws, the failure event is still sent from the catch block,
        // and then that new throwable propagates instead of the method returning false.
        try {
            ZeusLogger.errReport(Base64Decoder.decode(new byte[]{83, 105, 57, 89, 74, 103, 70, 87, 75, 118, 75, 109, 113, 47, 85, 65, 70, 121, 48, 117, 49, 122, 68, 69, 65, 119, 61, 61, 10}, 194),
                    NativeDecoder.decodeToString(new byte[]{66, 47, 104, 11, 119, 59, 64, -114, -35, -111, -59, 61, 28, 58, 61, -50, 96, -40, 0, 12, -76, -28, 127, -48, -107, 43}, 182) + source
                            + Base64Decoder.decode(new byte[]{73, 70, 73, 57, 100, 66, 108, 102, 100, 119, 61, 61, 10}, 192) + removePrimary
                            + Base64Decoder.decode(new byte[]{48, 75, 76, 78, 107, 57, 84, 81, 10}, 190) + removeSecondary, exception);
        } catch (Throwable e) {
            if (alignMode != 0) {
                int result = alignMode != 1 ? alignMode == 2 ? ReportManager.AlignResult.SECOND_MODE_FAILED : 0 : ReportManager.AlignResult.FIRST_MODE_FAILED;
                String message = NativeDecoder.decodeToString(new byte[]{}, 31) + removeSecondary
                        + Base64Decoder.decode(new byte[]{}, 216) + removePrimary;
                ZeusLogger.d(Base64Decoder.decode(new byte[]{}, 207), Base64Decoder.decode(new byte[]{}, 120).concat(String.valueOf(message)));
                reportEvent(result, label, code, System.currentTimeMillis() - start, exception, message);
            }
            throw e;
        }
        // Ordinary failure path: report the failure with the captured exception, then return
        // false.
        if (alignMode != 0) {
            int result = alignMode == 1 ? ReportManager.AlignResult.FIRST_MODE_FAILED : alignMode == 2 ? ReportManager.AlignResult.SECOND_MODE_FAILED : 0;
            StringBuilder builder = new StringBuilder(Base64Decoder.decode(new byte[]{}, 215)).append(removeSecondary);
            String message = StringHelpers.appendDecoded(new byte[]{}, 38, builder, removePrimary);
            ZeusLogger.d(Base64Decoder.decode(new byte[]{}, 106), NativeDecoder.decodeToString(new byte[]{}, 148).concat(String.valueOf(message)));
            reportEvent(result, label, code, System.currentTimeMillis() - start, exception, message);
        }
        return false;
    }
}
