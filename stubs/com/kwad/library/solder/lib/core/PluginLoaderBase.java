// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The base of the SDK's plugin loaders (FilePluginLoader): a loader for one plugin id, whose load checks and loads
// the plugin named by its extra info.
package com.kwad.library.solder.lib.core;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;

public abstract class PluginLoaderBase {
    public final String id;

    public PluginLoaderBase(String id) {
        this.id = id;
    }

    public abstract void load(Context context, String extraInfo) throws PluginError.LoadError;
}
