/*
 * Receives the Baidu express interstitial callbacks for one AdItem and turns them into state
 * changes on that item and on the shared InterstitialAdController. Loading and caching either
 * settle a bidding price from the ECPM level of the SDK ad that the controller stored under the
 * item's id, or declare a win directly. Failures report to the item, and onAdFailed also drops the
 * ad from the controller's loadedAds map. Closing releases the item and starts the oldest queued
 * item from the controller's pendingAds list.
 */
package ad.cache;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;

public class ExpressAdListener implements ExpressInterstitialListener {
    public final InterstitialAdController controller;
    public final AdItem adItem;

    @Override
    public void onADLoaded() {
        this.adItem.markLoaded();
        // Bidding items report the ECPM level of their stored SDK ad, while other items report
        // their own fixed price.
        if (this.adItem.isBidding()) {
            if (TextUtils.isEmpty(this.controller.loadedAds.get(this.adItem.getId()).getECPMLevel())) {
                AppLogger.debugMessage(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 54));
            } else {
                // The level is parsed as an integer and turned back into a string, so a
                // non-numeric level throws NumberFormatException here.
                Inspent.tjEvent(this.adItem, Integer.parseInt(this.controller.loadedAds.get(this.adItem.getId()).getECPMLevel()) + "");
            }
        } else {
            Inspent.tjEvent(this.adItem, this.adItem.getPrice() + "");
        }
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 134));
    }

    public ExpressAdListener(InterstitialAdController adController, AdItem adItem) {
        this.controller = adController;
        this.adItem = adItem;
    }

    @Override
    public void onAdClick() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 109));
        this.adItem.onClick();
    }

    @Override
    public void onAdCacheSuccess() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 202) + this.adItem.getSlotId());
        // For bidding items the win depends on the SDK ad's ECPM level rather than on the cache
        // result alone.
        if (this.adItem.isBidding()) {
            ExpressInterstitialAd ad = this.controller.loadedAds.get(this.adItem.getId());
            // The result callback is attached before the item is told to win or fail, so any
            // outcome it delivers through AdLoadCallback reaches this listener.
            this.adItem.setResultCallback(new AdResultCallback(this));
            // A missing SDK ad or an empty ECPM level leaves no price to bid with, so the item is
            // failed instead.
            if (ad == null || TextUtils.isEmpty(ad.getECPMLevel())) {
                this.adItem.reportFail("", Base64Decoder.decode(new byte[]{}, 8));
                return;
            }
            // For example, an ECPM level of "350" bids a price of 350.
            this.adItem.notifyWinWithPrice(Integer.parseInt(ad.getECPMLevel()));
            return;
        }
        // Non-bidding items win as soon as their ad is cached.
        this.adItem.notifyWin();
    }

    @Override
    public void onVideoDownloadSuccess() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 109));
    }

    @Override
    public void onAdCacheFailed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG ,   Base64Decoder.decode(new byte[]{}, 41));
        this.adItem.reportFail("",  NativeDecoder.decodeToString(new byte[]{}, 57) );
    }

    @Override
    public void onLpClosed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG , NativeDecoder.decodeToString(new byte[]{}, 41));
    }

    @Override
    public void onADExposureFailed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG , NativeDecoder.decodeToString(new byte[]{}, 204));
    }

    @Override
    public void onVideoDownloadFailed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG,  NativeDecoder.decodeToString(new byte[]{}, 146));
    }

    @Override
    public void onNoAd(int errorCode, String msg) {
        // Only logs, leaving the item and its map entry untouched.
        AppLogger.logDebug(BaiduAdAdapter.TAG, String.valueOf(errorCode) + Base64Decoder.decode(new byte[]{}, 132) + msg);
    }

    @Override
    public void onAdFailed(int errorCode, String msg) {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 191) + msg);
        // After this removal, lookups by this item's id in loadedAds find no ad.
        this.controller.loadedAds.remove(this.adItem.getId());
        this.adItem.reportFail(errorCode + "", msg);
    }

    @Override
    public void onADExposed() {
        this.adItem.onExposed();
        Inspent.tjShowEvent(this.adItem);
    }

    @Override
    public void onAdClose() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 174));
        this.adItem.onClosed();
        this.adItem.release();
        // One queued item is started per close. It is loaded first and then removed from the head
        // of pendingAds.
        if (this.controller.pendingAds.size() > 0) {
            this.controller.loadAd(this.controller.pendingAds.get(0));
            this.controller.pendingAds.remove(0);
        }
    }
}
