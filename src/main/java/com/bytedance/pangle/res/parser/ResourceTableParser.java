/*
 * Walks an Android binary resource table from the start of its byte array. Each resource id it
 * meets goes to ReferenceDecoder.patchId together with the byte offset in the same array where
 * that id is stored. parse reads the table header, the global string pool and each package, then
 * dispatches on the current chunk header to parseEntries or parseLibraries until a type it does
 * not handle appears. The header field is state shared by every step: readChunkHeader sets it,
 * while checkChunkType and the end-of-chunk skip read it, so each parse step expects its own
 * header to have just been read. Other fields are read only to move the stream forward, and no
 * parsed structure is kept.
 */
package com.bytedance.pangle.res.parser;

import com.nativedecode.NativeDecoder.oqNCfV;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.logging.Logger;

import com.nativedecode.NativeDecoder.oOO0ooOo;

/**
 * Parses android binary resource table
 */
public class ResourceTableParser {

    private static final Logger logger = Logger.getLogger(
            ResourceTableParser.class.getName());

    /**
     * Position-counting input over the data
     */
    private final CountingInput countingInput;
    /**
     * Data input over the counting input
     */
    private final DataReader dataReader;
    /**
     * Original data
     */
    private final byte[] data;
    /**
     * Resolver used when patching references
     */
    private final ResourceResolver resolver;

    /**
     * Keeps last read chunk header
     */
    private ChunkHeader header;

    /**
     * dataReader reads through countingInput, so countingInput.position() tracks how far into data
     * parsing has gone, and the offsets handed to patchId refer to positions in data.
     */
    public ResourceTableParser(byte[] data, ResourceResolver resolver) {
        this.countingInput = new CountingInput(new ByteArrayInputStream(data));
        this.dataReader = new DataReader(new ReaderAdapter(this.countingInput));
        this.data = data;
        this.resolver = resolver;
    }

    /**
     * Reads a fixed-width field of single-byte characters that may end early at a NUL byte.
     */
    private String readString(int length) throws IOException {
        StringBuilder result = new StringBuilder(16);
        while ((length--) != 0) {
            short ch = (short) dataReader.readByte();
            if (ch == 0) {
                break;
            }
            result.append((char) ch);
        }
        // Consumes the rest of the fixed-width field; e.g. length 4 with a NUL as the second byte
        // reads two bytes, leaves length at 2 and skips 2, four bytes in all.
        dataReader.skipBytes(length);
        return result.toString();
    }

    /**
     * Parses a library chunk
     */
    private void parseLibraries() throws IOException {
        checkChunkType(515);
        int count = this.dataReader.readInt();
        for (int i = 0; i < count; i++) {
            // Each library entry is a four-byte package id followed by a fixed 256-byte name, and
            // both are only stepped over.
            int id = this.dataReader.readInt();
            this.dataReader.skipBytes(256);
        }

        // Reads the header after the library entries; whatever type ends this loop stays in the
        // header field for the dispatch in parse.
        while (readChunkHeader().type == 513) {
            parseEntries();
        }
    }

    /**
     * Compares against the header most recently stored by readChunkHeader and throws an unchecked
     * RuntimeException, not an IOException, on mismatch, so callers of parse see both kinds of
     * failure.
     */
    private void checkChunkType(int expected) {
        if (this.header.type != expected) {
            throw new RuntimeException(
                    String.format(oOO0ooOo.oOO0ooOo(new byte[]{}, 6), expected, this.header.type));
        }
    }

