/*
 * Adapts one ad network's SDK to the AdAdapter contract, so that the shared AdManager can load,
 * show, expire and close ads of each style through a single object. Each lifecycle method maps the
 * AdItem's type string to a branch number: a hash switch picks a candidate and equals confirms it.
 * The branch then works on the matching loader or store, which caches SDK ad objects by ad id.
 * loadAD or a loader fills those caches. openAD reads them, reports a bidding win and shows the
 * ad. clearTimeOutAd reports a bidding loss and evicts the entry, and closeAD tears down views and
 * completes the item. openSplash is a separate entry that builds and requests a splash ad directly
 * from a code id and app id.
 */
package com.alrorix.broadcast;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.CircleCountdownView;
import com.device.info.DeviceInfo;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.Objects;

import app.ad.express.AdBannerContainer;
import app.ad.express.AdDislikeCallback;
import app.ad.express.AdEventRelay;
import app.ad.express.AdImageHandler;
import app.ad.express.AdSdkInitializer;
import app.ad.express.AppDownloadLogger;
import app.ad.express.BannerAdListener;
import app.ad.express.BannerAdLoader;
import app.ad.express.DisplayUtils;
import app.ad.express.ExpressAdLoadListener2;
import app.ad.express.ExpressAdLoader;
import app.ad.express.ExpressDrawAdLoader;
import app.ad.express.FeedAdLoader;
import app.ad.express.FullScreenAdState;
import app.ad.express.FullScreenVideoListener;
import app.ad.express.FullScreenVideoAdListener;
import app.ad.express.NativeAdLoadListener;
import app.ad.express.NativeAdStore;
import app.ad.express.NoOpClickListener;
import app.ad.express.NativeFeedListener;
import app.ad.express.RewardVideoAdListener;
import app.ad.express.RewardVideoLoader;
import app.ad.express.RewardVideoShowTask;
import app.ad.express.SplashAdCallback;
import app.ad.express.SplashAdManager;
import app.ad.express.SplashEventListener;
import app.ad.express.SplashFeedListener;
import ad.cache.manager.AdAdapter;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import ad.cache.manager.LoadCallback;
import app.ads.nativead.NativeAdContainer2;
import app.ads.nativead.NativeAdData;
import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;
import app.analytics.util.IntPair;
import app.toast.SplashUtils;
import app.ads.core.manager.AdSdkManager;
import app.feed.UpdateConfig;
import com.nativedecode.NativeDecoder.StringDecoder;
import app.text.format.log.impl.LogTextBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头条广告适配器：开屏、激励视频、插屏、信息流、横幅等广告的加载、展示与关闭。
 */
public class HeadlineAdAdapter extends AdAdapter {
    /**
     * Public, static and not final, so any code can reassign it. Almost every log call in this
     * class reads it at call time, so a change affects later logs only.
     */
    public static String TAG = "ad-headline";
    /**
     * Decoded once when the class initializes. getName decodes its own label on each call and does
     * not return this field.
     */
    public static final String adapterName = NativeDecoder.decodeToString(new byte[]{}, 207);
    /**
     * Banner loader. Its expressAds map holds express ads by ad id; openAD reads it on the bidding
     * path, and clearTimeOutAd and closeAD drain it.
     */
    private BannerAdLoader headlineBanner;
    /**
     * Full-screen state shared across calls. fullScreenAds caches loaded ads by ad id, slotIndex
     * and slotType hold the last window size, and slotTag with loadCount drive the prime-slot
     * interval in loadAD.
     */
    private FullScreenAdState mHeadlinePlaqueVideo;
    /**
     * Native store used by several branches. nativeAds and bitmaps pair an ad with its image for
     * openAD branch 1, adHolders feeds branch 6, and visible and selectedId are read or set by the
     * show paths.
     */
    private NativeAdStore mHeadlineNative;
    /**
     * Feed loader whose feedAds map is evicted by clearTimeOutAd branch 3 after an optional loss
     * report.
     */
    private FeedAdLoader mHeadlineMsgNative;
    /**
     * Reward video loader. Its adCache is read by openAD branch 9 and emptied per ad id by
     * clearTimeOutAd and closeAD.
     */
    private RewardVideoLoader mHeadlineVideo;
    /**
     * Template feed loader. Its adCache is evicted by clearTimeOutAd branch 5; closeAD only
     * completes the item for this style.
     */
    private ExpressAdLoader headlineMsgModel;
    /**
     * Draw template loader, used only to start loads and as a non-null check in closeAD.
     */
    private ExpressDrawAdLoader headlineDraw;
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;

    /**
     * Decodes the name on every call instead of caching it.
     */
    @Override
    public String getName() {
        return StringDecoder.decodeToString(new byte[]{}, 114);
    }

    /**
     * Creates a fresh set of loaders and stores before handing off to the base init, and reports
     * success in every case. Calling init again replaces every loader, so ads cached by the
     * earlier instances become unreachable through this adapter.
     */
    @Override
    public boolean init(Activity activity) {
        mHeadlineVideo = new RewardVideoLoader(); // 激励视频
        mHeadlineMsgNative = new FeedAdLoader(); // 信息流
        mHeadlinePlaqueVideo = new FullScreenAdState(); // 插屏视频
        mHeadlineNative = new NativeAdStore(); // 原生广告
        headlineMsgModel = new ExpressAdLoader(); // 信息流模板
        headlineDraw = new ExpressDrawAdLoader(); // 模板draw
        headlineBanner = new BannerAdLoader(); // 模板banner
        super.init(activity);
        return true;
    }

