package app.config3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.crypto.aes.AppContext;

/**
 * The app's build-time settings: the meta-data entries of the application in the manifest, read by key.
 * A value that is missing reads as "".
 */
public class ConfigStore {

    private static ConfigStore defaultStore;

    private Bundle values;

    public static synchronized ConfigStore getDefault() {
        if (defaultStore == null) {
            defaultStore = new ConfigStore();
        }
        return defaultStore;
    }

    public String getString(String key) {
        Bundle bundle = load();
        Object value = bundle == null ? null : bundle.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private synchronized Bundle load() {
        if (values == null) {
            try {
                Context context = AppContext.INSTANCE.getContext();
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                values = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return values;
    }
}
