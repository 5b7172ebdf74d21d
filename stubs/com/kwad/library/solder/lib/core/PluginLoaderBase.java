// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The base of the SDK's plugin loaders (FilePluginLoader): a loader for one plugin id, whose load checks and loads
// the plugin named by its extra info. The loader's config (the md5 of each plugin file by name, the class loader to
// load into; none unless set), its settings (the names of its extraction and optimized-dex directories) and the
// directory its optimized dex files went to.
package com.kwad.library.solder.lib.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;

public abstract class PluginLoaderBase {
    public final String id;
    public PluginConfig pluginConfig;
    public final PluginSettings pluginSettings = new PluginSettings();
    protected File optimizedDir;

    public PluginLoaderBase(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public abstract void load(Context context, String extraInfo) throws PluginError.LoadError;

    public static class PluginConfig {
        public final Map<String, String> fileMd5Map = new HashMap<>();
        public ClassLoader classLoader;
    }

    public static class PluginSettings {
        public String getExtractDirName() {
            return "extract";
        }

        public String getOptimizedDirName() {
            return "optimized";
        }
    }
}
