// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. Copies a channel or a file; writes a string to a file.
package com.bytedance.pangle.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

public final class FileCopier {
    private FileCopier() {
    }

    public static void copyChannel(ReadableByteChannel in, WritableByteChannel out) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8192);
        while (in.read(buffer) >= 0 || buffer.position() > 0) {
            buffer.flip();
            out.write(buffer);
            buffer.compact();
        }
    }

    /** Copies the file at source to target, replacing what target held. */
    public static void copyFile(String source, String target) throws IOException {
        java.nio.file.Files.copy(new File(source).toPath(), new File(target).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** Writes text to file; on failure says why in reason and gives false. */
    public static boolean writeStringToFile(String text, File file, StringBuilder reason) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            reason.append(e.getMessage());
            return false;
        }
    }
}
