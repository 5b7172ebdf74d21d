// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The build carries no signature for an asset plugin.
package com.qq.e.comm.constants;

public final class Sig {
    public static final String ASSET_PLUGIN_SIG = null;

    private Sig() {
    }
}
