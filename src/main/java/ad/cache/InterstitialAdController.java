/*
 * Creates and loads one Baidu ExpressInterstitialAd per AdItem and records it under the item's id
 * in loadedAds. ExpressAdListener reads the ad's ECPM level from that map and removes the entry on
 * failure. While currentAd is in state 5, non-bidding items wait in pendingAds and are loaded when
 * an ad closes.
 */
package ad.cache;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;

import java.util.ArrayList;
import java.util.List;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;

public class InterstitialAdController extends BiddingReporter {
    public AdItem currentAd;
    /**
     * Keyed by AdItem.getId(), and read and pruned by ExpressAdListener.
     */
    public SparseArray<ExpressInterstitialAd> loadedAds = new SparseArray<>();
    public List<AdItem> pendingAds = new ArrayList<>();

    public void loadAd(AdItem adItem) {
        AdItem adItem2 = this.currentAd;
        // Loading goes ahead when there is no current ad or the current one is in any state other
        // than 5. A bidding item that arrives during state 5 is neither loaded nor queued.
        if (adItem2 == null || adItem2.getState() != 5) {
            ExpressInterstitialAd ad = new ExpressInterstitialAd(AdManager.getInstance3().getCurrentActivity(), adItem.getPlacementId());
            ad.setLoadListener(new ExpressAdListener(this, adItem));
            this.loadedAds.put(adItem.getId(), ad);
            ad.load();
            AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 128) + adItem.getSlotId());
            return;
        }
        // Queued ads are loaded once the current one is closed (see ExpressAdListener.onAdClose)
        if (!adItem.isBidding()) {
            this.pendingAds.add(adItem);
        }
    }

}
