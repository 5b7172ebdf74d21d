package app.config3;

import java.util.concurrent.ConcurrentHashMap;

/** The app's shared store of config values by key: one store for the process. */
public final class ConfigStore {

    private static final ConfigStore DEFAULT = new ConfigStore();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private ConfigStore() {
    }

    public static ConfigStore getDefault() {
        return DEFAULT;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    /** The value stored under [key], or "" when none is. */
    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }
}
