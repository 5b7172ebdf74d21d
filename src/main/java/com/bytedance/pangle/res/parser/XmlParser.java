/*
 * Pulls events from an Android binary XML document one at a time through next(). Along the way it
 * passes resource ids from the resource map, and from reference-typed attribute values, to
 * ReferenceDecoder.patchId with their byte offsets in data. The public reader must be assigned
 * before the first next(); the first advance reads the document header and string pool, and each
 * advance after that reads node chunks until it can report one event. IntStack keeps namespace
 * frames, a root frame plus one per open element, so depth tracks nesting and lets advance detect
 * the final end tag. When the resource map lists its kept ids out of order, start tags using them
 * go to ReferenceDecoder.sortAttributes.
 */
package com.bytedance.pangle.res.parser;

import com.nativedecode.NativeDecoder.oqNCfV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import com.nativedecode.NativeDecoder.oOO0ooOo;

public final class XmlParser {
    /**
     * Must be set by the caller before next(); reset() sets it back to null.
     */
    public DataReader reader;
    /**
     * Maps a resource-map index, which is also the string-pool index of an attribute name, to the
     * id patchId returned, only for ids at or above 0x7f000000.
     */
    public HashMap<Integer, Integer> attrResIds = new HashMap<>();
    public boolean needsSort = false;
    public int EVENT_START_DOCUMENT = 0;
    public int EVENT_END_DOCUMENT = 1;
    public int EVENT_START_TAG = 2;
    public int EVENT_END_TAG = 3;
    public int EVENT_TEXT = 4;
    private final ResourceResolver resolver;
    private final byte[] data;
    private boolean initialized = false;
    private final IntStack stack = new IntStack();
    /**
     * Set after an end tag so the element's frame is popped at the start of the next advance,
     * which means END_TAG is reported while that element's namespaces are still on the stack.
     */
    private boolean pendingPop;

    private int event;
    /**
     * Five ints per attribute of the last start tag, with the fourth cut down to the value type
     * byte.
     */
    private int[] attributes;

    private int attrIndex;
    private int[] resourceIds;

    public XmlParser(byte[] data, ResourceResolver resolver) {
        this.resolver = resolver;
        this.data = data;
        this.resetState();
    }

    private void resetState() {
        event = -1;
        attributes = null;
        attrIndex = -1;
    }

