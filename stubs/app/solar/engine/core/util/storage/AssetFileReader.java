// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: its saved values (kept in its preferences).
package app.solar.engine.core.util.storage;

public class AssetFileReader {
    public static void save(String key, String value) {
        PreferenceStore.putString(key, value);
    }
}
