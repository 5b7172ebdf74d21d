/*
 * Wraps a reward video ad in a Runnable; running it shows the ad on the last activity tracked by
 * AdSdkManager.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.core.manager.AdSdkManager;

public class RewardVideoShowTask implements Runnable {

    public final TTRewardVideoAd rewardAd;

    public RewardVideoShowTask(TTRewardVideoAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void run() {
        rewardAd.showRewardVideoAd(AdSdkManager.getInstance().getLastActivity());
    }
}
