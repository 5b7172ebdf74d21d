package app.config3;

import app.analytics.util.DeviceUtils;
import app.crypto.aes.AppContext;

/**
 * The app's build-time settings: the meta-data entries of the application in the manifest, read by key.
 * A value that is missing reads as "".
 */
public class ConfigStore {

    private static final ConfigStore defaultStore = new ConfigStore();

    public static ConfigStore getDefault() {
        return defaultStore;
    }

    public String getString(String key) {
        return DeviceUtils.getMetaDataValue(AppContext.INSTANCE.getContext(), key);
    }
}
