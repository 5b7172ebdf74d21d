package app.ad.express;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.cache.manager.AdItem;

/**
 * 插屏（全屏视频）展示回调：展示、点击与关闭转给广告请求，关闭后从缓存移除。
 */
public class FullScreenVideoListener2 implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenAdState adState;
    public final AdItem item;

    public FullScreenVideoListener2(FullScreenAdState adState, AdItem item) {
        this.adState = adState;
        this.item = item;
    }

    @Override
    public void onAdShow() {
        item.notifyShow();
        Inspent.tjShowEvent(item);
    }

    @Override
    public void onAdVideoBarClick() {
        item.notifyClick();
    }

    @Override
    public void onAdClose() {
        adState.fullScreenAds.remove(item.getAdId());
        item.notifyClose();
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
    }
}
