// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// A splash ad that the SDK hands over through its Bridge (the splash bridges wrap the one they receive); it holds
// that bridge and no slot.
package com.bytedance.sdk.openadsdk.proxy.bridge.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdProxy extends CSJSplashAd {
  public final Bridge bridge;

  public SplashAdProxy(Bridge bridge) {
    super(null);
    this.bridge = bridge;
  }
}
