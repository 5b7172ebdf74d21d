package app.ad.express;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.alrorix.broadcast.HeadlineAdAdapter;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;

/**
 * 激励视频展示回调：展示、点击、奖励与关闭转给广告请求，关闭后从缓存移除。
 */
public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoader loader;
    public final AdItem item;
    public final TTRewardVideoAd ad;

    public RewardVideoListener(RewardVideoLoader loader, AdItem item, TTRewardVideoAd ad) {
        this.loader = loader;
        this.item = item;
        this.ad = ad;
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
        loader.adCache.remove(item.getAdId());
        item.notifyClose();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, "video error " + item.getAdId());
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        item.notifyReward(rewardVerify);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }
}