    /**
     * Parses Res_Type_Spec
     */
    private void parseEntries() throws IOException {
        ChunkHeader header;
        // Consumes a run of type-spec chunks, each followed by zero or more type chunks, and
        // returns with the first header of any other type left in the field; a spec directly
        // followed by another spec goes through continue straight back to parseTypeSpec.
        do {
            parseTypeSpec();
            header = readChunkHeader();
            if (header.type == 514) {
                continue;
            }
            while (header.type == 513) {
                parseTypeChunk();
                // parseTypeChunk reads only the parts it understands, so any unread tail is
                // skipped up to the header's end to make the next readChunkHeader start on a chunk
                // boundary.
                if (this.countingInput.position() < this.header.end) {
                    logger.warning(new StringBuilder(oqNCfV.oOO0ooOo(new byte[]{}, 239)).append(this.header.end - this.countingInput.position()).append(oqNCfV.oOO0ooOo(new byte[]{}, 107)).toString());
                    //Skip missing bytes
                    this.countingInput.skip(this.header.end
                            - this.countingInput.position());
                }
                header = readChunkHeader();
            }
        } while (header.type == 514);
    }

    /**
     * Steps over a type-spec chunk: an id byte, three more bytes, then count four-byte flag words,
     * so count 5 skips 20 bytes.
     */
    private void parseTypeSpec() throws IOException {
        checkChunkType(514);
        this.dataReader.readUnsignedByte();
        this.dataReader.skipBytes(3);
        int count = this.dataReader.readInt();
        this.dataReader.skipBytes(count * 4);
    }

    private void parseTypeChunk() throws IOException {
        checkChunkType(513);
        this.dataReader.readUnsignedByte(); //Id
        this.dataReader.readByte(); //Res0
        this.dataReader.skipBytes(2);

        final int count = this.dataReader.readInt();
        // Each offset takes four bytes, so a count above the remaining bytes divided by 4 cannot
        // fit; rejecting negatives too keeps 4 * count from overflowing.
        if (count < 0 || count > (this.data.length - this.countingInput.position()) / 4) {
            throw new IOException("Invalid entry count: " + count);
        }
        final int offsetsSize = 4 * count;
        // Start of the entry data, measured from the first byte of this chunk.
        final int dataOffset = this.dataReader.readInt();

        parseConfig();

        //We need to calculate offset table start, to get entry offsets
        int entroesStart = this.header.offset + dataOffset - offsetsSize;
        // The offset table ends where the entry data begins; e.g. a chunk at 1000 with dataOffset
        // 84 and count 10 puts the table at 1000 + 84 - 40 = 1044.
        if (entroesStart != this.countingInput.position()) {
            logger.warning(new StringBuilder(oqNCfV.oOO0ooOo(new byte[]{}, 7)).append(entroesStart - this.countingInput.position()).append(oqNCfV.oOO0ooOo(new byte[]{}, 203)).toString());
            //Skip the gap before the offset table
            this.dataReader.skipBytes(entroesStart - this.countingInput.position());
        }
        int[] offsets = this.dataReader.readIntArray(count);

        final HashSet<Integer> alreadyParsed = new HashSet<>();
        // Offsets are never used to seek: each accepted offset makes parseEntry read the next
        // entry at the current stream position, so entries must lie one after another in order of
        // first appearance, with a shared offset stored once.
        for (int offset : offsets) {
            //Ignored
            if (offset == -1) {
                continue;
            }
            //Duplicated
            if (alreadyParsed.contains(offset)) {
                continue;
            }
            //Parse entry
            parseEntry();
            //Keep
            alreadyParsed.add(offset);
        }
    }

    /**
     * Parses a table entry
     */
    private void parseEntry() throws IOException {
        short entrySize = this.dataReader.readShort();
        if (entrySize < 0) {
            throw new RuntimeException(oOO0ooOo.oOO0ooOo(new byte[]{}, 229));
        }
        // Bit 1 of flags clear means a single Res_value follows the key; set means a parent id and
        // a map follow.
        short flags = this.dataReader.readShort();
        int key = this.dataReader.readInt(); //Key

        //Simple entries
        if ((flags & 1) == 0) {
            parseValue();
            return;
        }

        //We ignore parent and we don't support key names
        parseMapEntries();
    }

