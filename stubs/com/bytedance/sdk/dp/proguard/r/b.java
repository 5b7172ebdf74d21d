// Stand-in for the Pangle content (DPSdk) ad SDK (not served by the registry): only the members this project's files use.
// b.a turns the SDK's settings holder into its config; the stand-in has no SDK config format to read, so it makes none
// (null: the caller then inits the SDK from its bundled asset).
package com.bytedance.sdk.dp.proguard.r;

import com.bytedance.sdk.dp.proguard.al.c;
import com.bytedance.sdk.dp.proguard.by.q;

public class b {
  public static c a(q settings) { return null; }
}
