// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The app's listener of GDTApkManager, handed to the plugin; no file calls a member of it.
package com.qq.e.ads.dfa;

public interface IGDTApkListener {
}
