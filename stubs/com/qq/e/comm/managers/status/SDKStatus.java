// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The build carries no plugin of its own: its version is 0.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static int getBuildInPluginVersion() {
        return 0;
    }
}
