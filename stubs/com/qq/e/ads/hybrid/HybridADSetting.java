// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The settings of a hybrid (web page) ad, handed to the plugin; no file reads a field.
package com.qq.e.ads.hybrid;

public class HybridADSetting {
}
