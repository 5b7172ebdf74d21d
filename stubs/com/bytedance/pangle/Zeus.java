// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. The host application the plugin framework serves (the current one) and the
// plugins it knows. A plugin is installed when it has a version; the stand-in downloads and installs none, and loads
// only an installed one (in the host's class loader).
package com.bytedance.pangle;

import android.app.Application;

import com.bytedance.pangle.plugin.Plugin;

import java.util.HashMap;
import java.util.Map;

public final class Zeus {
    private static final Map<String, Plugin> PLUGINS = new HashMap<>();

    private Zeus() {
    }

    public static Application getAppApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The plugin of that package, made known on the first ask. */
    public static synchronized Plugin getPlugin(String pkgName) {
        Plugin plugin = PLUGINS.get(pkgName);
        if (plugin == null) {
            plugin = new Plugin(pkgName);
            PLUGINS.put(pkgName, plugin);
        }
        return plugin;
    }

    public static synchronized boolean isPluginInstalled(String pkgName) {
        Plugin plugin = PLUGINS.get(pkgName);
        return plugin != null && plugin.getVersion() > 0;
    }

    public static synchronized boolean isPluginLoaded(String pkgName) {
        Plugin plugin = PLUGINS.get(pkgName);
        return plugin != null && plugin.mClassLoader != null;
    }

    public static synchronized boolean loadPlugin(String pkgName) {
        if (!isPluginInstalled(pkgName)) {
            return false;
        }
        Plugin plugin = PLUGINS.get(pkgName);
        plugin.mClassLoader = Zeus.class.getClassLoader();
        return true;
    }

    public static synchronized void unInstallPlugin(String pkgName) {
        PLUGINS.remove(pkgName);
    }
}
