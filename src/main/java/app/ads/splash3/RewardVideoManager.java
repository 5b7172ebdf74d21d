/*
 * Loads, caches and shows rewarded video ads for AdItem requests, and reports load, bid, show,
 * reward and close events back to each item. queueAd decides whether a request loads now or waits.
 * loadAd builds an SDK ad whose listener drives the item through load, cache and bid. showAd plays
 * a loaded ad for the item it is given. The shared fields tie these steps together: loadedAds and
 * pendingAds are keyed by item id. Show-time callbacks act on currentAd and rewardGranted rather
 * than on the item captured at load time, so only one ad is expected on screen at a time.
 */
package app.ads.splash3;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.device.info.DeviceInfo;

import java.lang.reflect.Field;
import java.util.Map;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdManager;
import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bid win and loss reporting comes from the inherited notifyWin and notifyLoss, which are always
 * passed the loadedAds map.
 */
public class RewardVideoManager extends BidNotifier {
    /**
     * Set by onReward, onVideoComplete or one onError branch, and reset by each showAd. onADClose
     * reads it to choose between a rewarded close and a show failure.
     */
    private boolean rewardGranted = false;
    /**
     * The item most recently passed to showAd. Expose, reward, click and close callbacks from any
     * listener act on this item.
     */
    public AdItem currentAd;
    /**
     * Maps item id to its SDK ad from loadAd until the ad is shown or fails with a load error.
     * SparseArray keeps its keys in ascending order.
     */
    private final SparseArray<RewardVideoAD> loadedAds = new SparseArray<>();
    /**
     * Items parked by queueAd because a loaded ad already uses their position id. Each onADClose
     * or load-failing onError starts one of them, and valueAt(0) picks the lowest id.
     */
    private final SparseArray<AdItem> pendingAds = new SparseArray<>();

    /**
     * Passes the loaded map and this item to the inherited loss notification. Nothing is removed
     * from loadedAds here.
     */
    public void showCachedAd(AdItem ad) {
        notifyLoss(loadedAds, ad);
    }