    /**
     * Logs the device OAID, then initializes the SDK with the config's primary value, which acts
     * as the SDK application id here.
     */
    @Override
    public void loadAdSource(ConfigStore config) {
        AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 128) + DeviceInfo.getOaid());
        AdSdkInitializer.getInstance().init(config.getPrimaryValue());
    }

    /**
     * Starts loading one ad for the given item. Most styles are delegated to a loader. Full-screen
     * and native feed requests are built inline, because their AdSlot needs values computed here:
     * window size, orientation, and the prime-slot interval.
     */
    @Override
    public void loadAD(AdItem adItem) {
        // The type must be non-null, because the hash switch below calls hashCode on it directly.
        String type = adItem.getType();
        // Records the code id and type with the SDK before any request is issued, so the style is
        // known by the time a load starts.
        Inspent.setAdStyle(adItem.getCodeId(), adItem.getType());
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        LogTextBuilder.appendHeader(new byte[]{}, 40, builder, type);
        AppLogger.logDebug(tag, builder.append(StringDecoder.decodeToString(new byte[]{}, 51)).append(adItem.getSlotKey())
                .append(NativeDecoder.decodeToString(new byte[]{}, 127)).append(adItem.isBidding()).toString());
        // 先按类型的哈希值确定分支序号，再按序号处理
        int branch;
        // The first switch only narrows the candidates by hash, and equals then confirms the exact
        // string. A type whose hash collides with a listed one but differs in text gets branch -1
        // and is reported as a failure.
        switch (type.hashCode()) {
            case -2143881299:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 191))) {
                    branch = -1;
                    break;
                }
                branch = 0;
                break;
            case -1733298371:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 12))) {
                    branch = -1;
                    break;
                }
                branch = 1;
                break;
            case -1643404568:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 40))) {
                    branch = -1;
                    break;
                }
                branch = 2;
                break;
            case -1396342996:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 57))) {
                    branch = -1;
                    break;
                }
                branch = 3;
                break;
            case -985760068:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 84))) {
                    branch = -1;
                    break;
                }
                branch = 4;
                break;
            case -895866265:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 42))) {
                    branch = -1;
                    break;
                }
                branch = 5;
                break;
            case 108417:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 130))) {
                    branch = -1;
                    break;
                }
                branch = 6;
                break;
            case 3091780:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 126))) {
                    branch = -1;
                    break;
                }
                branch = 7;
                break;
            case 112202875:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 13))) {
                    branch = -1;
                    break;
                }
                branch = 8;
                break;
            case 115328330:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 131))) {
                    branch = -1;
                    break;
                }
                branch = 9;
                break;
            case 433879839:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 208))) {
                    branch = -1;
                    break;
                }
                branch = 10;
                break;
            case 2027751386:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 209))) {
                    branch = -1;
                    break;
                }
                branch = 11;
                break;
            default:
                branch = -1;
                break;
        }
        // Second switch: acts on the branch number alone, so several type strings can share one
        // handler (1 and 11, 4 and 10).
        switch (branch) {
            // Sends no request and reports loaded at once. The openAD branch keyed on the same
            // hash makes the native request at show time instead.
            case 0: {
                Objects.requireNonNull(this.mHeadlineNative);
                adItem.notifyLoaded();
                break;
            }
            // These two types are accepted but do nothing here; neither notifyLoaded nor
            // reportFail is called for them.
            case 1:
            case 11:
                break;
            // Native feed request whose results go into the native store through
            // NativeFeedListener, keyed by the item.
            case 2: {
                NativeAdStore nativeStore = this.mHeadlineNative;
                Objects.requireNonNull(nativeStore);
                // Image size follows the application's orientation. Portrait asks for 1080x1920;
                // any other orientation asks for 1920x1080.
                AdSlot feedSlot = (SplashUtils.isPortrait(AdManager.getInstance3().getApplication())
                        ? new AdSlot.Builder().setCodeId(adItem.getCodeId()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        : new AdSlot.Builder().setCodeId(adItem.getCodeId()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1920, 1080)).build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication())
                        .loadFeedAd(feedSlot, new NativeFeedListener(nativeStore, adItem));
                break;
            }
            // The banner loader builds its own request; only the item is passed.
            case 3:
                headlineBanner.loadAd(adItem);
                break;
            // Full-screen video, shared by two type strings. The request carries the window size
            // and, on some loads, a prime slot id and load sequence taken from the item's extras.
            case 4:
            case 10: {
                FullScreenAdState plaqueVideo = this.mHeadlinePlaqueVideo;
                Objects.requireNonNull(plaqueVideo);
                AdSdkManager.getInstance2().getLastActivity();
                // Stores the window size on the shared state, where it is used at once as the
                // accepted image size. The state keeps the last size across loads.
                IntPair windowSize = app.analytics.util.DeviceInfo.getWindowSize(AdManager.getInstance3().getApplication());
                plaqueVideo.slotIndex = windowSize.getFirst();
                plaqueVideo.slotType = windowSize.getSecond();
                AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 75) + adItem.getSlotKey());
                // One ad per request, 500x500 express size, preload mode, and orientation value 2.
                // The user id and media extra are fixed decoded strings, the same for every load.
                AdSlot.Builder codeId3 = new AdSlot.Builder().setCodeId(adItem.getCodeId()).setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(plaqueVideo.slotIndex, plaqueVideo.slotType)
                        .setExpressViewAcceptedSize(500.0F, 500.0F)
                        .setUserID(NativeDecoder.decodeToString(new byte[]{}, 23)) // 用户id
                        .setMediaExtra(StringDecoder.decodeToString(new byte[]{}, 183)) // 附加参数
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .setOrientation(2); // 广告方向
                // With no extra, or an empty one, the prime-slot logic is skipped entirely and a
                // plain request is sent.
                String extra = adItem.getExtra(StringDecoder.decodeToString(new byte[]{}, 231));
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject jSONObject = new JSONObject(extra);
                        // This key is required. If it is missing, getInt throws JSONException, the
                        // outer catch swallows it, and the request goes out without prime
                        // settings.
                        int i = jSONObject.getInt(StringDecoder.decodeToString(new byte[]{}, 1));
                        int i2;
                        // The interval key is optional. A missing value falls back to 0, which
                        // means the prime slot is applied on every load.
                        try {
                            i2 = jSONObject.getInt(NativeDecoder.decodeToString(new byte[]{}, 66));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            i2 = 0;
                        }
                        // Only the value 1 turns on the prime-slot behaviour; any other value
                        // leaves the builder untouched.
                        if (i == 1) {
                            // The first code id seen is kept as the prime slot for the life of
                            // this state, even when later items carry other code ids.
                            if (plaqueVideo.slotTag == null) {
                                plaqueVideo.slotTag = adItem.getCodeId();
                            }
                            int i3;
                            // 竞价时累计次数，未达到间隔前只更新计数器
                            if (i2 != 0 && adItem.isBidding() && (i3 = plaqueVideo.loadCount + 1) < i2) {
                                plaqueVideo.loadCount = i3;
                            } else {
                                if (adItem.isBidding()) {
                                    AppLogger.logDebug(TAG, adItem.getAdDesc() + StringDecoder.decodeToString(new byte[]{}, 111) + i2);
                                }
                                // setPrimeRit runs before the sequence is parsed. If parsing then
                                // fails, the builder keeps the prime slot without a sequence, and
                                // loadCount is not reset.
                                codeId3.setPrimeRit(plaqueVideo.slotTag);
                                // Integer.valueOf throws NumberFormatException when the extra is
                                // missing or not numeric, and the outer multi-catch swallows it.
                                codeId3.setAdloadSeq(Integer.valueOf(adItem.getExtra(StringDecoder.decodeToString(new byte[]{}, 189))));
                                AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 42) + plaqueVideo.slotTag
                                        + StringDecoder.decodeToString(new byte[]{}, 245)
                                        + adItem.getExtra(StringDecoder.decodeToString(new byte[]{}, 115)));
                                // Reset only after a prime-slot request, which restarts the
                                // interval count.
                                plaqueVideo.loadCount = 0;
                            }
                        }
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Built and sent on every path through this branch, with or without the prime
                // settings.
                AdSlot adSlotBuild = codeId3.build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication())
                        .loadFullScreenVideoAd(adSlotBuild, new FullScreenVideoListener(plaqueVideo, adItem));
                break;
            }
            // Splash loading is handled by the shared SplashAdManager singleton, not by a field of
            // this adapter.
            case 5:
                SplashAdManager.getInstance().loadSplashAd2(adItem);
                break;
            // The remaining styles are each delegated to their own loader, which issues the
            // request and reports back to the item.
            case 6:
                mHeadlineMsgNative.loadAd(adItem);
                break;
            case 7:
                headlineDraw.loadAd(adItem);
                break;
            case 8:
                mHeadlineVideo.loadAd(adItem);
                break;
            case 9:
                headlineMsgModel.loadAd(adItem);
                break;
            // Unmatched types are reported as a failure with the item's code id.
            default:
                adItem.reportFail(adItem.getCodeId(), StringDecoder.decodeToString(new byte[]{}, 85));
                break;
        }
    }

    @Override
    public void checkAD(AdItem adItem) {

    }

    /**
     * Releases an expired ad. For bidding items still cached, it first reports a loss with a price
     * built from the ad's own media extra info. It then always evicts the ad id from that store,
     * so a later openAD finds nothing.
     */
    @Override
    public void clearTimeOutAd(AdItem adItem) {
        String type = adItem.getType();
        // Starts at 6. The last hash case below sets no number when equals succeeds, so its type
        // keeps 6 and is handled with the full-screen case.
        int branch = 6;
        switch (type.hashCode()) {
            case -1396342996:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 222))) {
                    branch = -1;
                    break;
                }
                branch = 0;
                break;
            case -985760068:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 249))) {
                    branch = -1;
                    break;
                }
                branch = 1;
                break;
            case -895866265:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 250))) {
                    branch = -1;
                    break;
                }
                branch = 2;
                break;
            case 108417:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 161))) {
                    branch = -1;
                    break;
                }
                branch = 3;
                break;
            case 112202875:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 167))) {
                    branch = -1;
                    break;
                }
                branch = 4;
                break;
            case 115328330:
                if (!type.equals(NativeDecoder.decodeToString(new byte[]{}, 179))) {
                    branch = -1;
                    break;
                }
                branch = 5;
                break;
            // On a match this case leaves branch at 6 and does not set it to -1.
            case 433879839:
                if (!type.equals(StringDecoder.decodeToString(new byte[]{}, 182))) {
                    branch = -1;
                }
                break;
            default:
                branch = -1;
                break;
        }
        // Branch 6 falls in with 1, so both full-screen type strings share one handler.
        switch (branch) {
            // The loss price comes from an Integer read from the ad's media extra info and passed
            // through RemoteConfigLoader.randomAround120Percent. The cast fails if that entry is
            // not an Integer.
            case 0: {
                BannerAdLoader headlineBanner = this.headlineBanner;
                Objects.requireNonNull(headlineBanner);
                if (adItem.isBidding() && headlineBanner.expressAds.get(adItem.getAdId()) != null) {
                    headlineBanner.expressAds.get(adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent(
                            (Integer) headlineBanner.expressAds.get(adItem.getAdId()).getMediaExtraInfo()
                                    .get(StringDecoder.decodeToString(new byte[]{}, 18))),
                            NativeDecoder.decodeToString(new byte[]{}, 59), null);
                }
                // Removal runs whether or not a loss was reported, so non-bidding banners are
                // dropped too.
                headlineBanner.expressAds.remove(adItem.getAdId());
                break;
            }
            // Same report-then-evict pattern against the full-screen cache.
            case 1:
            case 6: {
                FullScreenAdState mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                Objects.requireNonNull(mHeadlinePlaqueVideo);
                if (adItem.isBidding() && mHeadlinePlaqueVideo.fullScreenAds.get(adItem.getAdId()) != null) {
                    mHeadlinePlaqueVideo.fullScreenAds.get(adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent(
                            (Integer) mHeadlinePlaqueVideo.fullScreenAds.get(adItem.getAdId()).getMediaExtraInfo()
                                    .get(NativeDecoder.decodeToString(new byte[]{}, 113))),
                            NativeDecoder.decodeToString(new byte[]{}, 162), null);
                }
                mHeadlinePlaqueVideo.fullScreenAds.remove(adItem.getAdId());
                break;
            }
            // Splash ads live in the SplashAdManager singleton, so eviction goes through that map.
            case 2: {
                SplashAdManager manager = SplashAdManager.getInstance();
                Objects.requireNonNull(manager);
                if (adItem.isBidding() && manager.splashAds.get(adItem.getAdId()) != null) {
                    manager.splashAds.get(adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent(
                            (Integer) manager.splashAds.get(adItem.getAdId()).getMediaExtraInfo()
                                    .get(StringDecoder.decodeToString(new byte[]{}, 41))),
                            StringDecoder.decodeToString(new byte[]{}, 50), null);
                }
                manager.splashAds.remove(adItem.getAdId());
                break;
            }
            // Feed entries are evicted from the feed loader's own map.
            case 3: {
                FeedAdLoader mHeadlineMsgNative = this.mHeadlineMsgNative;
                Objects.requireNonNull(mHeadlineMsgNative);
                if (adItem.isBidding() && mHeadlineMsgNative.feedAds.get(adItem.getAdId()) != null) {
                    mHeadlineMsgNative.feedAds.get(adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent(
                            (Integer) mHeadlineMsgNative.feedAds.get(adItem.getAdId()).getMediaExtraInfo()
                                    .get(NativeDecoder.decodeToString(new byte[]{}, 170))),
                            StringDecoder.decodeToString(new byte[]{}, 125), null);
                }
                mHeadlineMsgNative.feedAds.remove(adItem.getAdId());
                break;
            }
            // Reward video entries; openAD branch 9 reads this same cache.
            case 4: {
                RewardVideoLoader mHeadlineVideo = this.mHeadlineVideo;
                Objects.requireNonNull(mHeadlineVideo);
                if (adItem.isBidding() && mHeadlineVideo.adCache.get(adItem.getAdId()) != null) {
                    mHeadlineVideo.adCache.get(adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent(
                            (Integer) mHeadlineVideo.adCache.get(adItem.getAdId()).getMediaExtraInfo()
                                    .get(NativeDecoder.decodeToString(new byte[]{}, 229))),
                            NativeDecoder.decodeToString(new byte[]{}, 101), null);
                }
                mHeadlineVideo.adCache.remove(adItem.getAdId());
                break;
            }
            // Template feed entries from the express loader's cache.
            case 5: {
                ExpressAdLoader headlineMsgModel = this.headlineMsgModel;
                Objects.requireNonNull(headlineMsgModel);
                if (adItem.isBidding() && headlineMsgModel.adCache.get(adItem.getAdId()) != null) {
                    headlineMsgModel.adCache.get(adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent(
                            (Integer) headlineMsgModel.adCache.get(adItem.getAdId()).getMediaExtraInfo()
                                    .get(NativeDecoder.decodeToString(new byte[]{}, 196))),
                            NativeDecoder.decodeToString(new byte[]{}, 225), null);
                }
                headlineMsgModel.adCache.remove(adItem.getAdId());
                break;
            }
            // Native, draw and the other unmatched types keep their cached entries here.
            default:
                break;
        }
    }

    /**
     * Reports true while a splash is loading or the native splash image is shown. The
     * non-short-circuit OR reads both flags each time.
     */
    @Override
    public boolean onBackPressed() {
        return SplashAdManager.getInstance().loading | AdImageHandler.getInstance().adShown;
    }

    /**
     * Shows a loaded ad for the item. Most branches need a callback with a live activity; without
     * one they report an error or only log. Bidding branches report a win, priced from an Integer
     * in the ad's media extra info through RemoteConfigLoader.randomAround85Percent, before the ad
     * is shown.
     */
    @Override
    public void openAD(AdItem adItem, LoadCallback callback) {
        String type = adItem.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        LogTextBuilder.appendLabel(new byte[]{}, 57, builder, type);
        AppLogger.logDebug(tag, builder.append(StringDecoder.decodeToString(new byte[]{}, 248)).append(adItem.getAdInfo()).toString());
        // Starts at 6. The second hash case below matches without setting a number, so that type
        // uses the native-holder branch 6.
        int branch = 6;
        boolean missing = false;
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 55))) {
                    branch = 3;
                    break;
                }
                branch = -1;
                break;
            case -1733298371:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 187))) {
                    break;
                }
                branch = -1;
                break;
            case -1643404568:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 21))) {
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case -1396342996:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 20))) {
                    branch = 2;
                    break;
                }
                branch = -1;
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 64))) {
                    branch = 7;
                    break;
                }
                branch = -1;
                break;
            case -895866265:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 211))) {
                    branch = 0;
                    break;
                }
                branch = -1;
                break;
            case 108417:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 154))) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 3))) {
                    branch = 9;
                    break;
                }
                branch = -1;
                break;
            case 115328330:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 133))) {
                    branch = 4;
                    break;
                }
                branch = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 124))) {
                    branch = 8;
                    break;
                }
                branch = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 220))) {
                    branch = 10;
                    break;
                }
                branch = -1;
                break;
            default:
                branch = -1;
                break;
        }
        // Branches 3 and 6 act on the native store without the requireNonNull checks used
        // elsewhere; they rely on init having run.
        switch (branch) {
            // Splash show. The SDK splash view is moved into a freshly inflated layout that is
            // handed to the caller.
            case 0: {
                SplashAdManager splashManager = SplashAdManager.getInstance();
                Objects.requireNonNull(splashManager);
                // Without a callback activity, the item gets an error and no cached splash is
                // touched.
                if (callback != null && callback.getActivity() != null) {
                    CSJSplashAd cSJSplashAd = splashManager.splashAds.get(adItem.getAdId());
                    // The win is reported before the splash is attached, and only when a cached ad
                    // exists.
                    if (adItem.isBidding() && cSJSplashAd != null) {
                        cSJSplashAd.win((double) RemoteConfigLoader.randomAround85Percent((Integer) cSJSplashAd.getMediaExtraInfo()
                                .get(StringDecoder.decodeToString(new byte[]{}, 185))));
                    }
                    // A missing cached splash ends the branch silently, without any error to the
                    // item.
                    if (cSJSplashAd != null) {
                        SplashAdManager splashAdManager = SplashAdManager.getInstance();
                        RelativeLayout relativeLayout = splashAdManager.rootLayout;
                        // 移除上一次的开屏布局
                        if (relativeLayout != null) {
                            ViewGroup viewGroup2 = (ViewGroup) relativeLayout.getParent();
                            if (viewGroup2 != null) {
                                viewGroup2.removeView(splashAdManager.rootLayout);
                            }
                            // The old request is completed only after its layout has been
                            // detached, so its owner sees the view gone before completion.
                            splashAdManager.rootLayout = null;
                            AdItem adItem2 = splashAdManager.adRequest;
                            if (adItem2 != null) {
                                adItem2.complete();
                            }
                        }
                        // loading makes onBackPressed report true until SplashEventListener or
                        // closeAD clears the state. shown is reset for the new request.
                        splashAdManager.loading = true;
                        AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 130));
                        splashAdManager.adRequest = adItem;
                        splashAdManager.shown = false;
                        // The inflated layout is stored as rootLayout and bound to the caller in
                        // one expression, so the caller and the manager hold the same view.
                        callback.bindView(splashAdManager.rootLayout = (RelativeLayout) View.inflate(AdManager.getInstance3()
                                        .getApplication(), R.layout.lzj, null),
                                StringDecoder.decodeToString(new byte[]{}, 174));
                        splashAdManager.splashContainer = (FrameLayout) splashAdManager.rootLayout.findViewById(R.id.ijx);
                        splashAdManager.rootLayout.setVisibility(View.VISIBLE);
                        splashAdManager.splashContainer.setVisibility(View.VISIBLE);
                        // Registers the layout under the new request's ad id, so releaseSplash can
                        // find it at close time.
                        splashAdManager.containers.put(splashAdManager.adRequest.getAdId(), splashAdManager.rootLayout);
                        // rootLayout was just assigned from the inflate call above, so the else
                        // branch is the usual path.
                        if (splashAdManager.rootLayout == null) {
                            AppLogger.logDebug(TAG, new StringBuilder()
                                    .append(StringDecoder.decodeToString(new byte[]{}, 15)).append(false)
                                    .append(splashAdManager.rootLayout == null ? true : missing).toString());
                        } else {
                            // The container is cleared before the SDK view is added, so it never
                            // holds two splash views at once.
                            View splashView = cSJSplashAd.getSplashView();
                            splashAdManager.splashContainer.removeAllViews();
                            splashAdManager.splashContainer.addView(splashView);
                            cSJSplashAd.setSplashAdListener(new SplashEventListener(splashAdManager));
                        }
                        // Evicted after showing, so a later clearTimeOutAd cannot report a loss
                        // for an ad that already won.
                        splashManager.splashAds.remove(adItem.getAdId());
                    }
                    break;
                }
                // Missing callback or activity; the item receives an error.
                AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 103));
                adItem.notifyError("", NativeDecoder.decodeToString(new byte[]{}, 122));
                break;
            }
            // Native image splash. It needs both the TTNativeAd and its bitmap cached under the ad
            // id.
            case 1: {
                NativeAdStore mHeadlineNative = this.mHeadlineNative;
                Objects.requireNonNull(mHeadlineNative);
                if (callback != null && callback.getActivity() != null) {
                    // When either entry is missing, nothing is shown and no error is sent, but
                    // both entries are still removed below.
                    if (mHeadlineNative.nativeAds.get(adItem.getAdId()) != null
                            && mHeadlineNative.bitmaps.get(adItem.getAdId()) != null) {
                        AdImageHandler nativeSplashAd = AdImageHandler.getInstance();
                        TTNativeAd nativeAd = mHeadlineNative.nativeAds.get(adItem.getAdId());
                        Bitmap bitmap = mHeadlineNative.bitmaps.get(adItem.getAdId());
                        Objects.requireNonNull(nativeSplashAd);
                        // adShown and splashListener are set only after the view initializes.
                        // closeAD branch 1 relies on adShown to decide whether to mark the ad
                        // displayed.
                        if (nativeSplashAd.initAdView(AdSdkManager.getInstance2().getLastActivity(), callback)) {
                            nativeSplashAd.adShown = true;
                            nativeSplashAd.splashListener = adItem;
                            nativeSplashAd.showAd(AdSdkManager.getInstance2().getLastActivity(), nativeAd, bitmap);
                        } else {
                            adItem.notifyError("", NativeDecoder.decodeToString(new byte[]{}, 239));
                            adItem.complete();
                        }
                    }
                    // Both maps are cleared on every path with a callback, so each cached pair can
                    // be opened at most once.
                    mHeadlineNative.nativeAds.remove(adItem.getAdId());
                    mHeadlineNative.bitmaps.remove(adItem.getAdId());
                    break;
                }
                AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 52));
                adItem.notifyError("", StringDecoder.decodeToString(new byte[]{}, 209));
                break;
            }
            // Banner show. Non-bidding banners are requested here at open time; bidding banners
            // must already be cached by the loader.
            case 2: {
                BannerAdLoader headlineBanner = this.headlineBanner;
                Objects.requireNonNull(headlineBanner);
                // The request and the show are handed to ExpressAdLoadListener2 together with the
                // caller's callback.
                if (!adItem.isBidding()) {
                    Activity activity = AdSdkManager.getInstance2().getLastActivity();
                    AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 217) + adItem.getCodeId());
                    AdManager.getInstance3().getApplication().getResources().getDisplayMetrics();
                    float f = AdManager.getInstance3().getApplication().getResources().getDisplayMetrics().density;
                    int updateType = UpdateConfig.getInstance().getUpdateType();
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 2) + point.x);
                    int bannerWidth;
                    // Width comes from the screen width in pixels. When the update type is 0, it
                    // is 13/32 of the screen with integer division, so 1080 gives 14040 / 32 =
                    // 438. For any other update type it is the full width.
                    if (updateType == 0) {
                        int screenWidth = point.x;
                        bannerWidth = screenWidth * 13 / 32;
                        Math.round(screenWidth / 6.4F / 2.0F);
                        AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 7));
                    } else {
                        AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 235));
                        bannerWidth = point.x;
                        Math.round(bannerWidth / 6.4F);
                    }
                    AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 206) + bannerWidth);
                    // The width passes through BannerAdLoader.dpToPx before it becomes the express
                    // width. Height is fixed at 55 and the image size at 640x100.
                    int iDpToPx = BannerAdLoader.dpToPx(bannerWidth);
                    AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 242) + iDpToPx);
                    AdSlot adSlotBuild4 = new AdSlot.Builder().setCodeId(adItem.getCodeId()).setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(iDpToPx, 55.0F)
                            .setImageAcceptedSize(640, 100).build();
                    TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication())
                            .loadBannerExpressAd(adSlotBuild4, new ExpressAdLoadListener2(headlineBanner, adItem, callback));
                    break;
                }
                // Bidding path: uses the cached express ad and needs a callback activity for the
                // dislike dialog.
                if (callback != null && callback.getActivity() != null) {
                    AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 26));
                    // In test mode bidding banners are refused with an error, before any win is
                    // reported.
                    if (AdManager.getInstance3().isTestMode()) {
                        adItem.notifyError("", NativeDecoder.decodeToString(new byte[]{}, 205));
                        AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 96));
                        break;
                    }
                    TTNativeExpressAd tTNativeExpressAd = headlineBanner.expressAds.get(adItem.getAdId());
                    // The win is reported only for a cached ad. The entry stays in the map here;
                    // clearTimeOutAd or destroyAd removes it.
                    if (tTNativeExpressAd != null && adItem.isBidding()) {
                        tTNativeExpressAd.win((double) RemoteConfigLoader.randomAround85Percent((Integer) tTNativeExpressAd.getMediaExtraInfo()
                                .get(NativeDecoder.decodeToString(new byte[]{}, 92))));
                    }
                    // Items of type TYPE_EXPRESS get only the win report. For other types,
                    // listeners are attached and the ad is rendered, so BannerAdListener can place
                    // the view through the callback.
                    if (tTNativeExpressAd != null && adItem.getAdType() != AdItem.TYPE_EXPRESS) {
                        tTNativeExpressAd.setExpressInteractionListener(new BannerAdListener(headlineBanner, adItem, callback));
                        tTNativeExpressAd.setDislikeCallback(callback.getActivity(), new AdDislikeCallback(adItem));
                        tTNativeExpressAd.render();
                    }
                    break;
                }
                AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 32));
                adItem.notifyError("", StringDecoder.decodeToString(new byte[]{}, 167));
                break;
            }
            // Native ad fetched at show time, the counterpart of loadAD branch 0, which only
            // reported loaded. visible is set before the request starts.
            case 3: {
                NativeAdStore mHeadlineNative2 = this.mHeadlineNative;
                mHeadlineNative2.visible = true;
                AdSlot adSlotBuild2 = new AdSlot.Builder()
                        .setCodeId(adItem.getCodeId())
                        .setAdCount(1) // 请求的广告数量
                        .setSupportDeepLink(true) // 请求支持深度链接的广告
                        .setImageAcceptedSize(690, 690) // 图片的绝对宽高, 单位是px
                        .build();
                TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication())
                        .loadNativeAd(adSlotBuild2, new NativeAdLoadListener(mHeadlineNative2, adItem, callback));
                break;
            }
            // Shows a prebuilt native holder from adHolders.
            case 6: {
                NativeAdStore mHeadlineNative3 = this.mHeadlineNative;
                // The holder is removed before any checks, so it is used at most once, even when
                // showing then fails.
                NativeAdData nativeAdData = mHeadlineNative3.adHolders.get(adItem.getAdId());
                mHeadlineNative3.adHolders.remove(adItem.getAdId());
                String error;
                if (nativeAdData != null) {
                    // Needs both a callback and a last activity; the container is created on that
                    // activity.
                    if (callback != null && AdSdkManager.getInstance2().getLastActivity() != null) {
                        int i5 = (int) (0 * 0.8);
                        NativeAdContainer2 nativeAdContainer2 = new NativeAdContainer2(AdSdkManager.getInstance2().getLastActivity());
                        nativeAdContainer2.renderView(nativeAdData, i5, mHeadlineNative3.selectedId);
                        nativeAdContainer2.setClickCloseListener(new AdEventRelay(adItem));
                        ArrayList<View> arrayList = new ArrayList<>();
                        arrayList.add(nativeAdContainer2);
                        new FrameLayout.LayoutParams(i5, mHeadlineNative3.selectedId).gravity = 17; // Gravity.CENTER
                        // The container is passed as the only clickable view, and AdEventRelay
                        // forwards close clicks to the item.
                        nativeAdData.addToContainer(nativeAdContainer2, arrayList, null);
                        break;
                    }
                    // Two different error messages, one for a missing activity or callback and one
                    // for a missing holder, both sent with an empty code.
                    error = StringDecoder.decodeToString(new byte[]{}, 26);
                } else {
                    error = StringDecoder.decodeToString(new byte[]{}, 242);
                }
                adItem.notifyError("", error);
                break;
            }
            // Full-screen video show, shared by two type strings. The cached ad stays in the map
            // until closeAD removes it.
            case 7:
            case 8: {
                FullScreenAdState mHeadlinePlaqueVideo = this.mHeadlinePlaqueVideo;
                TTFullScreenVideoAd tTFullScreenVideoAd = mHeadlinePlaqueVideo.fullScreenAds.get(adItem.getAdId());
                // The win is reported whenever a bidding ad is cached, even if the show is then
                // refused for lack of an activity.
                if (adItem.isBidding() && tTFullScreenVideoAd != null) {
                    tTFullScreenVideoAd.win((double) RemoteConfigLoader.randomAround85Percent((Integer) tTFullScreenVideoAd.getMediaExtraInfo()
                            .get(StringDecoder.decodeToString(new byte[]{}, 102))));
                }
                String logTag;
                String message;
                // The ad is shown on the last activity known to AdSdkManager, not on the
                // callback's activity, which is only checked for presence.
                if (tTFullScreenVideoAd != null) {
                    if (callback != null && callback.getActivity() != null) {
                        tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoAdListener(mHeadlinePlaqueVideo, adItem));
                        tTFullScreenVideoAd.showFullScreenVideoAd(AdSdkManager.getInstance2().getLastActivity());
                        break;
                    }
                    logTag = TAG;
                    message = NativeDecoder.decodeToString(new byte[]{}, 187);
                } else {
                    logTag = TAG;
                    message = NativeDecoder.decodeToString(new byte[]{}, 239);
                }
                // Failure paths here only log; the item receives no error.
                AppLogger.debugTrace(logTag, message);
                break;
            }
            // Reward video show from the reward loader's cache.
            case 9: {
                RewardVideoLoader mHeadlineVideo = this.mHeadlineVideo;
                TTRewardVideoAd tTRewardVideoAd = mHeadlineVideo.adCache.get(adItem.getAdId());
                if (adItem.isBidding() && tTRewardVideoAd != null) {
                    tTRewardVideoAd.win((double) RemoteConfigLoader.randomAround85Percent((Integer) tTRewardVideoAd.getMediaExtraInfo()
                            .get(StringDecoder.decodeToString(new byte[]{}, 95))));
                }
                String logTag;
                String message;
                if (tTRewardVideoAd != null) {
                    if (callback != null && callback.getActivity() != null) {
                        AppLogger.debugTrace(TAG, NativeDecoder.decodeToString(new byte[]{}, 172));
                        tTRewardVideoAd.setRewardAdInteractionListener(new RewardVideoAdListener(mHeadlineVideo, adItem, tTRewardVideoAd));
                        tTRewardVideoAd.setDownloadListener(new AppDownloadLogger());
                        // Showing is posted to the UI thread of the last activity through
                        // RewardVideoShowTask, so openAD may be called from any thread for this
                        // style.
                        AdSdkManager.getInstance2().getLastActivity().runOnUiThread(new RewardVideoShowTask(tTRewardVideoAd));
                        break;
                    }
                    logTag = TAG;
                    message = StringDecoder.decodeToString(new byte[]{}, 154);
                } else {
                    logTag = TAG;
                    message = StringDecoder.decodeToString(new byte[]{}, 135);
                }
                // As with full-screen, a missing ad or activity is only logged.
                AppLogger.debugTrace(logTag, message);
                break;
            }
            // Types with no show step here, and unmatched types, do nothing.
            default:
                break;
        }
    }

    /**
     * Requests a splash directly from ids, outside the AdItem flow. Express splash types go
     * through AdBannerContainer and loadSplashAd. Every other type goes through AdImageHandler and
     * a native feed request, which needs both ids.
     */
    @Override
    public void openSplash(String codeId, String appId, String splashId, String adType) {
        // The ad type must be non-null, because equals is called on it.
        boolean isExpressSplash = adType.equals(StringDecoder.decodeToString(new byte[]{}, 184));
        boolean hasIds = false;
        if (isExpressSplash) {
            // The constructor is expected to set the static instance, which is read right after;
            // the new object itself is not kept.
            if (AdBannerContainer.instance == null) {
                new AdBannerContainer();
            }
            AdBannerContainer banner = AdBannerContainer.instance;
            Objects.requireNonNull(banner);
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            LogTextBuilder.appendLabel(new byte[]{}, 130, builder, codeId);
            LogTextBuilder.appendLabel(new byte[]{}, 75, builder, appId);
            AppLogger.logDebug(tag, builder.append(StringDecoder.decodeToString(new byte[]{}, 56)).append(splashId).toString());
            // visible is cleared before the layout is shown, so the load callback starts from a
            // hidden state.
            banner.label = codeId;
            banner.visible = false;
            // 页面中没有广告容器时，加载布局并添加到容器中
            banner.bannerLayout = (RelativeLayout) AdSdkManager.getInstance2().getLastActivity().findViewById(R.id.vos);
            if (banner.bannerLayout == null) {
                banner.bannerLayout = (RelativeLayout) View.inflate(AdSdkManager.getInstance2().getLastActivity(), R.layout.lzj, null);
                // The inflated layout fills the named container, -1 being MATCH_PARENT for both
                // sides.
                AdManager.getInstance3().getContainer(StringDecoder.decodeToString(new byte[]{}, 65))
                        .addView(banner.bannerLayout, new ViewGroup.LayoutParams(-1, -1));
            }
            banner.container = (FrameLayout) banner.bannerLayout.findViewById(R.id.ijx);
            // Optional extra view from UpdateConfig, added only when one is returned.
            View viewCreateView = UpdateConfig.getInstance().createView(AdSdkManager.getInstance2().getLastActivity(), false);
            if (viewCreateView != null) {
                banner.container.addView(viewCreateView);
            }
            banner.container.setVisibility(View.VISIBLE);
            // Setting any click listener makes the container clickable, so taps on the splash area
            // are consumed and do not reach views beneath.
            banner.container.setOnClickListener(new NoOpClickListener());
            banner.bannerLayout.setVisibility(View.VISIBLE);

            // The SDK is initialized with this app id before the request, which may differ from
            // the id passed to loadAdSource.
            AdSdkInitializer.getInstance().init(appId);
            AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 112));
            Activity lastActivity2 = AdSdkManager.getInstance2().getLastActivity();
            float screenWidthDp = DisplayUtils.getScreenWidthDp(AdManager.getInstance3().getApplication());
            int i = AdManager.getInstance3().getApplication().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            int fullScreenHeight = DisplayUtils.getFullScreenHeight(AdManager.getInstance3().getApplication());
            float fPxToDp = DisplayUtils.pxToDp(AdManager.getInstance3().getApplication(), fullScreenHeight);
            // Express size is the screen width in dp by the full screen height in dp plus 100.
            // Image size is the pixel width by the full pixel height plus 100. For example, a 2340
            // px height requests 2440 px.
            AdSlot adSlotBuild = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(screenWidthDp, fPxToDp + 100.0F)
                    .setImageAcceptedSize(i, fullScreenHeight + 100)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setSupportDeepLink(true).build();
            AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 47));
            // The last argument is the load timeout, 5000 ms, after which SplashAdCallback is told
            // the load failed.
            TTAdSdk.getAdManager().createAdNative(lastActivity2).loadSplashAd(adSlotBuild, new SplashAdCallback(banner), 5000);
        } else {
            // Native image splash path. It needs the ad view to initialize on the last activity
            // with no callback.
            AdImageHandler nativeSplashAd = AdImageHandler.getInstance();
            Objects.requireNonNull(nativeSplashAd);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 184), NativeDecoder.decodeToString(new byte[]{}, 13));
            // If initialization fails, the method returns without loading and without notifying
            // anyone.
            if (nativeSplashAd.initAdView(AdSdkManager.getInstance2().getLastActivity(), null)) {
                nativeSplashAd.adShown = true;
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                LogTextBuilder.appendLabel(new byte[]{}, 239, builder, appId);
                AppLogger.logDebug(tag, builder.append(NativeDecoder.decodeToString(new byte[]{}, 151)).append(codeId).toString());
                // Both ids must be non-null and non-empty. The check runs after adShown was
                // already set to true.
                if (codeId != null && codeId.length() != 0 && appId != null && appId.length() != 0) {
                    hasIds = true;
                } else {
                    // With a missing id the splash is finished at once, then the pending listener,
                    // if any, gets an error and is completed.
                    nativeSplashAd.finishAd(false);
                }
                if (!hasIds) {
                    AdItem adItem = nativeSplashAd.splashListener;
                    if (adItem != null) {
                        adItem.notifyError("", StringDecoder.decodeToString(new byte[]{}, 200));
                        nativeSplashAd.splashListener.complete();
                    }
                } else {
                    // Same app-id initialization as the express path before the feed request.
                    AdSdkInitializer.getInstance().init(appId);
                    Activity lastActivity = AdSdkManager.getInstance2().getLastActivity();
                    // With isLandscape true the request asks for 1080x1920; otherwise 1920x1080.
                    // Only one ad is requested.
                    AdSlot feedSlot = (nativeSplashAd.isLandscape
                            ? new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920)
                            : new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080))
                            .setAdCount(1).build();
                    // posId is stored before the request so that SplashFeedListener and later
                    // handling refer to this code id.
                    nativeSplashAd.posId = codeId;
                    TTAdSdk.getAdManager().createAdNative(lastActivity)
                            .loadFeedAd(feedSlot, new SplashFeedListener(nativeSplashAd, codeId, lastActivity));
                }
            }
        }
    }

    /**
     * Tears down a shown or finished ad of the item's type. Most branches end with complete, but
     * the full-screen and reward branches only evict their cache, and the full-screen branch also
     * finishes the last activity.
     */
    @Override
    public void closeAD(AdItem adItem) {
        String type = adItem.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        byte[] bytes = {};
        // Starts at 7. The hash case that matches without setting a number therefore joins the
        // full-screen branch.
        int branch = 7;
        LogTextBuilder.appendHeader(bytes, 7, builder, type);
        AppLogger.logDebug(tag, builder.append(NativeDecoder.decodeToString(new byte[]{}, 139)).append(adItem.getAdInfo()).toString());
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 210))) {
                    branch = 3;
                    break;
                }
                branch = -1;
                break;
            case -1733298371:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 68))) {
                    branch = 6;
                    break;
                }
                branch = -1;
                break;
            case -1643404568:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 174))) {
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 31))) {
                    branch = 2;
                    break;
                }
                branch = -1;
                break;
            case -985760068:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 248))) {
                    break;
                }
                branch = -1;
                break;
            case -895866265:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 237))) {
                    branch = 0;
                    break;
                }
                branch = -1;
                break;
            case 108417:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 252))) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case 3091780:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 245))) {
                    branch = 10;
                    break;
                }
                branch = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decodeToString(new byte[]{}, 216))) {
                    branch = 9;
                    break;
                }
                branch = -1;
                break;
            case 115328330:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 203))) {
                    branch = 4;
                    break;
                }
                branch = -1;
                break;
            case 433879839:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 90))) {
                    branch = 8;
                    break;
                }
                branch = -1;
                break;
            case 2027751386:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 221))) {
                    branch = 11;
                    break;
                }
                branch = -1;
                break;
            default:
                branch = -1;
                break;
        }
        // Branch 7 falls in with 8, so both full-screen type strings close the same way.
        switch (branch) {
            // Splash close goes through SplashAdManager, which removes its layout, before the item
            // is completed.
            case 0: {
                Objects.requireNonNull(SplashAdManager.getInstance());
                SplashAdManager.getInstance().releaseSplash(adItem);
                adItem.complete();
                break;
            }
            // Native image splash close. It reverses the state that openAD branch 1 and openSplash
            // set on AdImageHandler.
            case 1: {
                Objects.requireNonNull(mHeadlineNative);
                // adShown is read before it is cleared, so only a splash that actually showed is
                // marked displayed.
                if (AdImageHandler.getInstance().adShown) {
                    adItem.markDisplayed();
                }
                AdImageHandler nativeSplashAd = AdImageHandler.getInstance();
                nativeSplashAd.adShown = false;
                // The layout is detached and the countdown stopped before the reference is
                // dropped, so no timer keeps running on a removed view.
                SplashUtils.removeFromParent(nativeSplashAd.rootLayout);
                CircleCountdownView circleCountdownView = nativeSplashAd.countDownView;
                if (circleCountdownView != null) {
                    circleCountdownView.stopCountDown();
                }
                nativeSplashAd.rootLayout = null;
                adItem.complete();
                break;
            }
            // Banner teardown, including its cache entry, is left to the loader.
            case 2:
                headlineBanner.destroyAd(adItem);
                break;
            case 3:
                mHeadlineNative.removeAd(adItem);
                break;
            // The template feed and feed styles only log and complete; their cached entries are
            // handled by clearTimeOutAd.
            case 4: {
                Objects.requireNonNull(headlineMsgModel);
                AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 34));
                adItem.complete();
                break;
            }
            case 5: {
                Objects.requireNonNull(mHeadlineMsgNative);
                AppLogger.logDebug(TAG, StringDecoder.decodeToString(new byte[]{}, 232));
                adItem.complete();
                break;
            }
            // This type is always marked displayed before completion, without checking whether it
            // was shown.
            case 6: {
                Objects.requireNonNull(mHeadlineNative);
                adItem.markDisplayed();
                adItem.complete();
                break;
            }
            // Removes the cached full-screen ad and finishes the activity AdSdkManager reports
            // last. complete is not called here.
            case 7:
            case 8:
                mHeadlinePlaqueVideo.fullScreenAds.remove(adItem.getAdId());
                AdSdkManager.getInstance2().getLastActivity().finish();
                break;
            // Only the reward cache entry is removed; completion of the item is not done in this
            // branch.
            case 9:
                mHeadlineVideo.adCache.remove(adItem.getAdId());
                break;
            // Draw ads need no teardown here beyond completing the item.
            case 10: {
                Objects.requireNonNull(headlineDraw);
                adItem.complete();
                break;
            }
            default:
                break;
        }
    }
}