    /**
     * Parses the parent and the map of a complex entry
     */
    private void parseMapEntries() throws IOException {
        //Parent
        int srcId = ReferenceDecoder.currentOffset(this.dataReader);
        // Each offset is taken just before its readInt, so patchId is told where in data the id it
        // receives is stored.
        int parentId = this.dataReader.readInt();
        ReferenceDecoder.patchId(this.data, parentId, srcId, this.resolver);
        //Map
        int count = this.dataReader.readInt();
        // Each map item is a four-byte key id, itself passed to patchId, followed by a Res_value.
        for (int i = 0; i < count; i++) {
            //Key
            srcId = ReferenceDecoder.currentOffset(this.dataReader);
            int key = this.dataReader.readInt();
            ReferenceDecoder.patchId(this.data, key, srcId, this.resolver);
            //Value
            parseValue();
        }
    }

    /**
     * Parses Res_value
     */
    private void parseValue() throws IOException {
        // A Res_value is 8 bytes: size, a reserved byte, the type byte and a four-byte data word.
        this.dataReader.skipShort(); //Value size
        this.dataReader.skipByte(); //Value res0
        byte type = this.dataReader.readByte();
        int srcId = ReferenceDecoder.currentOffset(this.dataReader);
        int data = this.dataReader.readInt();
        //Keep references
        if (type == 1) {
            // In the Android format type 1 is a reference and type 2 an attribute reference, both
            // with a resource id in data, so both go to patchId; values of other types are read
            // and dropped.
            ReferenceDecoder.patchId(this.data, data, srcId, this.resolver);
        }
        if (type == 2) {
            ReferenceDecoder.patchId(this.data, data, srcId, this.resolver);
        }
    }

    /**
     * Steps over a variable-length config whose first int is its own size. Each threshold of 32,
     * 36, 48, 52 and 56 bytes adds fields, and totalSize records how many bytes the recognised
     * fields covered.
     */
    private void parseConfig() throws IOException {
        final int start = this.countingInput.position();
        int size = this.dataReader.readInt();
        // Rejects a config smaller than the 28-byte base layout, or one that would run past the
        // end of data.
        if (size < 28 || size > this.data.length - start) {
            throw new RuntimeException(oOO0ooOo.oOO0ooOo(new byte[]{}, 28));
        }
        int totalSize = 28;
        short mcc = this.dataReader.readShort();
        short mnc = this.dataReader.readShort();
        byte language0 = this.dataReader.readByte();
        byte language1 = this.dataReader.readByte();
        byte country0 = this.dataReader.readByte();
        byte country1 = this.dataReader.readByte();
        byte orientation = this.dataReader.readByte();
        byte touchscreen = this.dataReader.readByte();
        int density = this.dataReader.readUnsignedShort();
        byte keyboard = this.dataReader.readByte();
        byte navigation = this.dataReader.readByte();
        byte inputFlags = this.dataReader.readByte();
        this.dataReader.skipBytes(1); // RESERVED

        short screenWidth = this.dataReader.readShort();
        short screenHeight = this.dataReader.readShort();
        short sdkVersion = this.dataReader.readShort();
        this.dataReader.skipBytes(2); // minor version

        if (size >= 32) {
            byte screenLayout = this.dataReader.readByte();
            byte uiMode = this.dataReader.readByte();
            short smallestScreenWidthDp = this.dataReader.readShort();
            totalSize = 32;
        }

        if (size >= 36) {
            short screenWidthDp = this.dataReader.readShort();
            short screenHeightDp = this.dataReader.readShort();
            totalSize = 36;
        }

        if (size >= 48) {
            // The script takes 4 bytes and the variant 8, which is how 36 grows to 48.
            char[] localeScriptBuffer = readString(4).toCharArray();
            char[] localeVariantBuffer = readString(8).toCharArray();
            totalSize = 48;
        }

        if (size >= 52) {
            byte screenLayout2 = this.dataReader.readByte();
            byte colorMode = this.dataReader.readByte();
            this.dataReader.skipBytes(2);
            totalSize = 52;
        }

        if (size >= 56) {
            this.dataReader.skipBytes(4);
            totalSize = 56;
        }

        int rest = size - 56;
        // Bytes past 56 are read in full; an all-zero tail only gets a fine log, anything else a
        // warning that includes its value.
        if (rest > 0) {
            byte[] tail = new byte[rest];
            totalSize += rest;
            this.dataReader.readFully(tail);
            BigInteger n = new BigInteger(1, tail);
            if (n.equals(BigInteger.ZERO)) {
                logger.fine(String.format(oqNCfV.oOO0ooOo(new byte[]{}, 185), 56));
            } else {
                logger.warning(String.format(oqNCfV.oOO0ooOo(new byte[]{}, 229), 56, size, n));
            }
        }

        //Skip tailing bytes
        rest = size - totalSize;
        // Skips any gap between the last recognised field and size; e.g. size 40 leaves totalSize
        // at 36, the tail check above does nothing, and 4 bytes are skipped here, while size 64
        // raises totalSize to 64 in the tail block and nothing is skipped.
        if (rest > 0) {
            this.dataReader.skipBytes(rest);
        }
    }

