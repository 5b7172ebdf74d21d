package app.ads.kuaishou.agent;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ad.cache.manager.AdItem;

/**
 * 快手插屏视频（全屏视频）展示回调：开始播放即展示（记入 shownFlags），页面关闭即关闭。
 */
public class AdError2 implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final AdLoaderService agent;
    public final AdItem item;

    public AdError2(AdLoaderService agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onVideoPlayStart() {
        agent.shownFlags.put(item.getKey(), true);
        item.notifyShow();
    }

    @Override
    public void onAdClicked() {
        item.notifyClick();
    }

    @Override
    public void onPageDismiss() {
        agent.shownFlags.remove(item.getKey());
        item.notifyClose();
    }
}
