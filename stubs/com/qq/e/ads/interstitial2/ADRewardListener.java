// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.interstitial2;

public interface ADRewardListener {
  void onReward(java.util.Map<String,Object> p0);
}
