package app.analytics.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.crypto.aes2.AssetReader;

/** Reads the app's config entries from its assets. */
public final class AssetLoader {

    private AssetLoader() {
    }

    /** The text of the asset named [name], or "" when there is none. */
    public static String readEntryText(Context context, String name) {
        String text = AssetReader.INSTANCE.readAsset(context, name);
        return text != null ? text : "";
    }

    /** The texts of the assets whose names start with [prefix]. */
    public static List<String> loadEntries(Context context, String prefix) {
        List<String> texts = new ArrayList<>();
        try {
            String[] names = context.getAssets().list("");
            if (names == null) {
                return texts;
            }
            for (String name : names) {
                if (name.startsWith(prefix)) {
                    String text = AssetReader.INSTANCE.readAsset(context, name);
                    if (text != null) {
                        texts.add(text);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return texts;
    }
}
