package ad.sdk.cache.util;

import app.analytics.util.KeyValueStore;

/** Keeps the stored open config that the native core gives for a slot it could not open, under the slot's key. */
public final class StorageConfig {

    private StorageConfig() {
    }

    public static void save(String adSlot, String config) {
        KeyValueStore.putString(adSlot, config);
    }
}
