// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Files: make sure a directory is there; whether a file is there; delete a file or a directory with what it holds.
package com.kwad.sdk.utils;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    public static void ensureDir(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
