// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The listener of a hybrid (web page) ad, as HybridAD answers it.
package com.qq.e.ads.hybrid;

import com.qq.e.comm.util.AdError;

public interface HybridADListener {
  void onError(AdError error);
}
