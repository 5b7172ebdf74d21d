/*
 * Receives the ad SDK's express-ad load results and passes them to an AdItem. On error it logs and
 * reports failure with the error code as text. On success it notifies the item, sends a price
 * event, copies a price extra, and installs a bid listener. On a lost bid that listener reports
 * the loss to the SDK and drops the item from the loader's expressAds map; on a win it forwards
 * the win.
 */
package app.ad.express;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdItem;
import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Owner whose expressAds map holds this item under its ad id; the entry is removed there when
     * the bid is lost.
     */
    public final BannerAdLoader cache;
    public final AdItem callback;

    public ExpressAdLoadListener(BannerAdLoader adCache, AdItem callBack) {
        this.cache = adCache;
        this.callback = callBack;
    }

    @Override
    public void onError(int errno, String message) {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 113, builder, errno);
        AppLogger.errorTrace(HeadlineAdAdapter.TAG,
                builder.append(Base64Decoder.decode(new byte[]{}, 20)).append(message).toString());
        // The numeric code is passed as text, so errno 40004 becomes "40004".
        callback.onLoadFailed(String.valueOf(errno), message);
    }

    @Override
    public void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
        callback.onAdLoaded();
        // Only the first ad is used; an empty list gives null here and leads to the failure branch
        // below.
        TTNativeExpressAd firstAd = ads.isEmpty() ? null : ads.get(0);

        StringBuilder builder = new StringBuilder();
        if (callback.isBiddingEnabled()) {
            builder.append(firstAd == null ? null : firstAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 35)));
        } else {
            builder.append(callback.getPrice());
        }
        // The event value is the text form of the chosen price; a null lookup is recorded as
        // "null".
        Inspent.tjEvent(callback, builder.append("").toString());


        if (firstAd != null && firstAd.getMediaExtraInfo() != null
                && !TextUtils.isEmpty((String) firstAd.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 89)))) {
            String price = (String) firstAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 210));
            callback.putExtra(NativeDecoder.decodeToString(new byte[]{}, 59), price);
        }

        // Failure is reported only after onAdLoaded, the event and the extra above have already
        // run.
        if (ads.size() == 0) {
            callback.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{}, 58));
        } else {
            final TTNativeExpressAd targetFirstAd = ads.get(0);
            // Bidding result: report the loss to the SDK and drop the entry, or mark the win
            callback.setBidListener(new AdItem.AdLoadCallback() {
                @Override
                public void onFail() {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 205));
                    // The loss price sent to the SDK is derived by RemoteConfigLoader from an
                    // integer in the ad's extra info.
                    targetFirstAd.loss(RemoteConfigLoader.randomAround120Percent((Integer) targetFirstAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 46))), NativeDecoder.decodeToString(new byte[]{}, 195), null);
                    cache.expressAds.remove(callback.getAdId());
                }

                @Override
                public void onWin() {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 245));
                    callback.onBidWin();
                }
            });

            // Without this entry the load counts as failed and no price is set, though the bid
            // listener stays installed.
            if (firstAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 254)) == null) {
                callback.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{}, 77));
            } else {
                callback.setPrice((Integer) firstAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 151)));
                // A second event is sent, now carrying the price just stored from the ad.
                Inspent.tjEvent(callback, "" + callback.getPrice());
            }
        }
    }
}
