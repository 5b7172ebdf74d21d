/*
 * RefreshService implementation whose init does nothing and whose refreshItems starts the
 * WallpaperWatcher singleton.
 */
package app.plugin.init;

import android.content.Context;

import app.core.refresh.RefreshService;

public final class PluginInitializer implements RefreshService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void refreshItems() {
        WallpaperWatcher.INSTANCE.start();
    }
}