    /**
     * Reads chunks until one yields an event and stores it in event; once END_DOCUMENT is reached,
     * later calls return at once.
     */
    private void advance() throws IOException {
        if (!initialized) {
            int type = reader.readInt(); // XML header
            // The first int must equal one of two accepted header values; the four bytes after it
            // are ignored.
            if (type != 524291 &&
                    type != 524289) {
                throw new IOException(String.format(oqNCfV.oOO0ooOo(new byte[]{}, 199), 524291, 524289, type));
            }
            reader.skipBytes(4); // size
            StringPool.read(reader);
            // Creates the root frame that holds namespaces declared before the first element.
            stack.push();
            initialized = true;
        }

        // Event reported by the previous call
        int previousEvent = event;
        if (previousEvent == EVENT_END_DOCUMENT) {
            return;
        }

        // previousEvent keeps the old event, which decides the cases below after event is cleared.
        resetState();

        while (true) {
            if (pendingPop) {
                pendingPop = false;
                int top = stack.top;
                if (top != 0) {
                    int index = top - 1;
                    int frameSize = stack.values[index] * 2;
                    // The bottom frame starts at index 0 and is never popped: e.g. two empty
                    // frames give top 4, frameSize 0 and 3 - 1 - 0 = 2, so top drops to 2 and
                    // depth to 1, while a lone empty frame gives 0 and stays.
                    if (index - 1 - frameSize != 0) {
                        frameSize += 2;
                        stack.top = top - frameSize;
                        stack.depth--;
                    }
                }
            }

            // After an end tag, once only the root frame remains and it holds no namespace pairs,
            // the document is over; root namespaces still open are first removed by further loop
            // turns over their end-namespace chunks, since previousEvent stays END_TAG.
            if (previousEvent == EVENT_END_TAG && stack.depth == 1) {
                int top = stack.top;
                int current;
                if (top == 0) {
                    current = 0;
                } else {
                    current = stack.values[top - 1];
                }
                if (current == 0) {
                    event = EVENT_END_DOCUMENT;
                    break;
                }
            }

            int type;
            if (previousEvent == EVENT_START_DOCUMENT) {
                // The start tag type was already read when the document start was reported
                type = 1048834;
            } else {
                type = reader.readInt();
            }

            // Resource map
            if (type == 524672) {
                attrResIds.clear();
                int size = reader.readInt();
                // The size includes an 8-byte chunk header, so size 24 yields (24 / 4) - 2 = 4
                // ids.
                if (size < 8 || (size % 4) != 0 || size > data.length) {
                    StringBuilder message = new StringBuilder(oOO0ooOo.oOO0ooOo(new byte[]{}, 178)).append(size);
                    throw new IOException(app.codec.helpers.StringHelpers.appendDecoded(new byte[]{}, 222, message));
                }
                int stringIndexTableOffset = ReferenceDecoder.currentOffset(reader);
                resourceIds = reader.readIntArray((size / 4) - 2);

                ArrayList<Integer> originalResourceAttributes = new ArrayList<>();

                for (int i = 0; i < resourceIds.length; i++) {
                    // Each id is stored at base + i * 4; the value patchId returns, rather than
                    // the one read, is what gets compared and kept.
                    int resId = ReferenceDecoder.patchId(data, resourceIds[i], stringIndexTableOffset + (i * 4), resolver);
                    if (resId >= 0x7f000000) {
                        attrResIds.put(i, resId);
                        originalResourceAttributes.add(resId);
                    }
                }

                ArrayList<Integer> sortedResourceAttributes = new ArrayList<>(originalResourceAttributes);
                Collections.sort(sortedResourceAttributes);

                // e.g. 0x7f010002 listed before 0x7f010001 sets needsSort.
                if (!originalResourceAttributes.equals(sortedResourceAttributes)) {
                    needsSort = true;
                }

                continue;
            }

            // Any value outside the five node types is rejected.
            if (type < 1048832 || type > 1048836) {
                StringBuilder message = new StringBuilder(oqNCfV.oOO0ooOo(new byte[]{}, 119)).append(type);
                throw new IOException(app.codec.helpers.StringHelpers.appendDecoded(new byte[]{}, 24, message));
            }

            // The first start tag is reported as START_DOCUMENT after only its type int has been
            // read; the next call resumes with that type and reads the rest of the tag.
            if (type == 1048834 && previousEvent == -1) {
                event = EVENT_START_DOCUMENT;
                return;
            }

            reader.skipBytes(4);  // size
            reader.readInt();  // line number
            reader.skipBytes(4);  // comment

            // Start and end namespace
            if (type == 1048832 || type == 1048833) {
                if (type == 1048832) {
                    // Appends a prefix/uri pair to the top frame: from [0,0] with top 2, index 1
                    // and count 0 give values[0]=1, values[1]=prefix, values[2]=uri, values[3]=1
                    // and top 4, so the frame becomes [1,p,u,1].
                    int prefix = reader.readInt();
                    int uri = reader.readInt();
                    if (stack.depth == 0) {
                        stack.push();
                    }
                    stack.ensureCapacity();
                    int top = stack.top;
                    int index = top - 1;
                    int[] values = stack.values;
                    int count = values[index];
                    int newCount = count + 1;
                    // The leading count sits count * 2 + 1 slots before the trailing one.
                    values[index - 1 - count * 2] = newCount;
                    values[index] = prefix;
                    values[index + 1] = uri;
                    values[index + 2] = newCount;
                    stack.top = top + 2;
                } else {
                    reader.skipBytes(4);  // prefix
                    reader.skipBytes(4);  // uri
                    int top = stack.top;
                    // Removes the last pair: from [1,p,u,1] with top 4, count drops to 0, slots 1
                    // and 0 receive it and top returns to 2, giving [0,0]; a frame whose count is
                    // 0 is left alone.
                    if (top != 0) {
                        int index = top - 1;
                        int[] values = stack.values;
                        int count = values[index];
                        if (count != 0) {
                            count--;
                            index -= 2;
                            values[index] = count;
                            values[index - (count * 2 + 1)] = count;
                            stack.top = top - 2;
                        }
                    }
                }

                continue;
            }

            // End tag
            if (type == 1048835) {
                reader.readInt();  // uri
                reader.readInt();  // name
                event = EVENT_END_TAG;
                pendingPop = true;
                return;
            }

            // Start tag
            if (type == 1048834) {
                reader.readInt();
                reader.readInt();
                reader.skipBytes(4);
                // Only the low 16 bits of this int and the next are kept.
                int attributeCount = reader.readInt() & 0xffff;
                attrIndex = (reader.readInt() & 0xffff) - 1;

                final int nsnamesetz = ReferenceDecoder.currentOffset(reader);

                final int valueAlignment = 5;

                this.attributes = reader.readIntArray(attributeCount * valueAlignment);

                for (int j = 3; j < this.attributes.length; j += valueAlignment) {
                    // Keeps only the top byte of each attribute's fourth int, the value type.
                    this.attributes[j] >>>= 24;
                }

                boolean found = false;

                if (this.attributes.length != attributeCount * valueAlignment) {
                    throw new RuntimeException();
                }

                for (int x = 0; x < attributeCount; ++x) {
                    int keyName = attributes[x * valueAlignment + 1];
                    // keyName is a string-pool index, which is the same index the resource map
                    // used as its key.
                    if (attrResIds.containsKey(keyName)) {
                        found = true;
                    }
                    int type1 = attributes[x * valueAlignment + 3];
                    if (type1 == 1 ||
                            type1 == 2) {
                        int data = attributes[x * valueAlignment + 4];
                        // The offset points at the attribute's data word; e.g. attribute 2 gives
                        // (2 * 5 + 4) * 4 = 56 bytes past the start of the attribute block.
                        final int srcId = nsnamesetz + (x * valueAlignment + 4) * 4;
                        ReferenceDecoder.patchId(this.data, data, srcId, this.resolver);
                    }
                }

                // Sorting is requested only when the resource map was out of order and this tag
                // has at least one attribute whose name maps to a kept id.
                if (found && needsSort) {
                    ReferenceDecoder.sortAttributes(nsnamesetz, this.data, this.attributes, attributeCount, this.attrResIds);
                }

                // Each started element gets its own empty frame, popped after its end tag.
                stack.push();
                event = EVENT_START_TAG;
                return;
            }

            // Text
            if (type == 1048836) {
                // A text node carries a string index and an 8-byte typed value, neither of which
                // is kept.
                reader.readInt(); // Data
                reader.skipBytes(4); // Res0
                reader.skipBytes(4);  // Res1?
                event = EVENT_TEXT;
                return;
            }
        }
    }

