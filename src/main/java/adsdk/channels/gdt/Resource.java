/*
 * Wraps the SDK's unified interstitial ad as a channel for the app's ad cache, loading, showing
 * and closing one interstitial per cache item. loadAd builds an ad whose listener sends load,
 * render, exposure, click and close events to the AdItem. It stores the ad in a SparseArray keyed
 * by item.getId(), and showAd, closeAd and the listener callbacks look it up there. A second
 * SparseArray tracks whether each slot's ad has been opened, so a close resets the item's show
 * state only after a real open. For bidding items, rendering reports the ad's eCPM and waits for a
 * win or fail verdict before marking success.
 */
package adsdk.channels.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.ads.splash3.BidNotifier;
import app.ads.splash3.StatsReporter;

/**
 * Bid win and loss reporting comes from BidNotifier, and this class passes it the shared ads map
 * together with the item.
 */
public class Resource extends BidNotifier {
    /**
     * Live interstitials keyed by AdItem id; an entry is added before loading starts and removed
     * only when the SDK reports no fill.
     */
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    // Per slot: true once the ad has been opened, false after a successful render
    private final SparseArray<Boolean> showFlags = new SparseArray<>();

    /**
     * Applies a default video option and a maximum video duration before loading; the media
     * listener attached here only logs video lifecycle events and changes no item state.
     */
    private void configureVideo(UnifiedInterstitialAD mInterstitialAD) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 238), NativeDecoder.decodeToString(new byte[]{}, 98));
        mInterstitialAD.setVideoOption(new VideoOption.Builder()
                .build());
        mInterstitialAD.setMaxVideoDuration(10);
        mInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 148), Base64Decoder.decode(new byte[]{}, 151));
            }

            @Override
            public void onVideoLoading() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 212), Base64Decoder.decode(new byte[]{}, 84));
            }

            @Override
            public void onVideoReady(long l) {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 174), NativeDecoder.decodeToString(new byte[]{}, 239) + l);
            }

            @Override
            public void onVideoStart() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 100), Base64Decoder.decode(new byte[]{}, 43));
            }

            @Override
            public void onVideoPause() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 20), NativeDecoder.decodeToString(new byte[]{}, 122));
            }

            @Override
            public void onVideoComplete() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 22), NativeDecoder.decodeToString(new byte[]{}, 176));
            }

            @Override
            public void onVideoError(AdError adError) {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 79), Base64Decoder.decode(new byte[]{}, 167) + adError.getErrorCode() + Base64Decoder.decode(new byte[]{}, 95) + adError.getErrorMsg());
            }

            @Override
            public void onVideoPageOpen() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 68), Base64Decoder.decode(new byte[]{}, 216));
            }

            @Override
            public void onVideoPageClose() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 164), Base64Decoder.decode(new byte[]{}, 89));
            }
        });
    }

    /**
     * Closes the current interstitial for this item first, then hands the ads map to notifyLoss so
     * the slot is reported as lost before any new load.
     */
    public void reloadAd(AdItem item) {
        closeAd(item);
        notifyLoss(ads, item);
    }

    /**
     * Does nothing when there is no usable foreground activity, because the SDK ad is created
     * against that activity; in that case the item gets no callback at all.
     */
    public void loadAd(AdItem item) {
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 203), NativeDecoder.decodeToString(new byte[]{}, 74) + item.getPosId() + (AdManager.getInstance().getCurrentActivity() == null));

        // The activity is fetched again after the log line, so the null check below applies to
        // this value and not to the one that was logged.
        Activity activity = AdManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        // Every callback in this listener captures the same item, so events are routed back to it
        // by item.getId().
        UnifiedInterstitialAD mInterstitialAD = new UnifiedInterstitialAD(activity, item.getPosId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 181), StringHelpers.concatObject(Base64Decoder.decode(new byte[]{}, 147), item));
                item.onReceived();
                // The lookup succeeds here because the ad is put into ads before loadAD is called
                // at the end of this method.
                UnifiedInterstitialAD nativeADUnifiedAd = ads.get(item.getId());
                if (nativeADUnifiedAd != null) {
                    String url = nativeADUnifiedAd.getApkInfoUrl();
                    // The extra value is copied onto the item only when extra info exists and the
                    // entry under that key is a non-empty string.
                    if (nativeADUnifiedAd.getExtraInfo() != null && !TextUtils.isEmpty((String) nativeADUnifiedAd.getExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 50)))) {
                        item.setExtra(Base64Decoder.decode(new byte[]{}, 187), (String) nativeADUnifiedAd.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 127)));
                    }
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 20), StringHelpers.appendDecodedText(new byte[]{}, 195, new StringBuilder(), url));
                    // A bidding item records the ad's own eCPM, while a non-bidding item records
                    // its configured floor price; with a floor of 200 the event carries "200"
                    // whatever the ad reports.
                    if (item.isBidding()) {
                        StatsReporter.recordEvent(item, url, "" + nativeADUnifiedAd.getECPM());
                    } else {
                        StatsReporter.recordEvent(item, url, "" + item.getFloorPrice());
                    }
                }
            }

            @Override
            public void onADExposure() {
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 80), StringHelpers.concatObject(NativeDecoder.decodeToString(new byte[]{}, 165), item));
                // Records the exposure on the item and then flushes the stats gathered since
                // onADReceive.
                item.onExposed();

                StatsReporter.flushRecords(item);
            }

            @Override
            public void onADClicked() {
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 45), StringHelpers.concatObject(NativeDecoder.decodeToString(new byte[]{}, 250), item));
                item.onClick();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 26), StringHelpers.concatObject(Base64Decoder.decode(new byte[]{}, 15), item));
                // Marks this slot as opened so that onADClosed knows a real display happened.
                showFlags.put(item.getId(), true);
            }

            @Override
            public void onADClosed() {
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 205), NativeDecoder.decodeToString(new byte[]{}, 87));
                // The null check comes before the unboxing because a slot that was never rendered
                // or opened has no entry, and unboxing null would throw.
                if (showFlags.get(item.getId()) != null && showFlags.get(item.getId())) {
                    showFlags.remove(item.getId());
                    item.resetShowState();
                }
                // onClosed runs on every close, whether or not the ad was opened.
                item.onClosed();

                UnifiedInterstitialAD unifiedAd = ads.get(item.getId());
                if (unifiedAd != null) {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 138), NativeDecoder.decodeToString(new byte[]{}, 223));
                    // Closes and destroys the SDK ad, but the destroyed instance stays in ads
                    // under the item id.
                    unifiedAd.close();
                    unifiedAd.destroy();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // Drops the slot first so that showAd and closeAd no longer find an ad that failed
                // to fill.
                ads.remove(item.getId());
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 36), Base64Decoder.decode(new byte[]{}, 178) + adError.getErrorCode() + NativeDecoder.decodeToString(new byte[]{}, 64) + adError.getErrorMsg());
                item.notifyFailure(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {
                // Rendering is where a load counts as done: non-bidding items succeed at once,
                // while bidding items report a price and wait for the verdict.
                UnifiedInterstitialAD unifiedAd = ads.get(item.getId());
                if (item.isBidding()) {
                    // A bidding item without a stored ad cannot report a price, so it fails with
                    // an empty error code.
                    if (unifiedAd == null) {
                        item.notifyFailure("", Base64Decoder.decode(new byte[]{}, 55));
                        return;
                    }

                    int eCPM = unifiedAd.getECPM();
                    // The callback is set before reportPrice so that a verdict delivered during or
                    // after the report finds a handler; a win marks success and a fail reports a
                    // loss.
                    item.setLoadCallback(new AdItem.AdLoadCallback() {
                        @Override
                        public void onWin() {
                            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 16), NativeDecoder.decodeToString(new byte[]{}, 106));
                            item.onSuccess();
                        }

                        @Override
                        public void onFail() {
                            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 52), NativeDecoder.decodeToString(new byte[]{}, 203));
                            notifyLoss(ads, item);
                        }
                    });
                    // A price of -1 is treated as a failed load
                    if (eCPM == -1) {
                        item.notifyFailure("", NativeDecoder.decodeToString(new byte[]{}, 140));
                        return;
                    }

                    // A valid price such as 350 goes to the bidding side, which later calls onWin
                    // or onFail on the callback set above.
                    item.reportPrice(eCPM);
                } else {
                    item.onSuccess();
                }
                // After rendering, the slot is marked as not yet opened; the early returns above
                // skip this step, leaving no entry for that slot.
                showFlags.put(item.getId(), false);
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 165), Base64Decoder.decode(new byte[]{}, 66));
            }
        });

        // Storing the ad before configuring and loading it ensures that callbacks fired by loadAD
        // can find it.
        ads.put(item.getId(), mInterstitialAD);
        configureVideo(mInterstitialAD);
        mInterstitialAD.loadAD();
    }

    /**
     * Showing needs a loaded ad plus a callback with an activity; otherwise the item gets an error
     * with an empty code and nothing is shown.
     */
    public void showAd(AdItem item, LoadCallback callback) {
        UnifiedInterstitialAD unifiedInterstitialAD = ads.get(item.getId());
        if (unifiedInterstitialAD == null || callback == null || callback.getActivity() == null) {
            item.notifyError("", Base64Decoder.decode(new byte[]{}, 143));
            return;
        }
        // The win is reported before show is called, so the bidding side learns the outcome even
        // if display fails later.
        notifyWin(ads, item);
        // The ad is shown on the SDK manager's last activity, not on the callback's activity that
        // was checked above.
        unifiedInterstitialAD.show(AdSdkManager.getInstance().getLastActivity());
    }

    public void closeAd(AdItem item) {
        // Any Throwable from the SDK close call is caught and logged, so closing never throws to
        // the caller, which reloadAd relies on before calling notifyLoss.
        try {
            if (ads.get(item.getId()) != null) {
                ads.get(item.getId()).close();
            }
        } catch (Throwable e) {
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 174), Base64Decoder.decode(new byte[]{}, 235) + e.getMessage());
        }
    }
}
