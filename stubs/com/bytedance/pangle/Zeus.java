// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's plugin files call. The host application the plugin framework serves: the current one.
package com.bytedance.pangle;

import android.app.Application;

public final class Zeus {
    private Zeus() {
    }

    public static Application getAppApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
