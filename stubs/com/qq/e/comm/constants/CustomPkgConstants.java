// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The build holds no custom package settings: no key for the asset plugin, so it is copied as it stands.
package com.qq.e.comm.constants;

public final class CustomPkgConstants {
    private CustomPkgConstants() {
    }

    public static String getAssetPluginXorKey() {
        return "";
    }
}
