/*
 * Adapts the ad manager's AdAdapter contract to the Baidu ads SDK. init builds one holder per ad
 * format. loadAD starts an SDK request for an AdItem and passes that format's holder and the item
 * to the listener. openAD later takes the loaded SDK ad out of the holder's map by item id,
 * reports a bidding win when the item bids, and shows it. clearTimeOutAd drops or reports expired
 * entries, and openSplash runs a separate splash that loads and shows at once over an inflated
 * overlay. The holders are only created in init, so init must run before any load, open, clear or
 * close call.
 */
package com.ads.baidu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.Objects;

import ad.cache.BannerHolder;
import ad.cache.BiddingReporter;
import ad.cache.ExpressAdHandler;
import ad.cache.ExpressResponseCache;
import ad.cache.AdState;
import ad.cache.InterstitialAdController;
import ad.cache.NativeFeedAdListener;
import ad.cache.NativeResponseCache;
import ad.cache.RewardVideoManager;
import ad.cache.SdkInitializer;
import ad.cache.SplashAdController;
import ad.cache.SplashAdListener;
import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.feed.UpdateConfig;
import app.log2.Log2;
import ad.cache.manager.AdAdapter;
import ad.cache.manager.ActivityAdHost;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import ad.cache.manager.LoadCallback;

public class BaiduAdAdapter extends AdAdapter {
    public static String TAG = "ad-baidu";
    private static final String adapterName = Base64Decoder.decode(new byte[]{}, 67);
    /**
     * Per-format holders. Each SDK ad object is stored under its AdItem id until openAD or
     * clearTimeOutAd removes it.
     */
    private NativeResponseCache baiduNative;
    private InterstitialAdController baiduPlaque;
    private RewardVideoManager baiduRewardVideo;
    private AdState baiduPlaqueVideo;
    private SplashAdController baiduSplash;
    private ExpressResponseCache baiduNativeModel;
    private boolean inited;

    @Override
    public String getName() {
        return Base64Decoder.decode(new byte[]{}, 6);
    }

    @Override
    public boolean init(Activity activity) {
        // Each init call replaces all six holders, so ads cached before a repeated init are no
        // longer reachable from this adapter.
        this.baiduNative = new NativeResponseCache();
        this.baiduSplash = new SplashAdController();
        this.baiduPlaque = new InterstitialAdController();
        this.baiduRewardVideo = new RewardVideoManager();
        this.baiduPlaqueVideo = new AdState();
        this.baiduNativeModel = new ExpressResponseCache();
        // The holders are assigned before the superclass init runs, and the method returns true
        // whatever happens there.
        super.init(activity);
        return true;
    }

    @Override
    public void loadAdSource(ConfigStore adsrcs) {
        Log2.errorTagged(TAG, (Base64Decoder.decode(new byte[]{}, 115)));
        // Only the primary value of the source config reaches the SDK setup; nothing else in the
        // store is read here.
        SdkInitializer.init(adsrcs.getPrimaryValue());
    }

