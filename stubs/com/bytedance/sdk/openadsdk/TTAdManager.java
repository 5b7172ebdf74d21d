// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
  TTAdNative createAdNative(Context context);
}
