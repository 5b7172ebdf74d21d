package analytics.core.util.tools;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.core.SdkCore;

/**
 * The core's preferences (file "solar_engine"), in the context that init was given.
 */
public final class PrefsStore {
    private PrefsStore() {}

    private static SharedPreferences prefs() {
        Context context = SdkCore.SingletonHolder.instance.getContext();
        return context == null ? null : context.getSharedPreferences("solar_engine", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putBoolean(key, value).apply();
    }
}
