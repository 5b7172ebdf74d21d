/*
 * Handles full-screen video load callbacks from the ad SDK for one AdItem. An error is passed on
 * as a load failure. A loaded ad may copy a media extra into the item, then reports completion and
 * a price event. A cached ad is stored in the shared FullScreenAdState under the item's ad id. A
 * non-bidding item is then marked ready at once. A bidding item submits a bid price and gets a
 * callback that marks it ready on a win, or reports a loss and drops the ad on a fail.
 */
package app.ad.express;

import android.text.TextUtils;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;
import app.ad.util.RemoteConfigLoader;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenAdState adState;
    public final AdItem adController;

    @Override
    public void onError(int code, String note) {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecodedInt(new byte[0], 143, builder, code);
        AppLogger.debugMessage(
            HeadlineAdAdapter.TAG,
            builder.append(NativeDecoder.decodeToString(new byte[0], 208)).append(note).toString()
        );
        // The numeric code is passed on as its string form, so code 3 becomes "3".
        this.adController.notifyLoadFailed(String.valueOf(code), note);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The extra is copied only when the media extra map exists and the value under the checked
        // key is non-empty; the put reads its value with a separately decoded key.
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String)ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 114)))) {
            this.adController.putExtra(
                NativeDecoder.decodeToString(new byte[0], 74),
                (String)ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 13))
            );
        }
        this.adController.onLoadCompleted();
        if (this.adController.isBidding()) {
            // Bidding items report the media extra value as text, which becomes "null" when there
            // is no map or no entry, and other items report their own price.
            Inspent.tjEvent(this.adController, "" + (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 4))));
        } else {
            Inspent.tjEvent(this.adController, "" + this.adController.getPrice());
        }
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    public FullScreenVideoListener(FullScreenAdState state, AdItem adController) {
        this.adState = state;
        this.adController = adController;
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        AppLogger.debugMessage(
            HeadlineAdAdapter.TAG,
            NativeDecoder.decodeToString(new byte[0], 147) + (ad.getMediaExtraInfo() == null ? null : (Integer)ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 147)))
        );
        // The ad is stored before the bidding branch so the fail callback can find and remove it
        // later by the same ad id.
        this.adState.fullScreenAds.put(this.adController.getAdId(), ad);
        if (this.adController.isBidding()) {
            this.adController.setBiddingCallback(new AdItem.AdLoadCallback() {
                @Override
                public void onWin() {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 154));
                    FullScreenVideoListener.this.adController.notifyReady();
                }

                @Override
                public void onFail() {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 60));
                    // Only an ad still in the store reports a loss, priced by
                    // randomAround120Percent from that ad's own media extra value.
                    if (FullScreenVideoListener.this.adState.fullScreenAds.get(FullScreenVideoListener.this.adController.getAdId()) != null) {
                        FullScreenVideoListener.this.adState.fullScreenAds.get(FullScreenVideoListener.this.adController.getAdId()).loss(
                            (double) RemoteConfigLoader.randomAround120Percent(
                                (Integer)FullScreenVideoListener.this.adState.fullScreenAds.get(
                                    FullScreenVideoListener.this.adController.getAdId()
                                ).getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 208))
                            ),
                            Base64Decoder.decode(new byte[0], 185),
                            (String)null
                        );
                    }
                    // The entry is removed whether or not a loss was reported.
                    FullScreenVideoListener.this.adState.fullScreenAds.remove(FullScreenVideoListener.this.adController.getAdId());
                }
            });
            // Without the bid value in the media extra map, the bidding item fails with an empty
            // code instead of submitting a price.
            if (ad.getMediaExtraInfo() == null || ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 245)) == null) {
                this.adController.notifyLoadFailed(
                    "",
                    NativeDecoder.decodeToString(new byte[0], 178)
                );
            } else {
                this.adController.submitBidPrice((Integer)ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 251)));
            }
        } else {
            this.adController.notifyReady();
        }
    }
}
