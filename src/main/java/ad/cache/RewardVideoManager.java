/*
 * Creates and starts Baidu reward video loads for AdItems. Each RewardVideoAd is recorded in
 * loadedAds by ad id, so listeners can later read its ECPM. When currentAd reports status 5,
 * non-bidding items wait in pendingQueue until RewardAdListener.onAdClose loads them, and bidding
 * items are dropped.
 */
package ad.cache;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.ads.baidu.BaiduAdAdapter;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度激励视频广告管理器
 *
 * <ul>
 *     <li>loadedAds: 按 adId 保存已创建的 RewardVideoAd 对象</li>
 *     <li>pendingQueue: currentAd 状态为 5 时，非竞价广告加入等待队列，
 *     在当前广告关闭后（RewardAdListener.onAdClose）依次加载</li>
 *     <li>rewarded: 本次展示是否已通过奖励验证</li>
 * </ul>
 */
public class RewardVideoManager extends BiddingReporter {
    public SparseArray<RewardVideoAd> loadedAds = new SparseArray<>();
    public List<AdItem> pendingQueue = new ArrayList<>();
    public AdItem currentAd;
    public boolean rewarded = false;

    public void loadAd(AdItem adItem) {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 130) + adItem.getAdId());
        // A null currentAd or any other status starts a load at once, and put replaces any
        // existing entry with the same ad id.
        if (currentAd == null || currentAd.getStatus() != 5) {
            RewardVideoAd rewardVideoAd = new RewardVideoAd(AdManager.getInstance().getCurrentActivity(), adItem.getSlotId(), new RewardAdListener(this, adItem), false);
            loadedAds.put(adItem.getAdId(), rewardVideoAd);
            rewardVideoAd.load();
        } else if (!adItem.isBidding()) {
            pendingQueue.add(adItem);
        }
    }
}
