package app.analytics.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.crypto.aes2.AssetReader;

/**
 * Reads the app's bundled config files from its assets.
 */
public final class AssetLoader {

    // Where loadFromAssetsOrZip found its last text: 0 nowhere, 1 the assets, 2 the zip file.
    private static int sourceMode;

    private AssetLoader() {
    }

    public static int getSourceMode() {
        return sourceMode;
    }

    // The text of the named entry of the zip file when it holds one, else of the asset of that name.
    public static List<String> loadFromAssetsOrZip(Context context, String zipPath, String name) throws IOException {
        List<String> texts = new ArrayList<>();
        sourceMode = 0;
        if (zipPath != null && !zipPath.isEmpty() && new File(zipPath).isFile()) {
            try (ZipFile zip = new ZipFile(zipPath)) {
                ZipEntry entry = zip.getEntry(name);
                if (entry != null) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        texts.add(new String(out.toByteArray(), StandardCharsets.UTF_8));
                    }
                    sourceMode = 2;
                    return texts;
                }
            }
        }
        String text = readEntryText(context, name);
        if (!text.isEmpty()) {
            texts.add(text);
            sourceMode = 1;
        }
        return texts;
    }

    // The text of every asset in the assets' root whose name starts with the prefix, in name order.
    public static List<String> loadEntries(Context context, String prefix) throws IOException {
        List<String> entries = new ArrayList<>();
        String[] names = context.getAssets().list("");
        if (names == null) {
            return entries;
        }
        Arrays.sort(names);
        for (String name : names) {
            if (name.startsWith(prefix)) {
                entries.add(readEntryText(context, name));
            }
        }
        return entries;
    }

    // The text of one asset; "" when there is none of that name.
    public static String readEntryText(Context context, String name) {
        String text = AssetReader.INSTANCE.readAsset(context, name);
        return text == null ? "" : text;
    }
}
