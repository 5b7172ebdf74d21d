/*
 * Receives the SDK's rewarded-video load result for one AdItem and turns it into item
 * notifications. A successful load stores the ad in the loader's adCache under the item's ad id
 * and attaches a RewardInteractionListener. The later cache callback either marks the item ready
 * directly or, for bidding items, sets a bid price and leaves readiness to a
 * BiddingResultCallback.
 */
package app.ad.express;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class RewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final RewardVideoLoader loader;
    public final AdItem item;

    public RewardLoadListener(RewardVideoLoader loader, AdItem item) {
        this.loader = loader;
        this.item = item;
    }

    @Override
    public void onError(final int code, final String message) {
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 152) + message);
        // The numeric SDK error code is passed on as a string.
        item.notifyError(String.valueOf(code), message);
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoCached(final TTRewardVideoAd ad) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[0], 146));
        // Bidding items are not marked ready here; that waits for BiddingResultCallback.onWin.
        if (item.isBidding()) {
            item.setBiddingCallback(new BiddingResultCallback(this));
            // Without the price entry in the media extra the item fails with an empty code and no
            // bid price is set, though the bidding callback is already registered.
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[0], 126)) == null) {
                item.notifyError("", Base64Decoder.decode(new byte[0], 35));
                return;
            }
            item.setBidPrice((Integer) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[0], 93)));
        } else {
            item.notifyReady();
        }
    }

    @Override
    public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[0], 84) + item.getAdId());
        if (ad.getMediaExtraInfo() != null) {
            String mediaValue = (String) ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 146));
            // The extra is copied only when the checked media-extra string is non-empty; a null
            // map skips this step.
            if (!TextUtils.isEmpty(mediaValue)) {
                item.putExtra(NativeDecoder.decodeToString(new byte[0], 86), (String) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[0], 80)));
            }
        }

        item.notifyLoaded();
        // Bidding items report the ad's media-extra entry, which becomes the string "null" through
        // concatenation when the map is missing; other items report their own event value.
        Inspent.tjEvent(item, (item.isBidding() ? (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[0], 122))) : item.getEventValue()) + "");
        // Caching by ad id lets BiddingResultCallback.onFail find this ad, report the loss and
        // remove it.
        loader.adCache.put(item.getAdId(), ad);
        //设置再看一次的交互监听回调
        ad.setRewardPlayAgainInteractionListener(new RewardInteractionListener(this));
    }
}
