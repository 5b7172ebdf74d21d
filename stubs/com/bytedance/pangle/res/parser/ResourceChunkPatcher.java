// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the member
// that the project's ZipResourceRewriter calls. Runs the project's XmlParser over one binary XML file (a manifest or
// a layout of the plugin), which rewrites its resource references in place, until the document ends.
package com.bytedance.pangle.res.parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ResourceChunkPatcher {
    private ResourceChunkPatcher() {
    }

    public static void decode(byte[] data, ResourceResolver resolver) throws IOException {
        XmlParser parser = new XmlParser(data, resolver);
        parser.reader = new DataReader(new ReaderAdapter(new CountingInput(new ByteArrayInputStream(data))));
        while (parser.next() != parser.EVENT_END_DOCUMENT) {
            // each step rewrites the references of the chunk it reads
        }
    }
}
