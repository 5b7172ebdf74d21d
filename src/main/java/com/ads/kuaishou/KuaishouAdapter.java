/*
 * Bridges an ad cache manager to the Kuaishou ad SDK by mapping each AdItem's type string to one
 * of seven per-format agent objects created in init. loadAD builds a KsScene from the item's
 * numeric position id and passes the SDK a listener built from the agent and the item. openAD
 * later takes the loaded ad out of that agent's ads map by item.getKey() and shows it in an
 * activity, while clearTimeOutAd drops a stale entry and, for bidding items, reports a failed
 * exposure first. init must run before the other entry points, since they dereference the agent
 * fields it sets. loadAdSource and openSplash both start the SDK through AdTracker.initSdk.
 */
package com.ads.kuaishou;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import com.device.info.DeviceInfo;
import com.kwad.components.ad.interstitial.b_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.KsGroupAgent;
import com.nativedecode.NativeDecoder.ByteStringResolver;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

import app.ads.kuaishou.agent.AboutBindingImpl;
import app.ads.kuaishou.agent.AdError2;
import app.ads.kuaishou.agent.AdImageHandler;
import app.ads.kuaishou.agent.AdLoaderService;
import app.ads.kuaishou.agent.AdReporter;
import app.ads.kuaishou.agent.AdState;
import app.ads.kuaishou.agent.AdTracker;
import app.ads.kuaishou.agent.AirQuality;
import app.ads.kuaishou.agent.AnalyticsLogger;
import app.ads.kuaishou.agent.AssetFileReader;
import app.ads.kuaishou.agent.ConfigManager;
import app.ads.kuaishou.agent.CrashModule;
import app.ads.kuaishou.agent.Label;
import app.ads.kuaishou.agent.Logger2;
import app.ads.nativeload.NativeAdLoader;
import app.ads.kuaishou.agent.Repository;
import app.ads.kuaishou.agent.Resource;
import app.ads.kuaishou.agent.SplashLoadListener;
import app.ads.kuaishou.agent.TimeProvider;
import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import ad.cache.manager.AdAdapter;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.ConfigStore;
import ad.cache.manager.LoadCallback;
import app.ads.nativead.NativeAdData;
import app.ad.util.RemoteConfigLoader;
import app.ad.util.ScreenWidthHelper;
import app.log2.Log2;
import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快手聚合广告
 */
public class KuaishouAdapter extends AdAdapter {
    /**
     * Log tag for most log calls in this class; it is public and not final, so other code can read
     * or reassign it.
     */
    public static String TAG = "ad-kuaishou";
    /**
     * Assigned once in the static block when the class loads; getName decodes its own value
     * instead of returning this field.
     */
    static private final String adapterName;

    /**
     * One agent per ad format, all created together in init; before init they are null, so the
     * requireNonNull checks throw NullPointerException and the unchecked paths fail on their first
     * field access.
     */
    private CrashModule ksVideoAgent;
    private AdState ksPlaqueAgent;
    private AdReporter ksMsgModelAgent;
    private Repository ksDrawAgent;
    private Logger2 ksSplashAgent;
    private AssetFileReader ksMsgNativeAgent;
    private AdLoaderService ksPlaqueVideoAgent;

