// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// The bridge over an app download's controller: it offers no values and answers no call.
package com.bytedance.sdk.openadsdk.api.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import ad.valueset.ValueSetBuilder;

public class yw implements Bridge {
  public final DownloadController controller;

  public yw(DownloadController controller) {
    this.controller = controller;
  }

  @Override
  public <T> T call(int method, ValueSet values, Class<T> returnType) {
    return null;
  }

  @Override
  public ValueSet values() {
    return ValueSetBuilder.empty().build();
  }
}
