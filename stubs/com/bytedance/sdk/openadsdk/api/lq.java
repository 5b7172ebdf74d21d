// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// Base of the SDK's callback bridges: the listener yw; yw() tells that there is none; yw(id, result) hands an event on.
package com.bytedance.sdk.openadsdk.api;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;

public abstract class lq {
  protected EventListener yw;

  protected boolean yw() {
    return yw == null;
  }

  protected void yw(int id) {
    yw(id, null);
  }

  protected void yw(int id, Result result) {
    if (yw != null) {
      yw.onEvent(id, result);
    }
  }
}
