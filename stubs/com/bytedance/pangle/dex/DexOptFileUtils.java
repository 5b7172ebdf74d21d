// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// The dex files of a plugin version: the files in its code directory, joined as a class path (File.pathSeparator).
package com.bytedance.pangle.dex;

import com.bytedance.pangle.nativelib.DirectoryManager;

import java.io.File;
import java.util.Arrays;

public final class DexOptFileUtils {
    private DexOptFileUtils() {
    }

    public static String getDexFilePaths(String pkgName, int version) {
        File[] files = new File(DirectoryManager.getCodePath(pkgName, version)).listFiles(File::isFile);
        if (files == null) {
            return "";
        }
        Arrays.sort(files);
        StringBuilder paths = new StringBuilder();
        for (File file : files) {
            if (paths.length() > 0) {
                paths.append(File.pathSeparator);
            }
            paths.append(file.getPath());
        }
        return paths.toString();
    }
}
