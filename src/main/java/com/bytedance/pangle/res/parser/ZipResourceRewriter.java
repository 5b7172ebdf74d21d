/*
 * Rewrites resource ids inside a zip archive in place and returns a status of 100, 200 or 300.
 * rewriteResources loads a JSON description, either from a file beside the archive when isVivo is
 * set or from an archive entry. From it, it collects the entry names to patch and an id-to-name
 * mapping, then calls patchEntries with a resolver that looks each id up in the host application's
 * resources by type and entry name. patchEntries memory-maps the archive read-write, walks its
 * central directory, and passes each listed entry's bytes to ResourceChunkPatcher or
 * ResourceTableParser before writing the array back at the same offset. Finally the updated JSON
 * is written beside the archive.
 */
package com.bytedance.pangle.res.parser;

import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCopier;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.Pair2;
import com.nativedecode.NativeDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZipResourceRewriter {

    /**
     * Reads one entry's data through its local file header and returns the absolute offset where
     * the data starts, paired with a copy of those bytes. The compressed and uncompressed sizes
     * must be equal, because the bytes are copied raw with no inflating.
     */
    private static Pair2<Integer, byte[]> readLocalFileData(MappedByteBuffer buffer,
                                                            int localFileHeaderOffset, String entryName) {
        int localFileMagic = buffer.getInt(localFileHeaderOffset);
        if (localFileMagic != ZipEntry.LOCSIG) {
            StringBuilder message = new StringBuilder(Base64Decoder.decode(new byte[]{}, 239))
                    .append(buffer.getInt(localFileHeaderOffset));
            throw new RuntimeException(StringHelpers.appendDecodedText(new byte[]{}, 209,
                    message, entryName));
        }
        // Local header fields: the compressed size is at +18, the uncompressed size at +22, the
        // name length at +26 and the extra length at +28.
        int compressedSize = buffer.getInt(localFileHeaderOffset + 18);
        int uncompressedSize = buffer.getInt(localFileHeaderOffset + 22);
        if (compressedSize != uncompressedSize) {
            StringBuilder message = StringHelpers.newBuilderFrom(entryName);
            StringHelpers.appendDecodedIntValue(new byte[]{}, 119, message, compressedSize);
            throw new RuntimeException(
                    StringHelpers.decodedIntToString(new byte[]{}, 184, message, uncompressedSize));
        }
        byte[] uncompressedData = new byte[uncompressedSize];
        // The fixed local header is 30 bytes, followed by the name and the extra field; for
        // example a header at 1000 with a 20-byte name and 4 extra bytes puts the data at 1054.
        int dataStart = localFileHeaderOffset + 30
                + buffer.getShort(localFileHeaderOffset + 26)
                + buffer.getShort(localFileHeaderOffset + 28);
        for (int i = 0; i < uncompressedSize; i++) {
            uncompressedData[i] = buffer.get(dataStart + i);
        }
        return new Pair2<Integer, byte[]>(Integer.valueOf(dataStart), uncompressedData);
    }

    /**
     * Maps the whole file read-write into memory and returns the buffer in little-endian order,
     * which matches the zip format's multi-byte fields.
     */
    private static MappedByteBuffer mapFile(File file) throws IOException {
        MappedByteBuffer buffer;
        RandomAccessFile randomAccessFile = null;
        try {
            // A READ_WRITE mapping needs a channel that is open for both reading and writing, or
            // map throws.
            randomAccessFile = new RandomAccessFile(file, Base64Decoder.decode(new byte[]{56, 111, 85, 61, 10}, 164));
            FileChannel channel = randomAccessFile.getChannel();
            long fileSize = channel.size();
            buffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, fileSize);
            final int chunkSize = 4 * 1024 * 1024;
            byte[] chunk = new byte[chunkSize];
            // For example, a 10 MiB file gives two full 4 MiB chunks and a 2 MiB tail; bulk reads
            // move the buffer position to the end, which is harmless because every later access
            // uses absolute offsets.
            int ITERATIONS = (int) (fileSize / chunkSize);
            int SLAG = (int) (fileSize % chunkSize);

            // Read through the whole mapping once so its pages are loaded.
            for (int current = 0; current < ITERATIONS; current++) {
                buffer.get(chunk);
            }
            if (SLAG > 0) {
                byte[] tail = new byte[SLAG];
                buffer.get(tail);
            }
            // The order is set after the touch pass because the bulk byte reads do not depend on
            // it, while the getInt and getShort calls in the callers do.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        } finally {
            if (randomAccessFile != null) {
                // Closing the file does not invalidate the mapping, so the returned buffer stays
                // usable.
                randomAccessFile.close();
            }
        }
        return buffer;
    }

    /**
     * Patches the targeted entries directly in the mapped archive. Only entries whose sizes match
     * can be handled, and each entry's length never changes, so every offset in the archive stays
     * valid.
     */
    private static void patchEntries(File file, HashSet<String> targetNames,
                                     ResourceResolver resValueResolver) throws Throwable {
        MappedByteBuffer buffer = mapFile(file);
        int eocd = -1;
        int bufferSize = buffer.capacity();
        if (bufferSize >= ZipFile.ENDHDR) {
            // The end-of-central-directory record is 22 bytes (ENDHDR) plus a trailing comment.
            // The scan steps backward one byte at a time and accepts a signature only when its
            // comment-length field equals the distance stepped; for example, a 1000-byte archive
            // with a 5-byte comment has its record at 973 with the field set to 5.
            int eocdPos = bufferSize - ZipFile.ENDHDR;
            // 65535 is the largest possible archive comment length
            int maxCommentLen = Math.min(eocdPos, 65535);
            for (int commentLen = 0; commentLen < maxCommentLen; commentLen++) {
                int curr = eocdPos - commentLen;
                int header = buffer.getInt(curr);
                if (header == ZipFile.ENDSIG) {
                    int thisCommentComp = buffer.getShort(curr + ZipFile.ENDCOM);
                    if (thisCommentComp == commentLen) {
                        eocd = curr;
                        break;
                    }
                }
            }
        }

        // No matching record means the file cannot be treated as a zip, so nothing is patched.
        if (eocd == -1) {
            throw new Throwable(Base64Decoder.decode(new byte[]{}, 204));
        }

        // Central directory size is at +12 of the end record and its start offset is at +16.
        int cdSize = buffer.getInt(eocd + 12);
        int start = buffer.getInt(eocd + 16);
        int end = start + cdSize;

        int position = start;
        while (position < end) {
            int magic = buffer.getInt(position);
            if (magic != ZipEntry.CENSIG) {
                throw new RuntimeException(Base64Decoder.decode(new byte[]{}, 191
                ) + buffer.getInt(position));
            }
            int fileNameLen = buffer.getShort(position + ZipFile.CENNAM);
            int extraLen = buffer.getShort(position + ZipFile.CENEXT);

            byte[] fileNameBytes = new byte[fileNameLen];
            for (int i = 0; i < fileNameLen; i++) {
                fileNameBytes[i] = buffer.get(position + ZipFile.CENHDR + i);
            }
            // Names are decoded with the platform default charset, and they must match the JSON
            // names exactly to be found in targetNames.
            String fileName = new String(fileNameBytes);

            int compressedSize = buffer.getInt(position + ZipFile.CENSIZ);
            int uncompressedSize = buffer.getInt((position + ZipFile.CENLEN));
            // Non-target records are skipped by stepping over the 46-byte fixed header (CENHDR),
            // the name and the extra field.
            if (!targetNames.contains(fileName)) {
                position += (ZipFile.CENHDR + fileNameLen + extraLen);
                continue;
            }

            // A listed entry whose sizes differ would have to be inflated, which this code does
            // not do, so the whole rewrite stops here.
            if (compressedSize != uncompressedSize) {
                throw new Throwable(StringHelpers.appendDecodedSuffix(new byte[]{}, 146,
                        StringHelpers.newBuilderFrom(fileName)));
            }

            // The central record gives the local header offset; the data offset comes back as
            // localFileDataPair.first.
            int localFileHeaderOffset = buffer.getInt((position + ZipFile.CENOFF));
            Pair2<Integer, byte[]> localFileDataPair = readLocalFileData(buffer, localFileHeaderOffset, fileName);
            byte[] entryData;
            try {
                entryData = localFileDataPair.second;
                // Three name tests (one exact name, a prefix-and-suffix pair, and another exact
                // name) send the bytes to ResourceChunkPatcher, and a fourth exact name sends them
                // to ResourceTableParser. Any other target is written back unchanged.
                if (!TextUtils.isEmpty(fileName) && resValueResolver.isTarget(fileName)) {
                    if (fileName.equals(Base64Decoder.decode(new byte[]{}, 141))
                            || (fileName.endsWith(NativeDecoder.decodeToString(new byte[]{}, 172)) && fileName.startsWith(Base64Decoder.decode(new byte[]{}, 171)))
                            || TextUtils.equals(fileName, NativeDecoder.decodeToString(new byte[]{}, 0))) {
                        ResourceChunkPatcher.decode(entryData, resValueResolver);
                    } else if (fileName.equals(Base64Decoder.decode(new byte[]{}, 104))) {
                        ResourceTableParser rp = new ResourceTableParser(entryData,
                                resValueResolver);
                        rp.parse();
                    }
                }
            } catch (Throwable e) {
                // A failure in either patcher is wrapped, so it reaches the catch in
                // rewriteResources and yields status 300.
                throw new RuntimeException(e);
            }
            // write the patched bytes back into the mapped archive
            for (int i = 0; i < localFileDataPair.second.length; i++) {
                // The same array was handed to the patchers, so any changes they made in place are
                // copied byte by byte into the mapping at the data offset.
                buffer.put(localFileDataPair.first + i, localFileDataPair.second[i]);
            }
            position += (ZipFile.CENHDR + fileNameLen + extraLen);
        }
    }

    /**
     * Returns 200 when the archive lacks the looked-up entry, 100 after a full patch and a
     * successful JSON write, and 300 on any failure, with the cause appended to reason.
     */
    public final int rewriteResources(File inputPath, boolean isVivo, StringBuilder reason) {
        int result = -1;
        ZipFile zipFile = null;
        try {
            // ZipFile is used only to look up and read the entry; the patching goes through a
            // separate memory mapping of the same file.
            zipFile = new ZipFile(inputPath);
            ZipEntry manifestEntry = zipFile.getEntry(NativeDecoder.decodeToString(new byte[]{}, 189));

            if (manifestEntry == null) {
                result = 200;
            } else {
                String manifestContent = null;
                // With isVivo set, the JSON comes from a file in the archive's parent directory
                // instead of from the entry, and a missing file returns 300 at once.
                if (isVivo) {
                    File manifestFile = new File(inputPath.getParentFile(),
                            NativeDecoder.decodeToString(new byte[]{}, 213));
                    if (!manifestFile.exists()) {
                        ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[]{}, 67), NativeDecoder.decodeToString(new byte[]{}, 84) + manifestFile.getAbsolutePath());
                        reason.append(Base64Decoder.decode(new byte[]{}, 198)).
                                append(manifestFile.getAbsolutePath());
                        return 300;
                    }

                    FileInputStream fileInputStream = new FileInputStream(manifestFile);
                    FileChannel fileChannel = fileInputStream.getChannel();
                    ByteBuffer byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
                    // The file is decoded with the platform default charset, and toString at the
                    // other branch also uses the default charset.
                    manifestContent = Charset.defaultCharset().newDecoder().decode(
                            byteBuffer.asReadOnlyBuffer()).toString();
                    fileChannel.close();
                    fileInputStream.close();
                } else {
                    ByteArrayOutputStream manifestOutputStream = new ByteArrayOutputStream();
                    InputStream manifestInputStream = zipFile.getInputStream(manifestEntry);
                    // A null stream leaves the output empty, which the emptiness check below turns
                    // into status 300.
                    if (manifestInputStream != null) {
                        ReadableByteChannel inputChannel = Channels.newChannel(manifestInputStream);
                        WritableByteChannel outputChannel = Channels.newChannel(manifestOutputStream);
                        FileCopier.copyChannel(inputChannel, outputChannel);
                        inputChannel.close();
                        outputChannel.close();
                    }
                    manifestContent = manifestOutputStream.toString();
                }

                if (TextUtils.isEmpty(manifestContent)) {
                    ZeusLogger.errReport(NativeDecoder.decodeToString(new byte[]{}, 178), Base64Decoder.decode(new byte[]{}, 216).concat(String.valueOf(isVivo)));
                    reason.append(Base64Decoder.decode(new byte[]{}, 213))
                            .append(isVivo);
                    return 300;
                }

                // The text is parsed twice: reverseJson is only read, while resultJsonObj's
                // table-info object is edited and later serialized, so the edits never affect the
                // lookups. The casts throw if the JSON holds other types, and that lands in the
                // catch as status 300.
                JSONObject reverseJson = new JSONObject(manifestContent);
                JSONObject resultJsonObj = new JSONObject(manifestContent);
                // entry names to patch
                JSONArray jsonArray = (JSONArray) reverseJson.get(Base64Decoder.decode(new byte[]{}, 228));
                final HashSet<String> targetFileSet = new HashSet<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String s = (String) jsonArray.get(i);
                    targetFileSet.add(s);
                }

                // resource id -> resource name
                final JSONObject resourceMapping = (JSONObject) reverseJson.get(NativeDecoder.decodeToString(new byte[]{}, 233));

                // resource table info, written back after patching
                final JSONObject currResTableInfo = (JSONObject) resultJsonObj.get(Base64Decoder.decode(new byte[]{}, 63));

                // This is a one-element array because the anonymous resolver cannot assign to a
                // captured local, but it can change an array slot.
                final int[] mappingCount = {0};
                patchEntries(inputPath, targetFileSet, new ResourceResolver() {
                    @Override
                    public int resolveId(int resID) {
                        // The lookup key is a fixed prefix plus the id in lowercase hex; for
                        // example 0x7f010005 becomes the prefix followed by 7f010005.
                        String hex = Base64Decoder.decode(new byte[]{}, 23) + Integer.toHexString(resID);
                        String mapping = (String) resourceMapping.opt(hex);
                        // An unmapped id is returned unchanged, so the patchers leave it as it
                        // was.
                        if (mapping == null) {
                            return resID;
                        }
                        // The mapping text is split, with part 0 used as the type name and part 1
                        // as the entry name, both passed to getIdentifier, which returns 0 when
                        // nothing matches.
                        String entryName = mapping.split(NativeDecoder.decodeToString(new byte[]{}, 185))[1];
                        String typeName = mapping.split(Base64Decoder.decode(new byte[]{}, 7))[0];
                        int hostResId = Zeus.getAppApplication().getResources().getIdentifier(entryName, typeName, Zeus.getAppApplication().getPackageName());
                        if (hostResId == 0) {
                            // The second attempt splits on other separators and rewrites part of
                            // the entry name before looking it up again.
                            entryName = mapping.split(NativeDecoder.decodeToString(new byte[]{}, 68))[1].replaceAll(NativeDecoder.decodeToString(new byte[]{}, 86), Base64Decoder.decode(new byte[]{}, 153));
                            typeName = mapping.split(Base64Decoder.decode(new byte[]{}, 183))[0];
                            hostResId = Zeus.getAppApplication().getResources().getIdentifier(entryName, typeName, Zeus.getAppApplication().getPackageName());
                        }
                        // If both lookups return 0, the original id is kept and a warning is
                        // logged.
                        if (hostResId == 0) {
                            ZeusLogger.w(NativeDecoder.decodeToString(new byte[]{}, 146), Base64Decoder.decode(new byte[]{}, 60).concat(mapping));
                            return resID;
                        } else {
                            // save table info
                            String releaseHex = Base64Decoder.decode(new byte[]{}, 196) + Integer.toHexString(hostResId);
                            String tableInfo = currResTableInfo.optString(hex);
                            // The old key is dropped only when it still holds this same mapping,
                            // and then the entry is re-added under the host id's hex key.
                            if (TextUtils.equals(tableInfo, mapping)) {
                                currResTableInfo.remove(hex);
                            }
                            try {
                                currResTableInfo.put(releaseHex, mapping);
                            } catch (Throwable e) {
                                // A failed put is only logged, so resolution still returns the
                                // host id.
                                ZeusLogger.errReport(Base64Decoder.decode(new byte[]{}, 67), NativeDecoder.decodeToString(new byte[]{}, 181), e);
                            }

                            // Only ids that actually change are counted, so an id that already
                            // equals the host id adds nothing.
                            if (hostResId != resID) {
                                mappingCount[0]++;
                            }
                            return hostResId;
                        }
                    }

                    @Override
                    public boolean isTarget(String key) {
                        // This repeats the same set test patchEntries already applied before
                        // calling the patchers.
                        return targetFileSet.contains(key);
                    }
                });

                ZeusLogger.d(NativeDecoder.decodeToString(new byte[]{}, 121), NativeDecoder.decodeToString(new byte[]{}, 22) + mappingCount[0]);
                // The edited JSON goes to a file beside the archive, and a failed write returns
                // 300 even though the archive has already been patched.
                if (!FileCopier.writeStringToFile(resultJsonObj.toString(), new File(inputPath.getParentFile(), Base64Decoder.decode(new byte[]{}, 172)), reason)) {
                    ZeusLogger.errReport(Base64Decoder.decode(new byte[]{}, 155), Base64Decoder.decode(new byte[]{}, 166) + reason.toString());
                    reason.append(Base64Decoder.decode(new byte[]{}, 111));
                    return 300;
                }
                result = 100;
            }
        } catch (final Throwable e) {
            ZeusLogger.errReport(Base64Decoder.decode(new byte[]{}, 26), NativeDecoder.decodeToString(new byte[]{}, 115) + e.getMessage(), e);
            reason.append(Base64Decoder.decode(new byte[]{}, 219)).append(e.getMessage());
            result = 300;
        } finally {
            // This finally block also runs for the early returns of 300 inside the try, so the
            // ZipFile is closed on every path.
            if (zipFile != null) {
                FileCopyUtils.closeQuietly(zipFile);
            }
        }
        return result;
    }
}