    /**
     * Discards the cached SDK ad of a timed-out item. For a bidding item it first writes a winEcpm
     * derived from the ad's own ECPM by RemoteConfigLoader.randomAround120Percent into the agent's
     * adData, then reports a failed exposure with code 2. Bidding items need their ad still in the
     * map, because its ECPM is read before the entry is removed.
     */
    @Override
    public void clearTimeOutAd(AdItem item) {
        String type = item.getType();
        // match the ad type by hash first, then by value
        int index;
        // Five types are recognised; the hash only narrows the candidates and equals confirms
        // them, so a different string with a colliding hash still yields -1 and reaches default,
        // which does nothing.
        switch (type.hashCode()) {
            case -985760068:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 226)) ? 0 : -1;
                break;
            case -895866265:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 98)) ? 1 : -1;
                break;
            case 108417:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 245)) ? 2 : -1;
                break;
            case 112202875:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 232)) ? 3 : -1;
                break;
            case 433879839:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 54)) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                AdState agent = ksPlaqueAgent;
                KsInterstitialAd interstitialAd = agent.ads.get(item.getKey());
                if (item.isBidding()) {
                    agent.adData.winEcpm = RemoteConfigLoader.randomAround120Percent(interstitialAd.getECPM());
                    interstitialAd.reportAdExposureFailed(2, agent.adData);
                }

                agent.ads.remove(item.getKey());
                break;
            }
            case 1: {
                // The ads map belongs to this adapter's Logger2 instance, but adData is read as a
                // static field of Logger2, so the winEcpm written here is shared by every Logger2
                // instance.
                Logger2 agent = ksSplashAgent;

                KsSplashScreenAd splashAd = agent.ads.get(item.getKey());
                if (item.isBidding()) {
                    Logger2.adData.winEcpm = RemoteConfigLoader.randomAround120Percent(splashAd.getECPM());  // 通知失败需要上报竞胜的SDK
                    splashAd.reportAdExposureFailed(2, Logger2.adData);
                }

                agent.ads.remove(item.getKey());
                break;
            }
            case 2: {
                AssetFileReader agent = ksMsgNativeAgent;

                // The ad is looked up twice by the same key; both lookups return the same object
                // because nothing removes it between them.
                Objects.requireNonNull(agent);
                if (item.isBidding()) {
                    agent.adData.winEcpm = RemoteConfigLoader.randomAround120Percent(agent.ads.get(item.getKey()).getECPM()); // 通知失败需要上报竞胜的SDK
                    agent.ads.get(item.getKey()).reportAdExposureFailed(2, agent.adData);
                }
                agent.ads.remove(item.getKey());
                break;
            }
            case 3: {
                CrashModule agent = ksVideoAgent;

                KsRewardVideoAd rewardVideoAd = agent.ads.get(item.getKey());
                if (item.isBidding()) {
                    agent.adData.winEcpm = RemoteConfigLoader.randomAround120Percent(rewardVideoAd.getECPM());  // 通知失败需要上报竞胜的SDK
                    rewardVideoAd.reportAdExposureFailed(2, agent.adData);
                }

                agent.ads.remove(item.getKey());
                break;
            }
            case 4: {
                // Same order as the other formats: report the loss while the ad is still mapped,
                // then remove it.
                AdLoaderService agent = ksPlaqueVideoAgent;
                KsFullScreenVideoAd videoAd = agent.ads.get(item.getKey());
                if (item.isBidding()) {
                    agent.adData.winEcpm = RemoteConfigLoader.randomAround120Percent(videoAd.getECPM());
                    videoAd.reportAdExposureFailed(2, agent.adData);
                }

                agent.ads.remove(item.getKey());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Performs no check and returns at once for every item.
     */
    @Override
    public void checkAD(AdItem item) {

    }

    /**
     * Closes an ad on request. Six type strings are matched, but only two branches act: the
     * ksMsgNativeAgent branch just fires item.onClosed, and the ksPlaqueAgent branch dismisses the
     * dialog. The other two matched branches only assert that their agent exists, and the
     * remaining matches reach default.
     */
    @Override
    public void closeAD(AdItem item) {
        String type = item.getType();
        AppLogger.logDebug(TAG, ByteStringResolver.decodeToString(new byte[]{}, 64) + item.getType());
        // match the ad type by hash first, then by value
        int index;
        // The same hash maps to a different index in each method of this class, so indices are
        // only meaningful inside the switch that follows them.
        switch (type.hashCode()) {
            case -985760068:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 150)) ? 2 : -1;
                break;
            case -895866265:
                index = type.equals(Base64Decoder.decode(new byte[]{}, 154)) ? 0 : -1;
                break;
            case 108417:
                index = type.equals(Base64Decoder.decode(new byte[]{}, 177)) ? 1 : -1;
                break;
            case 112202875:
                index = type.equals(Base64Decoder.decode(new byte[]{}, 115)) ? 4 : -1;
                break;
            case 433879839:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 105)) ? 3 : -1;
                break;
            case 2027751386:
                index = type.equals(Base64Decoder.decode(new byte[]{}, 207)) ? 5 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 1: {
                AssetFileReader agent = ksMsgNativeAgent;
                Objects.requireNonNull(agent);
                // No SDK call is made and the ad stays in the agent's map; only the item's close
                // callback fires.
                item.onClosed();
                break;
            }
            case 2: {
                AdState agent = ksPlaqueAgent;
                Objects.requireNonNull(agent);

                AppLogger.debugTrace(TAG, "KsInterstitialAdAgent closeIntersitial");

                //取出广告
                Object adObject = agent.ads.get(item.getKey());
                // The entry is removed before any dismissal attempt, so it is gone even when no
                // dialog is found and no callbacks fire.
                agent.ads.remove(item.getKey());

                // Only a b_2 instance is handled: the dialog is read from a declared field through
                // setAccessible. Any other KsInterstitialAd is left showing and gets no callbacks.
                if (adObject instanceof b_2) {
                    Object localKsDialog = null;
                    try {
                        final String field = "";
                        Field declaredField = b_2.class.getDeclaredField(field);
                        declaredField.setAccessible(true);
                        Object ksDialogObject = declaredField.get(adObject);
                        localKsDialog = ksDialogObject;
                    } catch (IllegalAccessException e1) {
                        e1.printStackTrace();
                    } catch (NoSuchFieldException e1) {
                        e1.printStackTrace();
                    }

                    if (localKsDialog instanceof Dialog) {
                        ((Dialog) localKsDialog).dismiss();
                        // onDismissed is fired before onClosed, and only after the dialog's
                        // dismiss call has been made.
                        item.onDismissed();
                        item.onClosed();
                    }
                }
                break;
            }
            case 3:
                Objects.requireNonNull(ksPlaqueVideoAgent);
                break;
            case 4:
                Objects.requireNonNull(ksVideoAgent);
                break;
            default:
                break;
        }
    }

    @Override
    public String getName() {
        // Decoded on every call rather than read from adapterName.
        return ByteStringResolver.decodeToString(new byte[]{}, 34);
    }

    /**
     * Starts an SDK load for the item. When AdTracker.enabled is false it returns at once, without
     * calling notifyLoadFailed, so the item gets no load result from this call.
     */
    @Override
    public void loadAD(AdItem item) {
        AppLogger.logDebug(TAG, Base64Decoder.decode(new byte[]{}, 129) + item.getType());
        int returnFlag = AdTracker.enabled ? 1 : 0;
        if (returnFlag == 0) {
            return;
        }

        String posId = item.getPosId();
        String adType = item.getType();
        // The type is recorded against the position id before the switch, for every type including
        // those that later fail or are ignored.
        KsGroupAgent.setAdType(posId, adType);

        String adType2 = item.getType();
        // match the ad type by hash first, then by value
        int index = -1;
        // Eight hashes are checked here, more than in any other method. Index 7 is matched but its
        // branch does nothing, so that type neither loads nor reports failure, while unmatched
        // types reach default and get notifyLoadFailed.
        switch (adType2.hashCode()) {
            case -985760068:
                if (adType2.equals(Base64Decoder.decode(new byte[]{}, 103))) {
                    index = 0;
                }
                break;
            case -895866265:
                if (adType2.equals(ByteStringResolver.decodeToString(new byte[]{}, 78))) {
                    index = 1;
                }
                break;
            case 108417:
                if (adType2.equals(Base64Decoder.decode(new byte[]{}, 193))) {
                    index = 2;
                }
                break;
            case 3091780:
                if (adType2.equals(Base64Decoder.decode(new byte[]{}, 34))) {
                    index = 3;
                }
                break;
            case 112202875:
                if (adType2.equals(ByteStringResolver.decodeToString(new byte[]{}, 46))) {
                    index = 4;
                }
                break;
            case 115328330:
                if (adType2.equals(ByteStringResolver.decodeToString(new byte[]{}, 165))) {
                    index = 5;
                }
                break;
            case 433879839:
                if (adType2.equals(ByteStringResolver.decodeToString(new byte[]{}, 238))) {
                    index = 6;
                }
                break;
            case 2027751386:
                if (adType2.equals(Base64Decoder.decode(new byte[]{}, 237))) {
                    index = 7;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                AdState agent = ksPlaqueAgent;
                Objects.requireNonNull(agent);

                // Parsed without trim, so an id such as " 123" throws NumberFormatException, which
                // is not caught and leaves loadAD; the splash and full-screen branches trim first.
                long posIdValue = Long.parseLong(item.getPosId());
                KsScene scene = new KsScene.Builder(posIdValue).build();

                // openAD and clearTimeOutAd later read this agent's ads map by item.getKey(), so
                // whatever the listener stores must use that key.
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new AboutBindingImpl(agent, item));
                break;
            }
            case 1: {
                Logger2 agent = ksSplashAgent;
                Objects.requireNonNull(agent);

                KsScene scene = new KsScene.Builder(Long.parseLong(item.getPosId().trim())).build();

                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new ConfigManager(agent, item));
                break;
            }
            case 2: {
                AssetFileReader agent = ksMsgNativeAgent;
                Objects.requireNonNull(agent);

                // adNum(1) asks the SDK for a single native ad per load.
                KsScene scene = new KsScene.Builder(Long.parseLong(item.getPosId())).adNum(1).build();

                KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdLoader(agent, item));
                break;
            }
            case 3: {
                Repository agent = ksDrawAgent;
                Objects.requireNonNull(agent);

                KsScene scene = new KsScene.Builder(Long.parseLong(item.getPosId())).adNum(1).build();

                // The draw listener receives only the item; ksDrawAgent is checked for null but
                // not passed on.
                KsAdSDK.getLoadManager().loadDrawAd(scene, new AirQuality(item));
                break;
            }
            case 4: {
                CrashModule agent = ksVideoAgent;
                Objects.requireNonNull(agent);
                long posIdValue = Long.parseLong(item.getPosId());
                // The tradeId and the item's extra data are packed into one JSON object, which is
                // then sent as a string under extraData alongside the OAID under thirdUserId. A
                // JSONException skips any remaining puts, but the partly filled object is still
                // sent.
                JSONObject extraDataJson = new JSONObject();
                try {
                    extraDataJson.put("tradeId", item.getTradeId());
                    extraDataJson.put("", item.getExtraData());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("thirdUserId", DeviceInfo.getOaid());
                hashMap.put("extraData", extraDataJson.toString());

                String debugKey = "SHLogUtil";
                String debugMsg = DeviceInfo.getOaid() + "+++" + extraDataJson.toString();
                // Logged under its own tag instead of TAG, and it includes the device OAID.
                AppLogger.logDebug(debugKey, debugMsg);

                KsScene scene = new KsScene.Builder(posIdValue).rewardCallbackExtraData(hashMap).build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new Label(agent, item));
                break;
            }
            case 5: {
                AdReporter agent = ksMsgModelAgent;
                Objects.requireNonNull(agent);

                // Integer.valueOf throws NumberFormatException when the width parameter is absent
                // or not numeric. A width of 0 falls back to the screen width: "0" on a screen
                // whose width is 1080 gives 1080, while "360" is used as is.
                int trueWidth = Integer.valueOf(item.getParams().get("width"));
                if (trueWidth == 0) {
                    trueWidth = ScreenWidthHelper.getScreenWidth();
                }

                AppLogger.logDebug(TAG, "trueWidth = " + trueWidth);

                KsScene scene = new KsScene.Builder(Long.parseLong(item.getPosId())).width(trueWidth).adNum(1).build();

                // The feed result goes into a new NativeAdData marked with render type model;
                // ksMsgModelAgent is only checked for null and not passed to the listener.
                NativeAdData nativeAdData = new NativeAdData(AdManager.getInstance().getApplication(), item);
                nativeAdData.setRenderType("model");

                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new TimeProvider(item, nativeAdData));
                break;
            }
            case 6: {
                AdLoaderService agent = ksPlaqueVideoAgent;
                Objects.requireNonNull(agent);

                long posIdValue = Long.parseLong(item.getPosId().trim());

                // The orientation is requested with a null activity, because no activity is
                // available in loadAD.
                KsScene scene = new KsScene.Builder(posIdValue).screenOrientation(agent.getOrientation(null)).build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new AnalyticsLogger(agent, item));
                break;
            }
            case 7:
                break;
            default: {
                // Unknown types fail the load immediately with an empty ad id.
                item.notifyLoadFailed("", Base64Decoder.decode(new byte[]{}, 236));
                break;
            }
        }
    }

    /**
     * Starts the SDK with the store's primary value in the argument slot that openSplash fills
     * with the app id.
     */
    @Override
    public void loadAdSource(ConfigStore configStore) {
        AdTracker.initSdk(AdManager.getInstance().getApplication(), configStore.getPrimaryValue());
    }

    /**
     * Shows a previously loaded ad. The splash, full-screen and reward branches remove the ad
     * before showing, so a second openAD for the same key finds nothing and calls
     * notifyShowFailed. The interstitial branch reads without removing. Two of the six matched
     * types reach default and do nothing.
     */
    @Override
    public void openAD(AdItem item, LoadCallback callback) {
        AppLogger.logDebug(TAG, Base64Decoder.decode(new byte[]{}, 73) + item.getType());
        String type = item.getType();
        // match the ad type by hash first, then by value
        int index;
        switch (type.hashCode()) {
            case -985760068:
                index = type.equals(Base64Decoder.decode(new byte[]{}, 159)) ? 2 : -1;
                break;
            case -895866265:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 216)) ? 0 : -1;
                break;
            case 108417:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 241)) ? 1 : -1;
                break;
            case 112202875:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 251)) ? 4 : -1;
                break;
            case 433879839:
                index = type.equals(ByteStringResolver.decodeToString(new byte[]{}, 11)) ? 3 : -1;
                break;
            case 2027751386:
                index = type.equals(Base64Decoder.decode(new byte[]{}, 189)) ? 5 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                Logger2 agent = ksSplashAgent;

                // 取出广告数据
                KsSplashScreenAd splashAd = agent.ads.get(item.getKey());
                agent.ads.remove(item.getKey());

                // 检查广告是否有效
                if (splashAd != null) {
                    // 设置出价并显示广告
                    if (item.isBidding()) {
                        // For bidding items, the bid price is set to randomAround85Percent of the
                        // ad's own ECPM before the show.
                        splashAd.setBidEcpm(RemoteConfigLoader.randomAround85Percent(splashAd.getECPM()));
                    }
                    // The show goes through the Logger2 singleton, not through ksSplashAgent, the
                    // instance the ad was taken from.
                    Logger2.getInstance().showSplash(item, callback, splashAd);
                } else {
                    String adId = "";
                    String message = "ksSplashScreenAd is null";
                    item.notifyShowFailed(adId, message);
                }
                break;
            }
            case 2: {
                AdState agent = ksPlaqueAgent;
                KsInterstitialAd interstitialAd = agent.ads.get(item.getKey());

                KsVideoPlayConfig.Builder videoPlayConfigBuilder = new KsVideoPlayConfig.Builder();

                String slotType = item.getSlotType();
                int returnFlag;
                // Sound is turned off for exactly two slot types: plaquevideo_plaque or
                // rewardvideo_plaque give returnFlag 1 and videoSoundEnable(false); any other slot
                // type plays with sound.
                if (slotType.equals("plaquevideo_plaque")) {
                    returnFlag = 1;
                } else {
                    returnFlag = 0;
                    if (slotType.equals("rewardvideo_plaque")) {
                        returnFlag = 1;
                    }
                }

                KsVideoPlayConfig videoPlayConfig = videoPlayConfigBuilder.videoSoundEnable(returnFlag == 0).build();

                if (interstitialAd != null) {
                    if (item.isBidding()) {
                        interstitialAd.setBidEcpm(RemoteConfigLoader.randomAround85Percent(interstitialAd.getECPM()));
                    }
                    interstitialAd.setAdInteractionListener(new Resource(item));

                    // The callback's activity is only checked for presence; the ad is shown in
                    // AdSdkManager's last activity. Without an activity this branch only logs,
                    // calls no notifyShowFailed, and leaves the ad in the map.
                    if (callback != null && callback.getActivity() != null) {
                        KsGroupAgent.tjShowEvent(item);
                        AppLogger.debugTrace(TAG, "KsInterstitialAdAgent show with Activity : "
                                + AdSdkManager.getInstance().getLastActivity());
                        interstitialAd.showInterstitialAd(AdSdkManager.getInstance().getLastActivity(), videoPlayConfig);
                    } else {
                        String msg = "KsInterstitialAdAgent    container is null";
                        AppLogger.logDebug(TAG, msg);
                    }
                } else {
                    String msg = "KsInterstitialAdAgent    Video is null or is not enable";
                    AppLogger.debugMessage(TAG, msg);

                    String adId = "";
                    String msg2 = "Video is null or is not enable";
                    item.notifyShowFailed(adId, msg2);
                }
                break;
            }
            case 3: {
                AdLoaderService agent = ksPlaqueVideoAgent;
                KsFullScreenVideoAd fullScreenVideoAd = agent.ads.get(item.getKey());
                // Marked as not yet shown for this key before the ad leaves the map.
                agent.shownFlags.put(item.getKey(), false);
                agent.ads.remove(item.getKey());

                // A missing ad and one that isAdEnable rejects are treated alike and reported as a
                // show failure.
                int returnFlag = fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() ? 1 : 0;
                if (returnFlag == 0) {
                    String message = "KSAgent     Full screen video is null or is not enable";
                    AppLogger.debugMessage(TAG, message);

                    String adId = "";
                    String msg = "Full screen video is null or is not enable";
                    item.notifyShowFailed(adId, msg);
                    break;
                }

                if (item.isBidding()) {
                    fullScreenVideoAd.setBidEcpm(RemoteConfigLoader.randomAround85Percent(fullScreenVideoAd.getECPM()));
                }
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new AdError2(agent, item));

                KsGroupAgent.tjShowEvent(item);

                // This branch needs a non-null callback, because getActivity is called here
                // without a check. An orientation of 2, Configuration.ORIENTATION_LANDSCAPE, gives
                // showLandscape(true); 1 gives false.
                int orientation = agent.getOrientation(callback.getActivity());
                returnFlag = orientation == 2 ? 1 : 0;

                KsVideoPlayConfig videoPlayConfig =
                        new KsVideoPlayConfig.Builder().videoSoundEnable(true).showLandscape(returnFlag != 0).build();
                fullScreenVideoAd.showFullScreenVideoAd(callback.getActivity(), videoPlayConfig);

                break;
            }
            case 4: {
                CrashModule agent = ksVideoAgent;
                KsRewardVideoAd videoAd = agent.ads.get(item.getKey());
                agent.ads.remove(item.getKey());

                int returnFlag = videoAd != null && videoAd.isAdEnable() ? 1 : 0;
                if (returnFlag == 0) {
                    AppLogger.debugMessage(TAG, "KSAgent     Video is null or is not enable");

                    String adId = "";
                    String msg = "Video is null or is not enable";
                    item.notifyShowFailed(adId, msg);
                    break;
                }

                // pending is cleared only after the ad has passed the validity check.
                agent.pending = false;
                // The application's orientation is the default; the activity's own configuration
                // replaces it whenever one is available.
                Configuration configuration = AdManager.getInstance().getApplication().getResources().getConfiguration();

                if (callback != null && callback.getActivity() != null) {
                    configuration = callback.getActivity().getResources().getConfiguration();
                }

                int orientation = configuration.orientation;
                KsVideoPlayConfig.Builder videoPlayConfigBuilder = null;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    videoPlayConfigBuilder = new KsVideoPlayConfig.Builder().showLandscape(true);
                } else {
                    videoPlayConfigBuilder = new KsVideoPlayConfig.Builder().showLandscape(false);
                }
                KsVideoPlayConfig videoPlayConfig = videoPlayConfigBuilder.videoSoundEnable(true).build();

                videoAd.setRewardAdInteractionListener(new AdImageHandler(agent, item));

                // Without an activity this only logs: the ad is already removed and its listener
                // set, but neither a show nor notifyShowFailed happens.
                if (callback != null && callback.getActivity() != null) {
                    if (item.isBidding()) {
                        videoAd.setBidEcpm(RemoteConfigLoader.randomAround85Percent(videoAd.getECPM()));
                    }
                    KsGroupAgent.tjShowEvent(item);
                    videoAd.showRewardVideoAd(callback.getActivity(), videoPlayConfig);
                } else {
                    String msg = "KSAgent     container is null";
                    AppLogger.logDebug(TAG, msg);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Loads a splash ad outside the AdItem flow, using the Logger2 singleton. It returns early
     * when adId or appId is null. Otherwise it stores the id in Logger2.splashId, starts the SDK
     * with appId and only then requests the load, so the SDK is started before the load manager is
     * used.
     */
    @Override
    public void openSplash(String adId, String appId, String appKey, String separator) {
        Logger2 agent = Logger2.getInstance();
        Objects.requireNonNull(agent);

        Log2.errorTagged(TAG, "KSSpalsh   openSplash - id = " + adId + " appId = " + appId);

        if (adId == null || appId == null) {
            Log2.errorTagged(TAG, "KSSpalsh   appId or code is null");
            return;
        }

        Log2.errorTagged(TAG, "KSSpalsh   Start load Splash");
        Logger2.splashId = adId;

        AdTracker.initSdk(AdManager.getInstance().getApplication(), appId);

        // Parsed without trim; a non-numeric id throws NumberFormatException out of openSplash
        // after the SDK has already been started.
        long posId = Long.parseLong(adId);
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener(agent));
    }

    /**
     * Builds a fresh set of agents on every call, so calling init again drops any ads held in the
     * earlier agents' maps. It then calls AdAdapter.init and returns true whatever that call does.
     */
    @Override
    public boolean init(Activity activity) {
        ksVideoAgent = new CrashModule();
        ksPlaqueAgent = new AdState();
        ksMsgModelAgent = new AdReporter();
        ksDrawAgent = new Repository();
        ksSplashAgent = new Logger2();
        ksMsgNativeAgent = new AssetFileReader();
        ksPlaqueVideoAgent = new AdLoaderService();
        super.init(activity);
        return true;
    }

    /**
     * Back presses get no handling of their own and are passed straight to AdAdapter.
     */
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    static {
        // Runs once when the class loads, so adapterName is set before any instance exists.
        byte[] data = {};
        adapterName = Base64Decoder.decode(data, 55);
    }
}
