package app.analytics.util;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.crypto.aes2.AssetReader;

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
