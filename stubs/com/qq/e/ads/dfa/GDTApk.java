// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// An APK that the SDK downloaded, as GDTApkManager.startInstall hands it to the plugin; no file reads a field.
package com.qq.e.ads.dfa;

public class GDTApk {
}
