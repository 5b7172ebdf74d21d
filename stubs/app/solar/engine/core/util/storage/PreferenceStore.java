// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: its preferences (file "solar_engine",
// the one the core's analytics.core.util.tools.PrefsStore uses).
package app.solar.engine.core.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static PreferenceStore instance;
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("solar_engine", Context.MODE_PRIVATE);
    }

    public static void putBoolean(String key, boolean value) {
        if (instance != null) instance.prefs.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        if (instance != null) instance.prefs.edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        if (instance != null) instance.prefs.edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return instance == null ? defValue : instance.prefs.getString(key, defValue);
    }
}
