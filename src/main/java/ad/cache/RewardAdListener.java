/*
 * Receives reward video callbacks for one AdItem and forwards them to it. Along the way it updates
 * state shared with RewardVideoManager: the loadedAds map, the pendingQueue and the rewarded flag.
 * The flag is reset when the ad shows, set by a verified reward, and read on close to choose
 * between a rewarded close and a failure. Closing also releases the item and starts the oldest
 * queued ad, so queued items load one per close.
 */
package ad.cache;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;
import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 百度激励视频广告监听器
 *
 * <ul>
 *     <li>onAdLoaded: 竞价广告读取 ECPM 并上报，等待竞价结果（ShowResultCallback）；
 *     非竞价广告上报价格后直接 notifyWin()</li>
 *     <li>onAdShow: 标记已展示并上报展示事件</li>
 *     <li>onAdClose: 按是否已获得奖励通知结果，释放广告，再加载等待队列中的下一条</li>
 *     <li>onRewardVerify(true): 记录已获得奖励并通知</li>
 *     <li>onAdFailed: 从 loadedAds 中移除并通知错误</li>
 * </ul>
 */
public class RewardAdListener implements RewardVideoAd.RewardVideoAdListener {
    public final AdItem adItem;
    public final RewardVideoManager manager;

    public RewardAdListener(RewardVideoManager rewardVideoManager, AdItem adItem) {
        this.manager = rewardVideoManager;
        this.adItem = adItem;
    }

    @Override
    public void onAdClick() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 5));
        this.adItem.onClicked();
    }

    @Override
    public void onAdClose(float f) {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 220));
        // The flag is shared by every listener of this manager, and onAdShow resets it to false,
        // so only a verification after this show leads to onClosedRewarded.
        if (this.manager.rewarded) {
            this.adItem.onClosedRewarded();
        } else {
            this.adItem.notifyFail("", Base64Decoder.decode(new byte[]{}, 18));
        }
        this.adItem.release();
        // The queue is served first-in first-out. loadAd runs before remove(0), so if loadAd
        // queues the item again it is appended at the end and remove(0) drops the original entry.
        if (this.manager.pendingQueue.size() > 0) {
            this.manager.loadAd(this.manager.pendingQueue.get(0));
            this.manager.pendingQueue.remove(0);
        }
    }

    @Override
    public void onAdFailed(String error) {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 97) + error);
        // The failed ad's entry is removed so that loadedAds only holds ads that have not failed.
        this.manager.loadedAds.remove(this.adItem.getAdId());
        this.adItem.onError("", error);
    }

    @Override
    public void onAdLoaded() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 226));
        this.adItem.markLoaded();
        // Bidding ads report their ECPM and wait, and the ShowResultCallback installed here later
        // calls notifyWin or reportBiddingFailure. Non-bidding ads report their fixed price and
        // win at once.
        if (this.adItem.isBidding()) {
            RewardVideoAd loadedAd = this.manager.loadedAds.get(this.adItem.getAdId());
            this.adItem.setLoadCallback(new ShowResultCallback(this));
            // A missing ad or an empty ECPM level leaves nothing to bid with, so the item gets an
            // error instead. Integer.parseInt throws NumberFormatException on a non-integer level
            // such as "12.5".
            if (loadedAd != null && !TextUtils.isEmpty(loadedAd.getECPMLevel())) {
                int price = Integer.parseInt(loadedAd.getECPMLevel());
                // The price is sent as a string, for example level "350" parses to 350 and is
                // reported as "350".
                Inspent.tjEvent(this.adItem, "" + price);
                this.adItem.reportEcpm(price);
            } else {
                this.adItem.onError("", Base64Decoder.decode(new byte[]{}, 217));
            }
        } else {
            Inspent.tjEvent(this.adItem, "" + this.adItem.getPrice());
            this.adItem.notifyWin();
        }
    }

    @Override
    public void onAdShow() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 109));
        this.adItem.markShown();
        // A new show starts without a reward, so a verification from an earlier show cannot carry
        // over into this close.
        this.manager.rewarded = false;
        Inspent.tjShowEvent(this.adItem);
    }

    @Override
    public void onAdSkip(float f) {
    }

    @Override
    public void onRewardVerify(boolean verified) {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 136) + verified);
        // A false verification leaves the flag unchanged, so onAdClose still reports failure
        // unless a true one arrived during this show.
        if (verified) {
            this.manager.rewarded = true;
            this.adItem.onRewarded();
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 108));
    }

    @Override
    public void onVideoDownloadSuccess() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 230));
    }

    @Override
    public void playCompletion() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 178));
    }
}