    /**
     * After reset, reader is null, so next() throws until a new reader is assigned, and the
     * following advance reads the document header again.
     */
    public final void reset() {
        if (!initialized) {
            return;
        }
        initialized = false;
        reader = null;
        resourceIds = null;
        stack.top = 0;
        stack.depth = 0;
        resetState();
    }

    /**
     * On IOException the parser is reset before rethrowing, so a failed document cannot be
     * resumed.
     */
    public final int next() throws IOException {
        if (reader == null) {
            throw new RuntimeException(oOO0ooOo.oOO0ooOo(new byte[]{}, 49));
        }
        try {
            advance();
        } catch (IOException e) {
            reset();
            throw e;
        }
        return event;
    }

    /**
     * Fast IntArray
     */
    public static final class IntStack {

        /**
         * Holds frames laid out as count, prefix/uri pairs, count, with the count at both ends so
         * either end can find the other; top is the next free slot and depth the number of frames.
         */
        public int[] values = new int[32];

        public int top;
        public int depth;

        public final void push() {
            this.ensureCapacity();
            values[top] = 0x00;
            values[top + 1] = 0x00;
            top += 2;
            ++depth;
        }

        public final void ensureCapacity() {
            final int remaining = values.length - this.top;
            if (remaining > 2) {
                return;
            }
            // Grows when two or fewer slots remain, since callers write up to top + 1; e.g. length
            // 32 with top 30 gives (2 + 32) * 2 = 68 slots.
            int[] newValues = new int[(remaining + this.values.length) * 2];
            System.arraycopy(this.values, 0, newValues, 0, this.top);
            this.values = newValues;
        }

    }
}
