package app.analytics.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app's bundled config files from its assets.
 */
public final class AssetLoader {

    private AssetLoader() {
    }

    // The text of every asset in the assets' root whose name starts with the prefix, in name order.
    public static List<String> loadEntries(Context context, String prefix) throws IOException {
        List<String> entries = new ArrayList<>();
        String[] names = context.getAssets().list("");
        if (names == null) {
            return entries;
        }
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (name.startsWith(prefix)) {
                entries.add(readEntryText(context, name));
            }
        }
        return entries;
    }

    // The text of one asset; "" when there is none of that name.
    public static String readEntryText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