    /**
     * Parses file
     *
     * @throws IOException On parse exception
     */
    public void parse() throws IOException {
        readChunkHeader();
        checkChunkType(2);
        // Number of package chunks expected after the global string pool.
        final int packages = this.dataReader.readInt();

        StringPool.read(this.dataReader);

        // Reads the first package header; later packages start from the header left by the
        // dispatch loop below, which stops on the first type it does not handle.
        readChunkHeader();
        for (int k = 0; k < packages; k++) {
            checkChunkType(512);
            final int packageId = this.dataReader.readInt();
            this.dataReader.skipBytes(256);
            this.dataReader.skipBytes(4); //Type identifiers offset
            this.dataReader.skipBytes(4); //Type identifiers count
            this.dataReader.skipBytes(4); //Key identifiers offset
            this.dataReader.skipBytes(4); //Key identifiers count
            // A 288-byte package header carries one more int, and only values of zero or below are
            // accepted.
            if (this.header.headerSize == 288) {
                final int typeIdOffset = this.dataReader.readInt();
                if (typeIdOffset>0) {
                    throw new RuntimeException(oOO0ooOo.oOO0ooOo(new byte[]{}, 109));
                }
            }

            //Type strings
            StringPool.read(this.dataReader);
            //Key strings
            StringPool.read(this.dataReader);
            //Parse specs
            readChunkHeader();
            boolean doContinue = true;
            while (doContinue) {
                switch (this.header.type) {
                    case 514:
                        parseEntries();
                        break;
                    case 515:
                        parseLibraries();
                        break;
                    default:
                        //Just stop
                        doContinue = false;
                }
            }
        }
    }

    /**
     * Reads next chunk
     *
     * @return Chunk header
     * @throws IOException On read exception
     */
    private ChunkHeader readChunkHeader() throws IOException {
        // Stores the header in the field as well as returning it, which checkChunkType and the
        // end-of-chunk skip rely on.
        return this.header = ChunkHeader.read(this.dataReader,
                this.countingInput);
    }

    /**
     * Chunk header
     */
    public final static class ChunkHeader {
        public final short type;
        public final int headerSize;
        public final int size;
        public final int offset;
        /**
         * Absolute position just past this chunk.
         */
        public final int end;

        private ChunkHeader(short type, int headerSize, int size, int offset) {
            this.type = type;
            this.headerSize = headerSize;
            this.size = size;
            this.offset = offset;
            this.end = offset + size;
        }

        public static ChunkHeader read(DataReader dataReader,
                                       CountingInput countingInput) throws IOException {
            // offset is taken before the type short, so end is measured from the chunk's first
            // byte.
            final int offset = countingInput.position();
            short type;
            try {
                type = dataReader.readShort();
            } catch (EOFException e) {
                // End of input gives type -1, which matches none of the types tested, so the while
                // loops and the switch in parse stop on it.
                return new ChunkHeader((short) -1, 0, 0, countingInput.position());
            }
            return new ChunkHeader(type, dataReader.readShort(),
                    dataReader.readInt(), offset);
        }
    }
}
