// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
  void onADLoad();
  void onADShow();
  void onADExpose();
  void onReward(java.util.Map<String,Object> p0);
  void onVideoComplete();
  void onADClick();
  void onVideoCached();
  void onADClose();
  void onError(com.qq.e.comm.util.AdError p0);
}
