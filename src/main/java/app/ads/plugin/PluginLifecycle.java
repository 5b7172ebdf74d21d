package app.ads.plugin;

import android.content.Context;

import app.filter.tags.ReaderState;

public interface PluginLifecycle {
    String getPluginName();
    void initPlugin(Context ctx, ReaderState state);
    void loadPlugin(Context ctx, ReaderState state);
    void openPlugin(Context ctx, ReaderState state);
    void attachPlugin(Context ctx, HotNewsItem item);
    void detachPlugin(Context ctx, HotNewsItem item);
    void setPluginVisible(int tabType, boolean visible);
    void onResume();
    void onDestroy();
    void onCreate();
    /**
     * Passes the tab type along with the dark-mode and landscape flags.
     */
    void onConfigChanged(int tabType, boolean dark, boolean isLand);
}
