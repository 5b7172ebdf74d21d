/*
 * Builds rewarded-video load requests for AdItems and sends them to the SDK, with
 * RewardLoadListener receiving each result and storing loaded ads in adCache. The first call on a
 * loader only records the window size and schedules itself again two seconds later, so every real
 * request carries the measured image dimensions. Orientation comes from UpdateConfig, and the
 * item's extra id and name go along as JSON media extra. An optional JSON slot parameter turns on
 * prime-rit mode, where bidding requests count retries before the first code id seen is attached
 * as prime rit with a load sequence.
 */
package app.ad.express;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.device.info.DeviceInfo;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.analytics.util.AppLogger;
import app.analytics.util.IntPair;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.feed.UpdateConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoLoader extends AdPlaceholder {
    public int imageWidth;
    public int imageHeight;
    /**
     * Counts consecutive bidding requests in prime mode and is reset to 0 whenever prime rit is
     * applied.
     */
    public int retryIndex;
    /**
     * Set once from the first item's code id that enters prime mode and never cleared.
     */
    public String primeRit;
    public boolean loading = false;
    /**
     * Keyed by AdItem ad id; RewardLoadListener writes it and BiddingResultCallback reads and
     * removes entries.
     */
    public final SparseArray<TTRewardVideoAd> adCache = new SparseArray<>();
    public int requestCount = 0;
    public boolean rewardVerified;

    public void loadAd(final AdItem item) {
        // The delayed call increments this counter too and sees 2, so it goes on to build the
        // request.
        requestCount++;
        // 首次请求先读取屏幕尺寸，延迟2秒后再加载
        if (requestCount == 1) {
            IntPair windowSize = app.analytics.util.DeviceInfo.getWindowSize(AdManager.getInstance3().getApplication());
            imageWidth = windowSize.getFirst();
            imageHeight = windowSize.getSecond();
            // A no-argument Handler binds to the calling thread's Looper, so the first call must
            // come from a thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    loadAd(item);
                }
            }, 2000L);
            return;
        }

        final int orientation;

        // Update type 0 selects orientation 2; any other value selects 1.
        if (UpdateConfig.getInstance().getUpdateType() == 0) {
            orientation = 2;
        } else {
            orientation = 1;
        }

        JSONObject mediaExtra = new JSONObject();
        try {
            mediaExtra.put(Base64Decoder.decode(new byte[0], 199), item.getExtraId());
            mediaExtra.put(Base64Decoder.decode(new byte[0], 85), item.getAdName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 0) + mediaExtra.toString());

        // 创建广告请求参数AdSlot,具体参数含义参考文档
        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(item.getCodeId()) //广告位ID
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(DeviceInfo.getOaid())//用户id
                .setMediaExtra(mediaExtra.toString()).setOrientation(orientation)//设置竖屏横屏
                .setAdLoadType(TTAdLoadType.PRELOAD);//标注此次的广告请求用途为预加载

        String slotParams = item.getParam(Base64Decoder.decode(new byte[0], 156));
        if (!TextUtils.isEmpty(slotParams)) {

            try {
                JSONObject json = new JSONObject(slotParams);
                int primeFlag = json.getInt(Base64Decoder.decode(new byte[0] , 108));
                int retryLimit;
                try {
                    retryLimit = json.getInt(Base64Decoder.decode( new byte[0],  0));
                } catch(JSONException e){
                    e.printStackTrace();
                    // A missing retry limit becomes 0, which skips counting and applies prime rit
                    // on every prime-mode request.
                    retryLimit = 0;
                }

                if (primeFlag == 1) {
                    if (this.primeRit == null) {
                        this.primeRit = item.getCodeId();
                    }

                    // With retryLimit 3 on a bidding item, the first request moves retryIndex from
                    // 0 to 1 and the second from 1 to 2, both without prime rit; on the third,
                    // 2+1<3 fails, so prime rit is applied and retryIndex returns to 0.
                    // Non-bidding items always take prime rit.
                    if (retryLimit != 0 && item.isBidding() && this.retryIndex + 1 < retryLimit) {
                        ++this.retryIndex;
                    } else {
                        if (item.isBidding()) {
                            AppLogger.logDebug(HeadlineAdAdapter.TAG, item.getAdName() + NativeDecoder.decodeToString(new byte[0], 100) + retryLimit);
                        }

                        builder.setPrimeRit(this.primeRit);
                        // A missing or non-numeric parameter throws NumberFormatException, which
                        // is caught below, so the request still goes out with prime rit set but no
                        // load sequence, and retryIndex keeps its value.
                        int adloadSeq = Integer.valueOf(item.getParam(NativeDecoder.decodeToString(new byte[0], 160)));
                        builder.setAdloadSeq(adloadSeq);
                        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 140) + this.primeRit + Base64Decoder.decode(new byte[0], 86) + item.getParam(Base64Decoder.decode(new byte[0], 216)));
                        this.retryIndex = 0;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();
        //请求广告，调用激励视频广告异步请求接口
        TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication()).loadRewardVideoAd(adSlot, new RewardLoadListener(this, item));
    }
}
