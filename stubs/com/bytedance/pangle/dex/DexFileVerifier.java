// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// Whether a file is a dex file: it begins with the dex magic ("dex" and a newline).
package com.bytedance.pangle.dex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DexFileVerifier {
    private DexFileVerifier() {
    }

    public static boolean isValid(File file) {
        byte[] magic = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(magic) == 4 && magic[0] == 'd' && magic[1] == 'e' && magic[2] == 'x' && magic[3] == '\n';
        } catch (IOException e) {
            return false;
        }
    }
}
