package app.ads.kuaishou.agent;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.cache.manager.AdItem;

/**
 * 快手激励视频展示回调：开始播放即展示，奖励验证通过后记下（CrashModule.pending）并通知，页面关闭即关闭。
 */
public class AdImageHandler implements KsRewardVideoAd.RewardAdInteractionListener {
    public final CrashModule agent;
    public final AdItem item;

    public AdImageHandler(CrashModule agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onVideoPlayStart() {
        item.notifyShow();
    }

    @Override
    public void onAdClicked() {
        item.notifyClick();
    }

    @Override
    public void onRewardVerify() {
        agent.pending = true;
        item.onRewarded();
    }

    @Override
    public void onPageDismiss() {
        item.notifyClose();
    }
}
