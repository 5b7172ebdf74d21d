package app.analytics.util;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

/**
 * Names the bundled page of the device's language: a page "name" has its translation at "lang/name" in the assets.
 */
public final class LocaleStrings {

    private static LocaleStrings instance;

    private final Context context;

    private LocaleStrings(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LocaleStrings getInstance(Context context) {
        if (instance == null) {
            instance = new LocaleStrings(context);
        }
        return instance;
    }

    // The asset name of the page in the device's language, or the name itself when there is no translation.
    public String translate(String name) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        try {
            String[] names = context.getAssets().list(language);
            if (names != null && Arrays.asList(names).contains(name)) {
                return language + "/" + name;
            }
        } catch (IOException ignored) {
        }
        return name;
    }
}
