// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. The host application the plugin framework serves (the current one) and the
// plugins it knows.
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
}
