// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// A native ad that the SDK hands over through its Bridge (the interaction bridge wraps the one it receives); it holds
// that bridge and no slot.
package com.bytedance.sdk.openadsdk.proxy.bridge.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class NativeAdProxy extends TTNativeAd {
  public final Bridge bridge;

  public NativeAdProxy(Bridge bridge) {
    super(null);
    this.bridge = bridge;
  }
}