    @Override
    public void loadAD(AdItem adItem) {
        String type = adItem.getType();
        Log2.errorTagged(TAG, Base64Decoder.decode(new byte[]{}, 71) + type);
        // The string type is matched in two steps, first by hashCode and then by equals. A
        // different string that happens to share one of these hashes still leaves i at -1 and ends
        // in the default branch.
        int i = -1;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 68))) {
                    i = 0;
                    break;
                }
                break;
            case -895866265:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 190))) {
                    i = 1;
                    break;
                }
                break;
            case 108417:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 97))) {
                    i = 2;
                    break;
                }
                break;
            case 112202875:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 221))) {
                    i = 3;
                    break;
                }
                break;
            case 115328330:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 45))) {
                    i = 4;
                    break;
                }
                break;
            case 433879839:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 122))) {
                    i = 5;
                    break;
                }
                break;
        }
        // The index picks the holder: 0 interstitial controller, 1 splash, 2 native feed cache, 3
        // reward video, 4 express feed cache, 5 full-screen video state.
        switch (i) {
            case 0:
                this.baiduPlaque.loadAd(adItem);
                return;
            case 1:
                // Splash, reward video and full-screen video loads are posted through MainThread2
                // with a 500 ms delay, so loadAD returns before these requests are built. The two
                // feed formats below start their requests at once.
                MainThread2.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        SplashAdController splashAdController = BaiduAdAdapter.this.baiduSplash;
                        AdItem adItem2 = adItem;
                        // The controller keeps only the latest request here. A second splash load
                        // started within the delay overwrites it before the first one's callbacks
                        // run, and every SplashAd shares the same adListener.
                        splashAdController.activeRequest = adItem2;
                        // Asks for a 720x1280 splash and adds four key/value extras to the
                        // request.
                        RequestParameters.Builder extra = new RequestParameters.Builder().setHeight(1280).setWidth(720).addExtra(NativeDecoder.decodeToString(new byte[]{}, 238), NativeDecoder.decodeToString(new byte[]{}, 172)).addExtra(NativeDecoder.decodeToString(new byte[]{}, 206), NativeDecoder.decodeToString(new byte[]{}, 150)).addExtra(Base64Decoder.decode(new byte[]{}, 185), Base64Decoder.decode(new byte[]{}, 84)).addExtra(NativeDecoder.decodeToString(new byte[]{}, 209), NativeDecoder.decodeToString(new byte[]{}, 128));
                        // Logs the slot id and whether the manager currently has no activity. The
                        // SplashAd below is built with that same activity, possibly null.
                        AppLogger.logDebug(BaiduAdAdapter.TAG, adItem2.getSlotId() + Base64Decoder.decode(new byte[]{}, 183) + (AdManager.getInstance3().getCurrentActivity() == null));
                        SplashAd splashAd = new SplashAd(AdManager.getInstance3().getCurrentActivity(), adItem2.getSlotId(), extra.build(), splashAdController.adListener);
                        // The ad is stored under the item id before load() is called, so the entry
                        // exists whether or not loading later succeeds. openAD and clearTimeOutAd
                        // both read this map.
                        splashAdController.splashAds.put(adItem2.getId(), splashAd);
                        splashAd.load();
                    }
                }, 500L);
                return;
            case 3:
                MainThread2.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        BaiduAdAdapter.this.baiduRewardVideo.loadAd(adItem);
                    }
                }, 500L);
                return;
            case 2:
                NativeResponseCache nativeResponseCache = this.baiduNative;
                // Feed requests are bound to the application context rather than an activity.
                // NativeFeedAdListener receives the cache and the item so that results can be
                // attached to this request.
                new BaiduNativeManager(AdManager.getInstance3().getApplication(), adItem.getSlotId()).loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new NativeFeedAdListener(nativeResponseCache, adItem));
                return;
            case 4:
                ExpressResponseCache expressResponseCache = this.baiduNativeModel;
                // This is the same request as the native feed above, but it uses loadExpressAd,
                // and its results go to the express cache through ExpressAdHandler.
                new BaiduNativeManager(AdManager.getInstance3().getApplication(), adItem.getSlotId()).loadExpressAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new ExpressAdHandler(expressResponseCache, adItem));
                return;
            case 5:
                MainThread2.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        BaiduAdAdapter.this.baiduPlaqueVideo.loadAd(adItem);
                    }
                }, 500L);
                return;
            default:
                // Unrecognized types fail immediately with an empty first argument. No SDK call is
                // made.
                adItem.reportLoadFailure("", Base64Decoder.decode(new byte[]{}, 162));
                return;
        }
    }

    @Override
    public void openSplash(String str, String str2, String str3, String str4) {
        Log2.errorTagged(TAG, Base64Decoder.decode(new byte[]{}, 155) + str);
        // The holder is a lazily created singleton. The constructor's result is discarded, so
        // instance is expected to be set inside it; requireNonNull throws at once if it was not.
        if (BannerHolder.instance == null) {
            new BannerHolder();
        }
        BannerHolder bannerHolder = BannerHolder.instance;
        Objects.requireNonNull(bannerHolder);
        // The SDK is configured with the app id from the second argument and initialized on every
        // openSplash call. The third and fourth arguments are not used.
        new BDAdConfig.Builder().putExtraParam(Base64Decoder.decode(new byte[]{}, 31), NativeDecoder.decodeToString(new byte[]{}, 84)).putExtraParam(Base64Decoder.decode(new byte[]{}, 85), NativeDecoder.decodeToString(new byte[]{}, 237)).setAppsid(str2).build(AdManager.getInstance3().getApplication()).init();
        // The full-screen banner layout is inflated and attached to the container only once; -1,
        // -1 is MATCH_PARENT for both sides. Later calls reuse it.
        if (bannerHolder.bannerView == null) {
            bannerHolder.bannerView = (RelativeLayout) View.inflate(AdManager.getInstance3().getCurrentActivity(), R.layout.qso, null);
            AdManager.getInstance3().getContainer(NativeDecoder.decodeToString(new byte[]{}, 216)).addView(bannerHolder.bannerView, new ViewGroup.LayoutParams(-1, -1));
        }
        // The overlay is looked up again on each call, and a fresh view from UpdateConfig is added
        // to it each time, so repeated calls keep adding children.
        bannerHolder.overlayView = (RelativeLayout) bannerHolder.bannerView.findViewById(R.id.ijx);
        bannerHolder.overlayView.addView(UpdateConfig.getInstance().createView(AdManager.getInstance3().getCurrentActivity(), false));
        // 0 is View.VISIBLE. Both the overlay and its parent must be visible for the splash to
        // appear inside the overlay.
        bannerHolder.overlayView.setVisibility(0);
        bannerHolder.bannerView.setVisibility(0);
        // Unlike the loadAD splash path, nothing is cached here: the ad is loaded and shown
        // straight into the overlay. SplashAdListener gets the holder and the slot id.
        new SplashAd(AdManager.getInstance3().getCurrentActivity(), str, new RequestParameters.Builder().setHeight(1280).setWidth(720).addExtra(NativeDecoder.decodeToString(new byte[]{}, 6), NativeDecoder.decodeToString(new byte[]{}, 191)).addExtra(Base64Decoder.decode(new byte[]{}, 126), NativeDecoder.decodeToString(new byte[]{}, 194)).addExtra(NativeDecoder.decodeToString(new byte[]{}, 190), NativeDecoder.decodeToString(new byte[]{}, 177)).addExtra(Base64Decoder.decode(new byte[]{}, 66), Base64Decoder.decode(new byte[]{}, 252)).build(), new SplashAdListener(bannerHolder, str)).loadAndShow(bannerHolder.overlayView);
    }

    @Override
    public void openAD(AdItem adItem, LoadCallback callback) {
        String type = adItem.getType();
        String str = TAG;
        StringBuilder builder = new StringBuilder();
        // The log line is built from the decoded prefix, the type, a separator and the item id.
        StringHelpers.appendDecoded(new byte[]{}, 153, builder, type);
        Log2.errorTagged(str, builder.append(NativeDecoder.decodeToString(new byte[]{}, 177)).append(adItem.getId()).toString());
        int i = -1;
        // Only five types are matched here. The express-feed type that loadAD handles has no case,
        // so opening it ends in the default failure report.
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 143))) {
                    i = 0;
                    break;
                }
                break;
            case -895866265:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 29))) {
                    i = 1;
                    break;
                }
                break;
            case 108417:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 112))) {
                    i = 2;
                    break;
                }
                break;
            case 112202875:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 190))) {
                    i = 3;
                    break;
                }
                break;
            case 433879839:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 204))) {
                    i = 4;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                InterstitialAdController interstitialAdController = this.baiduPlaque;
                // Marks the item as the one now being shown, before the cache lookup, whether or
                // not the lookup finds an ad.
                interstitialAdController.currentAd = adItem;
                ExpressInterstitialAd expressInterstitialAd = interstitialAdController.loadedAds.get(adItem.getId());
                if (expressInterstitialAd != null) {
                    // A bidding win is reported only when the item bids and the SDK gave a
                    // non-empty eCPM level. Integer.valueOf throws NumberFormatException on a
                    // non-numeric level. The parsed value goes through randomAround85Percent
                    // before buildBidParams turns it into the reported price.
                    if (adItem.isBidding() && !TextUtils.isEmpty(expressInterstitialAd.getECPMLevel())) {
                        int randomAround85Percent = RemoteConfigLoader.randomAround85Percent(Integer.valueOf(expressInterstitialAd.getECPMLevel()).intValue());
                        expressInterstitialAd.biddingSuccess(BiddingReporter.buildBidParams(NativeDecoder.decodeToString(new byte[]{}, 162), true, randomAround85Percent), null);
                    }
                    // This branch calls callback.getActivity() without a null check, so a null
                    // callback throws here.
                    expressInterstitialAd.show(callback.getActivity());
                } else {
                    adItem.reportOpenFailure(NativeDecoder.decodeToString(new byte[]{}, 189), NativeDecoder.decodeToString(new byte[]{}, 124));
                }
                // The entry is removed after both branches, so each loaded interstitial can be
                // opened at most once. A second open for the same id finds nothing and reports
                // failure.
                this.baiduPlaque.loadedAds.remove(adItem.getId());
                return;
            case 3:
                RewardVideoManager rewardVideoManager = this.baiduRewardVideo;
                rewardVideoManager.currentAd = adItem;
                RewardVideoAd rewardVideoAd = rewardVideoManager.loadedAds.get(adItem.getId());
                if (rewardVideoAd != null) {
                    if (adItem.isBidding() && !TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                        int randomAround85Percent2 = RemoteConfigLoader.randomAround85Percent(Integer.valueOf(rewardVideoAd.getECPMLevel()).intValue());
                        rewardVideoAd.biddingSuccess(BiddingReporter.buildBidParams(Base64Decoder.decode(new byte[]{}, 97), true, randomAround85Percent2), null);
                    }
                    // Unlike the interstitial, the reward video show() takes no activity argument,
                    // and the callback is not used in this branch.
                    rewardVideoAd.show();
                } else {
                    adItem.reportOpenFailure(Base64Decoder.decode(new byte[]{}, 237), Base64Decoder.decode(new byte[]{}, 250));
                }
                // Removed in both outcomes, as with the interstitial above.
                this.baiduRewardVideo.loadedAds.remove(adItem.getId());
                return;
            case 1:
                SplashAdController splashAdController = this.baiduSplash;
                splashAdController.listener = adItem;
                // A non-null callback is cast to ActivityAdHost, so any other LoadCallback type
                // throws ClassCastException here. The host's parent becomes the view the splash is
                // shown in.
                splashAdController.container = callback != null ? ((ActivityAdHost) callback).getParent() : null;
                // Without a callback or an activity the open fails before the cache is touched, so
                // the loaded splash stays in the map for a later attempt or for timeout cleanup.
                if (callback == null || callback.getActivity() == null) {
                    AppLogger.logDebug(str, (Base64Decoder.decode(new byte[]{}, 13)));
                    adItem.reportOpenFailure("", Base64Decoder.decode(new byte[]{}, 206));
                    return;
                }
                splashAdController.splashAd = splashAdController.splashAds.get(adItem.getId());
                // The entry is removed before the null check, so from here on this id's map entry
                // is gone whether the lookup found an ad or not.
                splashAdController.splashAds.remove(adItem.getId());
                SplashAd splashAd = splashAdController.splashAd;
                if (splashAd != null) {
                    if (adItem.isBidding() && !TextUtils.isEmpty(splashAdController.splashAd.getECPMLevel())) {
                        // Integer.parseInt is used here, and it throws on a non-numeric level just
                        // as Integer.valueOf does in the other branches.
                        int randomAround85Percent3 = RemoteConfigLoader.randomAround85Percent(Integer.parseInt(splashAdController.splashAd.getECPMLevel()));
                        splashAdController.splashAd.biddingSuccess(BiddingReporter.buildBidParams(Base64Decoder.decode(new byte[]{}, 209), true, randomAround85Percent3), null);
                    }
                    AppLogger.logDebug(str, (Base64Decoder.decode(new byte[]{}, 67)));
                    // The splash is shown in the container captured from the host above. A null
                    // parent is passed through as is.
                    splashAdController.splashAd.show(splashAdController.container);
                    return;
                }
                AppLogger.logDebug(str, (Base64Decoder.decode(new byte[]{}, 128)));
                adItem.reportOpenFailure("", NativeDecoder.decodeToString(new byte[]{}, 224));
                return;
            case 4:
                AdState fullScreenVideoLoader = this.baiduPlaqueVideo;
                fullScreenVideoLoader.currentAd = adItem;
                FullScreenVideoAd fullScreenVideoAd = fullScreenVideoLoader.fullScreenAds.get(adItem.getId());
                if (fullScreenVideoAd != null) {
                    // This follows the same rule as the other formats: a win is reported only when
                    // the item bids and the level is non-empty.
                    if (adItem.isBidding() && !TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {
                        int randomAround85Percent4 = RemoteConfigLoader.randomAround85Percent(Integer.parseInt(fullScreenVideoAd.getECPMLevel()));
                        fullScreenVideoAd.biddingSuccess(BiddingReporter.buildBidParams(NativeDecoder.decodeToString(new byte[]{}, 62), true, randomAround85Percent4), null);
                    }
                    fullScreenVideoAd.show();
                } else {
                    adItem.reportOpenFailure(NativeDecoder.decodeToString(new byte[]{}, 241), NativeDecoder.decodeToString(new byte[]{}, 235));
                }
                // Each loaded full-screen video is usable for one open only.
                this.baiduPlaqueVideo.fullScreenAds.remove(adItem.getId());
                return;
            case 2:
                // no action for native feed ads
                return;
            default:
                // Unmatched types, including any string whose hash collides with a known one,
                // report an open failure with an empty first argument.
                adItem.reportOpenFailure("", NativeDecoder.decodeToString(new byte[]{}, 146));
                return;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes the back press, so the host handles it.
        return false;
    }

    @Override
    public void checkAD(AdItem adItem) {
    }

    @Override
    public void clearTimeOutAd(AdItem adItem) {
        // The same type dispatch as loadAD, with six cases mapping to the same six holders.
        String type = adItem.getType();
        int i = -1;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 25))) {
                    i = 0;
                    break;
                }
                break;
            case -895866265:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 215))) {
                    i = 1;
                    break;
                }
                break;
            case 108417:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 80))) {
                    i = 2;
                    break;
                }
                break;
            case 112202875:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 43))) {
                    i = 3;
                    break;
                }
                break;
            case 115328330:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 78))) {
                    i = 4;
                    break;
                }
                break;
            case 433879839:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 94))) {
                    i = 5;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                InterstitialAdController interstitialAdController = this.baiduPlaque;
                // The interstitial, splash, reward video and full-screen video holders always go
                // through reportBiddingFailure, whether or not the item is a bidding one. Each
                // receives its own map and the item.
                interstitialAdController.reportBiddingFailure(interstitialAdController.loadedAds, adItem);
                return;
            case 1:
                SplashAdController splashAdController = this.baiduSplash;
                splashAdController.reportBiddingFailure(splashAdController.splashAds, adItem);
                return;
            case 2:
                NativeResponseCache nativeResponseCache = this.baiduNative;
                // non-bidding ads are simply dropped from the cache
                if (adItem.isBidding()) {
                    nativeResponseCache.reportBiddingFailure(nativeResponseCache.nativeResponses, adItem);
                } else {
                    nativeResponseCache.nativeResponses.remove(adItem.getId());
                }
                return;
            case 3:
                RewardVideoManager rewardVideoManager = this.baiduRewardVideo;
                rewardVideoManager.reportBiddingFailure(rewardVideoManager.loadedAds, adItem);
                return;
            case 4:
                ExpressResponseCache expressResponseCache = this.baiduNativeModel;
                // This follows the same rule as the native feed case: bidding items are reported
                // as losses and the others are simply removed.
                if (adItem.isBidding()) {
                    expressResponseCache.reportBiddingFailure(expressResponseCache.expressResponses, adItem);
                } else {
                    expressResponseCache.expressResponses.remove(adItem.getId());
                }
                return;
            case 5:
                AdState fullScreenVideoLoader = this.baiduPlaqueVideo;
                fullScreenVideoLoader.reportBiddingFailure(fullScreenVideoLoader.fullScreenAds, adItem);
                return;
            default:
                // Unknown types are ignored without logging or any failure report.
                return;
        }
    }

    @Override
    public void closeAD(AdItem adItem) {
        String type = adItem.getType();
        // The ternary yields char 0 only when the type matches the one in the hash case
        // -985760068, the interstitial slot in the other switches, and 65535 otherwise. A nonzero
        // value therefore means no match, and that path only logs.
        if (((type.hashCode() == -985760068 && type.equals(Base64Decoder.decode(new byte[]{}, 25))) ? (char) 0 : (char) 65535) != 0) {
            Log2.errorTagged(NativeDecoder.decodeToString(new byte[]{}, 32), (Base64Decoder.decode(new byte[]{}, 216)));
        } else {
            // This throws if init has not run. It checks the native cache even though the closed
            // item belongs to the matched type.
            Objects.requireNonNull(this.baiduNative);
            AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 149));
            // Only the matched type gets a close notification; every other type reaching closeAD
            // is logged and not notified.
            adItem.notifyClosed();
        }
    }
}
