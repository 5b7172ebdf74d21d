// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call.
// A plugin known to the framework by its package name: the native libraries it shares with the host
// (mSharedHostSos), none unless set; its versions (0: not installed) and class loader (null until loaded).
package com.bytedance.pangle.plugin;

import java.util.LinkedHashSet;
import java.util.Set;

public class Plugin {
    public final String mPkgName;
    public final Set<String> mSharedHostSos = new LinkedHashSet<>();

    public volatile ClassLoader mClassLoader;
    private int mVersion;
    private int mApiVersionCode;
    private int mInternalVersionCode;

    public Plugin(String pkgName) {
        this.mPkgName = pkgName;
    }

    public int getVersion() {
        return mVersion;
    }

    public int getApiVersionCode() {
        return mApiVersionCode;
    }

    public int getInternalVersionCode() {
        return mInternalVersionCode;
    }
}
