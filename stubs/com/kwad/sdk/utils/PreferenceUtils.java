// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Keeps the interstitial counters' JSON in the app's shared preferences: a save names the context; a read uses the
// context of the last save, or the current application.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceUtils {
    private static final String FILE = "ksadsdk_counters";
    private static Context context;

    private PreferenceUtils() {
    }

    public static String getDailyShowCountJson() { return get("daily_show_count"); }

    public static void saveDailyShowCountJson(Context context, String json) { save(context, "daily_show_count", json); }

    public static String getDailyTypedShowCountJson() { return get("daily_typed_show_count"); }

    public static void saveDailyTypedShowCountJson(Context context, String json) { save(context, "daily_typed_show_count", json); }

    public static String getDailyImpressionCountJson() { return get("daily_impression_count"); }

    public static void saveDailyImpressionCountJson(Context context, String json) { save(context, "daily_impression_count", json); }

    private static String get(String key) {
        SharedPreferences preferences = preferences(context);
        return preferences == null ? "" : preferences.getString(key, "");
    }

    private static void save(Context context, String key, String json) {
        if (context != null) {
            PreferenceUtils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        SharedPreferences preferences = preferences(PreferenceUtils.context);
        if (preferences != null) {
            preferences.edit().putString(key, json).apply();
        }
    }

    private static SharedPreferences preferences(Context known) {
        Context c = known;
        if (c == null) {
            try {
                c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return c == null ? null : c.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
