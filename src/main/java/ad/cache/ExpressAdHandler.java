/*
 * Listens for load results of one placement's express-ad request and starts rendering the first
 * returned response. On a load it caches that response in the shared ExpressResponseCache under
 * the placement's cache key, notifies the placement and reports an eCPM event. It then wraps the
 * view in NativeAdData and installs an ExpressInteractionHandler before calling render, so render
 * results flow to that handler. Failures and no-fill results are forwarded to the placement as
 * load failures, with the numeric code turned into a string.
 */
package ad.cache;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;

import java.util.List;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.StringDecoder;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;

public class ExpressAdHandler implements BaiduNativeManager.ExpressAdListener {
    public final ExpressResponseCache slotManager;
    public final AdItem placement;

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onLpClosed() {
        AppLogger.logDebug(slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 199));
    }

    @Override
    public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 182, builder, s);
        AppLogger.warn(slotManager.tag, builder.append(NativeDecoder.decodeToString(new byte[]{}, 208)).append(i).toString());
        placement.onLoadFail(i + "", s);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        AppLogger.logDebug(slotManager.tag, StringDecoder.decode(new byte[]{}, 218) + list.size());
        // An empty list calls neither onLoaded nor onLoadFail, so the placement gets no result
        // from this callback.
        if (list.size() > 0) {
            ExpressResponse ttFeedAd = list.get(0);
            // Only the first response is kept, and put replaces any earlier response under the
            // same key; BiddingResultHandler.onFail later passes this map to reportBiddingFailure.
            slotManager.expressResponses.put(placement.getCacheKey(), ttFeedAd);
            placement.onLoaded();
            // Bidding placements report the eCPM the SDK returned and skip the event when it is
            // empty; other placements report their own configured eCPM.
            if (placement.isBidding()) {
                if (TextUtils.isEmpty(ttFeedAd.getECPMLevel())) {
                    AppLogger.debugMessage(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 41));
                } else {
                    Inspent.tjEvent(placement, ttFeedAd.getECPMLevel());//ecpm
                }
            } else {
                Inspent.tjEvent(placement, placement.getEcpm() + "");//ecpm
            }

            final NativeAdData nativeAdData = new NativeAdData(AdManager.getInstance3().getApplication(), placement);
            nativeAdData.setRenderType(NativeDecoder.decodeToString(new byte[]{}, 73));
            nativeAdData.setMediaView(ttFeedAd.getExpressAdView());
            // The listener must be set before render so that the render success or failure
            // callback reaches it.
            ttFeedAd.setInteractionListener(new ExpressInteractionHandler(this, nativeAdData, ttFeedAd));
            ttFeedAd.render();
        }
    }

    @Override
    public void onNoAd(int i, String s, ExpressResponse expressResponse) {
        AppLogger.logDebug(slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 108) + s);
        placement.onLoadFail(i + "", s);
    }

    public ExpressAdHandler(ExpressResponseCache adCacheManager, AdItem adItem) {
        this.slotManager = adCacheManager;
        this.placement = adItem;
    }
}
