/*
 * Serializes every central-directory entry of a ZipArchive into a byte stream as ZIP central
 * directory file headers, writing multi-byte integers through the archive's ZipByteIo. Its fields
 * mirror those that ZipReader fills in, and every other header field is written as zero or a fixed
 * constant. A null central directory or an empty entry list writes nothing, while a null entry
 * aborts with an IOException.
 */
package com.bytedance.pangle.util.zip2;

import com.bytedance.pangle.util.zip.model.CentralDirectory;
import com.bytedance.pangle.util.zip.model.ZipArchive;
import com.bytedance.pangle.util.zip.model.ZipEntry2;
import com.nativedecode.NativeDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class CentralDirectoryWriter {
    /**
     * Entries are written in list order, and bytes already written for earlier entries stay in the
     * stream if a later null entry throws.
     */
    public static void writeCentralDirectory(ZipArchive zipArchive, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        CentralDirectory centralDirectory = zipArchive.centralDirectory;
        if (centralDirectory != null) {
            List<ZipEntry2> list = centralDirectory.entries;
            if (list != null && list.size() > 0) {
                for (ZipEntry2 zipEntry2 : zipArchive.centralDirectory.entries) {
                    ZipByteIo zipByteIo = zipArchive.io;
                    if (zipEntry2 != null) {
                        byte[] bArr = {0, 0};
                        // 33639248 is 0x02014b50, the standard ZIP central directory header
                        // signature that ZipReader checks for.
                        zipByteIo.writeUInt32(byteArrayOutputStream, 33639248);
                        // The version made by, version needed and general purpose flag fields are
                        // all written as zero.
                        zipByteIo.writeUInt16(byteArrayOutputStream, 0);
                        zipByteIo.writeUInt16(byteArrayOutputStream, 0);
                        zipByteIo.writeUInt16(byteArrayOutputStream, 0);
                        zipByteIo.writeUInt16(byteArrayOutputStream, zipEntry2.compressionMethod);
                        // The modification time and date fields get fixed constants rather than
                        // values taken from the entry.
                        zipByteIo.writeUInt16(byteArrayOutputStream, 2081);
                        zipByteIo.writeUInt16(byteArrayOutputStream, 545);
                        // The casts keep the low 32 bits, matching the 32-bit size and offset
                        // fields of this header.
                        zipByteIo.writeUInt32(byteArrayOutputStream, (int) zipEntry2.crc32);
                        zipByteIo.writeUInt32(byteArrayOutputStream, (int) zipEntry2.compressedSize);
                        zipByteIo.writeUInt32(byteArrayOutputStream, (int) zipEntry2.uncompressedSize);
                        byte[] bArr2 = new byte[0];
                        // A null or all-whitespace name gives zero name bytes, so the name length
                        // field is 0 and no name bytes follow.
                        if (zipEntry2.name != null && zipEntry2.name.trim().length() > 0) {
                            bArr2 = zipEntry2.name.getBytes(Charset.forName(NativeDecoder.decodeToString(new byte[]{}, 98)));
                        }
                        zipByteIo.writeUInt16(byteArrayOutputStream, bArr2.length);
                        int i = zipEntry2.extraLength;
                        // The extra length is copied from the entry, but only that many zero bytes
                        // are written below, so the original extra contents are not carried over.
                        zipByteIo.writeUInt16(byteArrayOutputStream, i);
                        // The file comment length is zero, so no comment bytes follow the extra
                        // field.
                        zipByteIo.writeUInt16(byteArrayOutputStream, 0);
                        // Disk number, internal attributes and external attributes, all zero.
                        byteArrayOutputStream.write(bArr);
                        byteArrayOutputStream.write(bArr);
                        byteArrayOutputStream.write(bArr);
                        byteArrayOutputStream.write(bArr);
                        // A local header offset read by ZipReader round-trips here unchanged, as
                        // long as it fits in 32 bits.
                        zipByteIo.writeUInt32(byteArrayOutputStream, (int) zipEntry2.localHeaderOffset);
                        if (bArr2.length > 0) {
                            byteArrayOutputStream.write(bArr2);
                        }
                        if (i > 0) {
                            byteArrayOutputStream.write(new byte[i]);
                        }
                    } else {
                        throw new IOException(NativeDecoder.decodeToString(new byte[]{}, 50));
                    }
                }
            }
        }
    }
}
