/*
 * Loads and shows full-screen interstitial ads for AdItem objects, keeping one
 * UnifiedInterstitialAD per item id in a shared map. loadAd builds the ad on the current activity,
 * stores it, applies video options and starts the load. SDK callbacks then report reception,
 * readiness, failure, exposure, clicks, opening and closing back to the item. Readiness runs
 * through onAdReady: bidding items submit their eCPM and only succeed on a win, while other items
 * succeed at once. showAd later takes the stored ad, reports a win, shows it and drops it from the
 * map.
 */
package app.ads.splash3;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdManager;
import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class InterstitialAdManager extends BidNotifier {

    /**
     * Keyed by AdItem id. loadAd adds the entry before loading, and onNoAD and showAd remove it. A
     * second load for the same id replaces the earlier ad, and every callback looks up whatever ad
     * is stored for its id at that moment.
     */
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    /**
     * Set to false when the ad is ready, true in onADOpened, and deleted on close.
     * SparseBooleanArray.get returns false for a missing key, so a close that had no open skips
     * onShowFinished.
     */
    private final SparseBooleanArray openedFlags = new SparseBooleanArray();

    /**
     * Sets muted autoplay, no detail page, a cover image and a progress bar, and bounds video
     * duration to the limits 5 and 60. loadAd calls it after the ad is created and before
     * loadFullScreenAD.
     */
    private void configureVideo(UnifiedInterstitialAD ad) {
        VideoOption video = new VideoOption.Builder()
            .setAutoPlayMuted(true)
            .setEnableDetailPage(false)
            .setAutoPlayPolicy(1)
            .setNeedCoverImage(true)
            .setNeedProgressBar(true)
            .build();

        ad.setVideoOption(video);
        ad.setMinVideoDuration(5);
        ad.setMaxVideoDuration(60);
    }

    /**
     * Hands the shared ads map and the item to the inherited notifyLoss, the same call the bid
     * callback makes on failure.
     */
    public void handleLoss(AdItem item) {
        notifyLoss(ads, item);
    }

    @Override
    public void release(AdItem item) {
        // Lifecycle hook unused for interstitials
    }

    /**
     * When there is no usable activity, this returns without calling any item callback, so the
     * item gets neither success nor failure from this load.
     */
    public void loadAd(final AdItem item) {
        AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 182),
                new StringBuilder()
                        .append(NativeDecoder.decodeToString(new byte[]{}, 0))
                        .append(item.getPlacementId())
                        .append(AdManager.getInstance().getCurrentActivity() == null)
                        .toString());

        Activity activity = AdManager.getInstance().getCurrentActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }
        // This is checked separately from isFinishing, so an activity that has already been
        // destroyed is also rejected before the SDK object is built.
        if (activity.isDestroyed()) {
            return;
        }

        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, item.getPlacementId(),
                new UnifiedInterstitialADListener() {

            // Called once the ad is usable; with bidding the price is submitted first
            public void onAdReady() {
                // Resets the opened state on each readiness, so a later close only counts as
                // finished after a fresh onADOpened.
                openedFlags.put(item.getId(), false);
                LiteAbstractAD cached = ads.get(item.getId());

                // Non-bidding items need no price, so readiness is reported directly.
                if (!item.isBidding()) {
                    item.onLoadSuccess();
                    return;
                }

                // A null entry means onNoAD or showAd already removed the ad for this id, so there
                // is no eCPM to bid with.
                if (cached == null) {
                    item.onLoadFailed("", Base64Decoder.decode(new byte[]{}, 5));
                    return;
                }

                int ecpm = cached.getECPM();
                // The callback is installed before submitBid so the bid outcome can reach it. A
                // loss reports through notifyLoss, and a win completes the load with
                // onLoadSuccess.
                item.setBidCallback(new AdItem.BidCallback() {
                    @Override
                    public void onFail() {
                        AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 13),
                                Base64Decoder.decode(new byte[]{}, 160));
                        notifyLoss(ads, item);
                    }

                    @Override
                    public void onWin() {
                        AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 90),
                                Base64Decoder.decode(new byte[]{}, 234));
                        item.onLoadSuccess();
                    }
                });

                // A value of -1 means the ad has no price. For example, an eCPM of 350 leads to
                // submitBid(350) and waits for the bid result, while -1 falls through to
                // onLoadFailed.
                if (ecpm != -1) {
                    item.submitBid(ecpm);
                    return;
                }

                item.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{}, 71));
            }

            @Override
            public void onADClicked() {
                StringBuilder builder = new StringBuilder()
                        .append(NativeDecoder.decodeToString(new byte[]{}, 154));
                String message = StringHelpers.appendItemInfo(item, builder);
                AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 224), message);
                item.onClicked();
            }

            @Override
            public void onADClosed() {
                AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 197),
                        Base64Decoder.decode(new byte[]{}, 29));

                // onShowFinished fires only when onADOpened set the flag for this id, and onClosed
                // fires either way.
                if (openedFlags.get(item.getId())) {
                    item.onShowFinished();
                }
                openedFlags.delete(item.getId());
                item.onClosed();

                // The ad is closed and destroyed but stays in the map. After a show through showAd
                // the entry is already gone, so this lookup finds nothing.
                UnifiedInterstitialAD cached = ads.get(item.getId());
                if (cached != null) {
                    AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 80),
                            NativeDecoder.decodeToString(new byte[]{}, 43));
                    cached.close();
                    cached.destroy();
                }
            }

            @Override
            public void onADExposure() {
                StringBuilder builder = new StringBuilder()
                        .append(Base64Decoder.decode(new byte[]{}, 226));
                String message = StringHelpers.appendItemInfo(item, builder);
                AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 161), message);
                item.onExposed();
                // Buffered stats for the item are flushed right after the exposure has been
                // reported to it.
                StatsReporter.flushRecords(item);
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
                StringBuilder builder = new StringBuilder()
                        .append(NativeDecoder.decodeToString(new byte[]{}, 150));
                String message = StringHelpers.appendItemInfo(item, builder);
                AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 74), message);
                // Marks the show as opened, so the matching close also reports onShowFinished.
                openedFlags.put(item.getId(), true);
            }

            @Override
            public void onADReceive() {
                // The item hears about reception before readiness, which may come later from
                // onVideoCached.
                item.onReceived();
                UnifiedInterstitialAD cached = ads.get(item.getId());

                // An extra value is copied into the item only when the ad's extra-info map exists
                // and its checked entry is a non-empty string.
                if (cached != null && cached.getExtraInfo() != null && !TextUtils.isEmpty((String) cached.getExtraInfo()
                        .get(Base64Decoder.decode(new byte[]{}, 228)))) {
                    String extra = (String) cached.getExtraInfo()
                            .get(Base64Decoder.decode(new byte[]{}, 70));
                    item.putExtra(NativeDecoder.decodeToString(new byte[]{}, 195), extra);
                }

                if (cached != null) {
                    String apkInfoUrl = cached.getApkInfoUrl();
                    StringBuilder builder = new StringBuilder();
                    String message = StringHelpers.appendDecodedString(new byte[]{}, 147, builder, apkInfoUrl);
                    AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 152), message);

                    // Bidding items record the ad's own eCPM and others record their configured
                    // price. For example, a non-bidding price of 120 is passed on as "120".
                    int ecpm = item.isBidding() ? cached.getECPM() : item.getPrice();
                    StatsReporter.recordEvent(item, apkInfoUrl, new StringBuilder().append(ecpm).append("").toString());
                }

                // Ads whose pattern type is 2 wait for onVideoCached before readiness, and other
                // types become ready as soon as they are received.
                if (cached != null && cached.getAdPatternType() != 2) {
                    onAdReady();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                String message = Base64Decoder.decode(new byte[]{}, 152) + error.getErrorCode()
                        + NativeDecoder.decodeToString(new byte[]{}, 14)
                        + error.getErrorMsg();
                AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 102), message);
                // The SDK error code is passed on as a string, and the ad is dropped so that
                // showAd and onAdReady no longer find it.
                item.onLoadFailed(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                ads.remove(item.getId());
            }

            @Override
            public void onRenderFail() {
                StringBuilder builder = new StringBuilder()
                        .append(Base64Decoder.decode(new byte[]{}, 244));
                String message = StringHelpers.appendItemInfo(item, builder);
                AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 61), message);
            }

            @Override
            public void onRenderSuccess() {
                StringBuilder builder = new StringBuilder()
                        .append(NativeDecoder.decodeToString(new byte[]{}, 93));
                String message = StringHelpers.appendItemInfo(item, builder);
                AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 186), message);
            }

            @Override
            public void onVideoCached() {
                onAdReady();
            }
        });

        // The ad is stored before loadFullScreenAD so that callbacks fired during the load can
        // find it with ads.get.
        ads.put(item.getId(), ad);
        configureVideo(ad);
        ad.loadFullScreenAD();

        // Video playback events are only logged here and do not change the item or the map.
        ad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoComplete() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 168),
                        NativeDecoder.decodeToString(new byte[]{}, 44));
            }

            @Override
            public void onVideoError(AdError error) {
                String message = NativeDecoder.decodeToString(new byte[]{}, 143) + error.getErrorCode()
                        + Base64Decoder.decode(new byte[]{}, 252) + error.getErrorMsg();
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 101), message);
            }

            @Override
            public void onVideoInit() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 113),
                        NativeDecoder.decodeToString(new byte[]{}, 161));
            }

            @Override
            public void onVideoLoading() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 178),
                        Base64Decoder.decode(new byte[]{}, 108));
            }

            @Override
            public void onVideoPageClose() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 246),
                        Base64Decoder.decode(new byte[]{}, 131));
            }

            @Override
            public void onVideoPageOpen() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 128),
                        Base64Decoder.decode(new byte[]{}, 178));
            }

            @Override
            public void onVideoPause() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 46),
                        Base64Decoder.decode(new byte[]{}, 146));
            }

            @Override
            public void onVideoReady(long duration) {
                StringBuilder builder = new StringBuilder();
                String message = StringHelpers.appendDecodedLong(new byte[]{}, 77, builder, duration);
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 29), message);
            }

            @Override
            public void onVideoStart() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 96),
                        Base64Decoder.decode(new byte[]{}, 4));
            }
        });

        // Each onReward callback passes a fixed amount of 1 to the item, and the map's contents
        // are used only for the log message.
        ad.setRewardListener(new ADRewardListener() {
            @Override
            public void onReward(Map<String, Object> map) {
                String message = NativeDecoder.decodeToString(new byte[]{}, 42)
                        + map.get(Base64Decoder.decode(new byte[]{}, 146));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 100), message);
                item.onReward(1);
            }
        });
    }

    /**
     * Showing needs a stored ad, a callback and that callback's activity. When any of them is
     * missing, the item gets onShowFailed instead.
     */
    public void showAd(final AdItem item, final LoadCallback cb) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 112), NativeDecoder.decodeToString(new byte[]{}, 151));

        UnifiedInterstitialAD ad = ads.get(item.getId());

        if (ad != null && cb != null && cb.getActivity() != null) {
            // The win is reported before the ad is shown, using the same map the loss path uses.
            notifyWin(ads, item);
            ad.showFullScreenAD(cb.getActivity());
        } else {
            item.onShowFailed(NativeDecoder.decodeToString(new byte[]{}, 175),
                    NativeDecoder.decodeToString(new byte[]{}, 125));
        }

        // The entry is removed in both branches, so each loaded ad can be taken for showing only
        // once, and a later show for this id fails until it is loaded again.
        ads.remove(item.getId());
    }
}
