/*
 * Loads a ZIP file's end-of-central-directory record and central directory into a ZipArchive.
 * readArchive looks for the end record in the last 22 bytes, falling back to findEndRecordOffset's
 * backward scan, and keeps only the entry count and the central directory offset. It then hands
 * off to readCentralDirectory, which walks that many headers from the offset. For each entry it
 * also peeks into the local file header for its extra length and then restores the file pointer.
 * The RandomAccessFile is closed on both the success and the failure path.
 */
package com.bytedance.pangle.util.zip2;

import com.bytedance.pangle.util.zip.model.CentralDirectory;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEndRecord;
import com.bytedance.pangle.util.zip.model.ZipEntry2;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ZipReader {
    /**
     * The returned archive always has endRecord set; centralDirectory stays unset when the end
     * record reports zero entries.
     */
    public static ZipArchive readArchive(String str) throws IOException {
        RandomAccessFile randomAccessFile = null;
        ZipArchive zipArchive;
        try {
            randomAccessFile = new RandomAccessFile(str, NativeDecoder.decodeToString(new byte[]{}, 19));
            // A file shorter than 22 bytes cannot hold an end record, so it is rejected before the
            // ZipArchive is built.
            if (randomAccessFile.length() < 22) {
                throw new IOException(Base64Decoder.decode(new byte[]{}, 4));
            }
            zipArchive = new ZipArchive(str);
            long length = randomAccessFile.length();
            if (length < 22) {
                throw new IOException(Base64Decoder.decode(new byte[]{}, 84));
            }
            // The end-of-central-directory record normally occupies the last 22 bytes.
            long endRecordOffset = length - 22;
            randomAccessFile.seek(endRecordOffset);
            // 101010256 is 0x06054b50, the end record signature; a mismatch here means a trailing
            // archive comment or other data follows the record, so a scan is needed.
            if (zipArchive.io.readUInt32(randomAccessFile) != 101010256L) {
                endRecordOffset = findEndRecordOffset(randomAccessFile, zipArchive);
            }
            // After the 4-byte signature, this skips the two disk numbers and this disk's entry
            // count (6 bytes) and reads the total entry count. It then skips the 4-byte central
            // directory size and reads the 32-bit central directory offset.
            randomAccessFile.seek(endRecordOffset + 4);
            ZipEndRecord zipEndRecord = new ZipEndRecord();
            randomAccessFile.skipBytes(6);
            zipEndRecord.entryCount = zipArchive.io.readUInt16(randomAccessFile);
            randomAccessFile.skipBytes(4);
            zipEndRecord.centralDirectoryOffset = zipArchive.io.readUInt32(randomAccessFile);
            zipArchive.endRecord = zipEndRecord;
            if (zipEndRecord.entryCount != 0) {
                readCentralDirectory(randomAccessFile, zipArchive);
            }
        } catch (Throwable th) {
            // Closes the file while ignoring close errors, so the original failure is the one
            // rethrown.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused) {
                }
            }
            throw th;
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused) {
        }
        return zipArchive;
    }

    /**
     * Requires endRecord to be set. It reads exactly entryCount headers sequentially from
     * centralDirectoryOffset and replaces any earlier central directory only after all of them
     * succeed.
     */
    private static void readCentralDirectory(RandomAccessFile randomAccessFile, ZipArchive zipArchive) throws IOException {
        CentralDirectory centralDirectory = new CentralDirectory();
        ArrayList<ZipEntry2> arrayList = new ArrayList<>();
        ZipEndRecord zipEndRecord = zipArchive.endRecord;
        long j = zipEndRecord.centralDirectoryOffset;
        long j2 = zipEndRecord.entryCount;
        randomAccessFile.seek(j);
        for (int i = 0; i < j2; i++) {
            ZipEntry2 zipEntry2 = new ZipEntry2();
            // Central directory file header signature
            if (zipArchive.io.readUInt32(randomAccessFile) == 33639248) {
                // Skips the version made by, version needed and flag fields, reaching the
                // compression method.
                randomAccessFile.skipBytes(6);
                zipEntry2.compressionMethod = zipArchive.io.readUInt16(randomAccessFile);
                // Skips the modification time and date.
                randomAccessFile.skipBytes(4);
                zipEntry2.crc32 = zipArchive.io.readUInt32(randomAccessFile);
                zipEntry2.compressedSize = zipArchive.io.readUInt32(randomAccessFile);
                zipEntry2.uncompressedSize = zipArchive.io.readUInt32(randomAccessFile);
                int b = zipArchive.io.readUInt16(randomAccessFile);
                zipEntry2.nameLength = b;
                zipEntry2.extraLength = zipArchive.io.readUInt16(randomAccessFile);
                // b2 is the file comment length, which is only used to skip past the comment.
                int b2 = zipArchive.io.readUInt16(randomAccessFile);
                // Skips the disk number start (2 bytes), internal attributes (2) and external
                // attributes (4).
                randomAccessFile.skipBytes(8);
                zipEntry2.localHeaderOffset = zipArchive.io.readUInt32(randomAccessFile);
                // An entry with an empty name is rejected, so every loaded entry has a non-empty
                // name.
                if (b <= 0) {
                    throw new IOException(NativeDecoder.decodeToString(new byte[]{}, 168));
                }
                byte[] bArr = new byte[b];
                randomAccessFile.readFully(bArr);
                zipEntry2.name = new String(bArr, Charset.forName(Base64Decoder.decode(new byte[]{}, 180)));
                // Skipping the extra field and then the comment leaves the pointer at the next
                // header's signature.
                randomAccessFile.skipBytes(zipEntry2.extraLength);
                if (b2 > 0) {
                    randomAccessFile.skipBytes(b2);
                }
                // Read the extra field length from the entry's local file header.
                long filePointer = randomAccessFile.getFilePointer();
                // In a local file header, 26 bytes of fixed fields and the 2-byte name length come
                // before the extra length, hence the offset of 28.
                randomAccessFile.seek(zipEntry2.localHeaderOffset + 28);
                zipEntry2.localExtraLength = zipArchive.io.readUInt16(randomAccessFile);
                randomAccessFile.seek(filePointer);
                arrayList.add(zipEntry2);
            } else {
                // The message carries i + 1, the 1-based position of the header whose signature
                // did not match.
                throw new IOException(StringHelpers.appendDecodedBuilder(new byte[]{}, 196, new StringBuilder(Base64Decoder.decode(new byte[]{}, 212)).append(i + 1)));
            }
        }
        centralDirectory.entries = arrayList;
        zipArchive.centralDirectory = centralDirectory;
    }

    // Scans backwards over at most the last 64 KiB for the end-of-central-directory signature.
    private static long findEndRecordOffset(RandomAccessFile randomAccessFile, ZipArchive zipArchive) throws IOException {
        // The scan starts one byte below length - 22, since readArchive already checked that spot,
        // and remaining caps it at min(length, 65536) positions. For example, a 100-byte file has
        // offsets 77 down to 0 checked, which is 78 reads, and the loop stops once offset reaches
        // 0.
        long offset = randomAccessFile.length() - 22;
        long length = randomAccessFile.length();
        long remaining = 65536L;
        if (length < 65536L) {
            remaining = randomAccessFile.length();
        }
        for (; remaining > 0L && offset > 0L; remaining--) {
            offset--;
            randomAccessFile.seek(offset);
            if (zipArchive.io.readUInt32(randomAccessFile) == 101010256L) {
                return offset;
            }
        }
        // Reached when no signature turns up within the scanned range, and readArchive passes this
        // failure on.
        throw new IOException(Base64Decoder.decode(new byte[]{}, 185));
    }
}
