/*
 * Loads full-screen video ads for ad items one at a time. If the current item's isDestroyed()
 * returns 5, a request whose shouldDefer() is false is queued in pendingAds and a deferred one is
 * not kept. Otherwise a new ad is created, stored by id and loaded.
 */
package ad.cache;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.ArrayList;
import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;

/**
 * 全屏视频控制：当前广告状态为5时，非延迟展示的请求先排队，广告关闭后加载队列里的下一个
 */
public class AdState extends BiddingReporter {
    public SparseArray<FullScreenVideoAd> fullScreenAds = new SparseArray<>();
    public List<AdItem> pendingAds = new ArrayList<>();
    public AdItem currentAd;

    public void loadAd(AdItem item) {
        if (currentAd != null && currentAd.isDestroyed() == 5) {
            if (!item.shouldDefer())
                pendingAds.add(item);
        } else {
            FullScreenVideoAd ad = new FullScreenVideoAd(AdManager.getInstance3().getApplication(), item.getCodeId(), new FullScreenAdListener(this, item), false);
            // Stored under the item's id so the listener can look it up in onAdLoaded and remove
            // it in onAdFailed.
            fullScreenAds.put(item.getId(), ad);
            ad.load();
        }
    }
}
