// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Takes a plugin's dex files out of its zip: extractEntries writes each .dex entry into a directory and names them;
// copyEntry copies one of them into the optimized-dex directory (null when it cannot).
package com.kwad.library.solder.lib.dex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DexExtractor {
    private DexExtractor() {
    }

    public static List<String> extractEntries(File zip, File dir) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = new File(entry.getName()).getName();
                if (entry.isDirectory() || !name.endsWith(".dex")) {
                    continue;
                }
                try (InputStream in = zipFile.getInputStream(entry)) {
                    Files.copy(in, new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                names.add(name);
            }
        }
        return names;
    }

    public static File copyEntry(File dir, String name, File destDir) {
        File target = new File(destDir, name);
        try {
            Files.copy(new File(dir, name).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target;
        } catch (IOException e) {
            return null;
        }
    }
}