    // Returns the first String field found on the ad object via reflection.
    private String findStringField(RewardVideoAD ad) {
        // Fields are scanned in getDeclaredFields order, which the JVM does not guarantee. queueAd
        // treats the result as the ad's position id. A null result, from no String field or a
        // reflection error, never matches in queueAd.
        try {
            Class<?> clazz = ad.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                Field realField = clazz.getDeclaredField(field.getName());
                realField.setAccessible(true);
                Object value = realField.get(ad);
                if (value instanceof String) {
                    return (String) value;
                }
            }
        } catch (NoSuchFieldException e) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 30), Base64Decoder.decode(new byte[]{}, 209) + e.getMessage());
        } catch (IllegalAccessException e) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 185), NativeDecoder.decodeToString(new byte[]{}, 113) + e.getMessage());
        }
        return null;
    }

    /**
     * The listener built here captures this ad for load and cache events, but reads currentAd for
     * show events. The SDK ad is stored under ad.getId() before loading starts.
     */
    private void loadAd(AdItem ad) {
        if (ad != null) {
            ad.resetState();
        }
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdManager.getInstance3().getApplication(), ad.getPosId(), new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 51), StringHelpers.appendAndBuild(ad, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 200))));
                // The ad is looked up again by id because the callback cannot reach the local
                // variable. A null result means the entry was removed or replaced, and that case
                // is reported as a load failure below.
                RewardVideoAD rewardVideoAD = loadedAds.get(ad.getId());
                if (rewardVideoAD != null) {
                    if (rewardVideoAD.getExtraInfo() != null && !TextUtils.isEmpty((String) rewardVideoAD.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 89)))) {
                        ad.putExtra(Base64Decoder.decode(new byte[]{}, 78), (String) rewardVideoAD.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 35)));
                    }
                }
                ad.markLoaded();

                if (rewardVideoAD != null) {
                    String apkInfoUrl = rewardVideoAD.getApkInfoUrl();
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 219), StringHelpers.decodeAppendAndBuild(new byte[]{}, 211, new StringBuilder(), apkInfoUrl));
                    // The recorded price is the SDK eCPM for bidding items and the item's floor
                    // price otherwise, turned into a string. For example, an eCPM of 350 is
                    // recorded as "350".
                    if (ad.isBidding()) {
                        StatsReporter.recordEvent(ad, apkInfoUrl, rewardVideoAD.getECPM() + "");
                    } else {
                        StatsReporter.recordEvent(ad, apkInfoUrl, ad.getFloorPrice() + "");
                    }
                } else {
                    ad.onLoadFailed("", Base64Decoder.decode(new byte[]{}, 146));
                }

            }

            @Override
            public void onADShow() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 111), StringHelpers.appendAndBuild(ad, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 134))));
            }

            @Override
            public void onADExpose() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 42), StringHelpers.appendAndBuild(currentAd, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 47))));
                // currentAd is null until the first showAd call, so show events that arrive before
                // then are only logged.
                if (currentAd != null) {
                    currentAd.reportExpose();
                    StatsReporter.flushRecords(currentAd);
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                rewardGranted = true;
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 10), StringHelpers.appendAndBuild(currentAd, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 15)).append(map.toString()).append(Base64Decoder.decode(new byte[]{}, 74))));
                if (currentAd != null) {
                    currentAd.notifyRewarded();
                }
            }

            @Override
            public void onVideoComplete() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 162), StringHelpers.appendAndBuild(currentAd, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 189))));
                // Finishing the video counts as earning the reward for the close decision, even
                // when onReward never arrived.
                rewardGranted = true;
            }

            @Override
            public void onADClick() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 255), Base64Decoder.decode(new byte[]{}, 130));
                if (currentAd != null) {
                    currentAd.reportClick();
                }
            }

            @Override
            public void onVideoCached() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 53), StringHelpers.appendAndBuild(ad, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 91))));
                RewardVideoAD cachedAd = loadedAds.get(ad.getId());

                // A bidding item becomes ready only through the bid callback's onWin. If the bid
                // fails, the ad is reported as a loss through notifyLoss.
                if (ad.isBidding()) {
                    if (cachedAd == null) {
                        ad.onLoadFailed("", Base64Decoder.decode(new byte[]{}, 165));
                        return;
                    }
                    ad.setBidCallback(new AdItem.AdLoadCallback() {
                        @Override
                        public void onWin() {
                            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 168), Base64Decoder.decode(new byte[]{}, 242));
                            ad.notifyReady();
                        }

                        @Override
                        public void onFail() {
                            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 157), NativeDecoder.decodeToString(new byte[]{}, 188));
                            notifyLoss(loadedAds, ad);
                        }
                    });
                    // An eCPM of -1 is treated as no price, so the bid cannot proceed and the load
                    // fails.
                    if (cachedAd.getECPM() != -1) {
                        ad.setEcpm(cachedAd.getECPM());
                    } else {
                        ad.onLoadFailed("", Base64Decoder.decode(new byte[]{}, 55));
                    }
                } else {
                    // Non-bidding items are ready as soon as the video is cached.
                    ad.notifyReady();
                }
            }

            @Override
            public void onADClose() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 116), NativeDecoder.decodeToString(new byte[]{}, 234) + currentAd.getId() + NativeDecoder.decodeToString(new byte[]{}, 186) + rewardGranted);
                // If no reward was granted, the item gets a show failure and the user sees a short
                // toast. notifyClosed below runs in both cases.
                if (rewardGranted) {
                    if (currentAd != null) {
                        currentAd.notifyRewardClosed();
                    }
                } else {
                    if (currentAd != null) {
                        currentAd.onShowFailed("", Base64Decoder.decode(new byte[]{}, 81));
                    }
                    Toast.makeText(AdManager.getInstance3().getApplication(), NativeDecoder.decodeToString(new byte[]{}, 78), Toast.LENGTH_SHORT).show();
                }
                if (currentAd != null) {
                    currentAd.notifyClosed();
                }
                // Closing frees the slot for the next parked request. The one with the lowest id
                // is removed before it is re-queued.
                if (pendingAds.size() > 0) {
                    AdItem nextAd = pendingAds.valueAt(0);
                    pendingAds.remove(nextAd.getId());
                    queueAd(nextAd);
                }
            }

            @Override
            public void onError(AdError adError) {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 194), Base64Decoder.decode(new byte[]{}, 189) + adError.getErrorMsg());
                // Codes 4014 and 4015, and errors raised while the item is loading or showing,
                // skip this branch. Any other error fails the load, drops the SDK ad and starts
                // the next parked request.
                if (adError.getErrorCode() != 4015 && adError.getErrorCode() != 4014
                        && ad.getState() != AdItem.STATE_LOADING
                        && ad.getState() != AdItem.STATE_SHOWING) {
                    ad.onLoadFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    loadedAds.remove(ad.getId());
                    if (pendingAds.size() > 0) {
                        AdItem nextAd = pendingAds.valueAt(0);
                        pendingAds.remove(nextAd.getId());
                        queueAd(nextAd);
                    }
                } else if (adError.getErrorMsg().contains(NativeDecoder.decodeToString(new byte[]{}, 205))) {
                    rewardGranted = true;
                } else {
                    if (currentAd != null) {
                        currentAd.onShowFailed(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                    }
                }
            }
        });

        // A JSON error here is only printed, so verification can go ahead with partial custom
        // data.
        JSONObject customData = new JSONObject();
        try {
            customData.put(Base64Decoder.decode(new byte[]{}, 47), ad.getTrackId());
            customData.put(NativeDecoder.decodeToString(new byte[]{}, 213), ad.getCustomValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any Throwable from setting verification options is logged and swallowed, so loadAD still
        // runs.
        try {
            rewardVideoAD.setServerSideVerificationOptions(
                    new ServerSideVerificationOptions.Builder()
                            .setUserId(DeviceInfo.getOaid())
                            .setCustomData(customData.toString())
                            .build());
        } catch (Throwable throwable) {
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 51), Base64Decoder.decode(new byte[]{}, 174));
        }
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 95), Base64Decoder.decode(new byte[]{}, 203) + ad.getId());
        // The ad is registered before loadAD so callbacks that look it up by id can find it.
        loadedAds.put(ad.getId(), rewardVideoAD);
        rewardVideoAD.loadAD();
    }

    public void showAd(AdItem ad, final LoadCallback callback) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 187), NativeDecoder.decodeToString(new byte[]{}, 171) + ad.getId());
        // Resetting here stops a reward from an earlier show from counting for this one.
        rewardGranted = false;
        currentAd = ad;
        RewardVideoAD rewardVideoAD = loadedAds.get(currentAd.getId());
        // All four conditions must hold before the ad can show. Otherwise the message names the
        // first one that fails, checked in order: missing ad, already shown, null callback, then
        // null activity.
        if (rewardVideoAD != null && !rewardVideoAD.hasShown() && callback != null && callback.getActivity() != null) {
            notifyWin(loadedAds, ad);
            // The entry is removed before playing, so a later queueAd for the same position id no
            // longer sees it as taken.
            loadedAds.remove(currentAd.getId());
            rewardVideoAD.showAD(callback.getActivity());
        } else {
            String msg = rewardVideoAD == null ? Base64Decoder.decode(new byte[]{}, 82) :
                    rewardVideoAD.hasShown() ? NativeDecoder.decodeToString(new byte[]{}, 127) :
                            callback == null ? Base64Decoder.decode(new byte[]{}, 83) :
                                    callback.getActivity() == null ? Base64Decoder.decode(new byte[]{}, 85) : NativeDecoder.decodeToString(new byte[]{}, 224);
            ad.onShowFailed("", msg);
        }
    }

    public void queueAd(AdItem ad) {
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 205), Base64Decoder.decode(new byte[]{}, 99) + ad.getId());
        // With nothing loaded there is no position id to clash with, so the item loads at once.
        if (loadedAds.size() < 1) {
            loadAd(ad);
            return;
        }

        int count = 0;
        // Each loaded ad whose reflected string equals the item's position id parks the item. For
        // example, with loaded position ids "A" and "B", an item for "A" is parked and an item for
        // "C" loads.
        for (int i = 0; i < loadedAds.size(); i++) {
            RewardVideoAD cachedAd = loadedAds.valueAt(i);
            String cachedPosId = findStringField(cachedAd);
            if (ad.getPosId().equals(cachedPosId)) {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 37), Base64Decoder.decode(new byte[]{}, 36));
                count++;
                // Several matches store the same item under the same key, so it is parked only
                // once.
                pendingAds.put(ad.getId(), ad);
            }
        }
        // The item loads only when no loaded ad shares its position id.
        if (count == 0) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 113), Base64Decoder.decode(new byte[]{}, 111));
            loadAd(ad);
        }
    }

}
