/*
 * Receives the bidding outcome for a feed ad loaded by FeedAdListener. A win binds the prepared
 * NativeAdData to the AdItem. A loss reports a price derived from the ad's own bid entry back to
 * the SDK, if the ad is still stored, and then drops it from the loader's feedAds.
 */
package app.ad.express;

import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;

import ad.cache.manager.AdItem;
import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;
import app.ads.nativead.NativeAdData;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class FeedBiddingListener implements AdItem.AdLoadCallback {
    public final FeedAdListener listener;
    public final NativeAdData adData;

    public FeedBiddingListener(FeedAdListener adListener, NativeAdData nativeAdData) {
        this.listener = adListener;
        this.adData = nativeAdData;
    }

    @Override
    public void onWin() {
        AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[] {}, 34));
        listener.adItem.bindNativeAd(adData);
    }

    @Override
    public void onFail() {
        AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[] {}, 129));

        if (listener.loader.feedAds.get(listener.adItem.getAdId()) != null) {
            //竞拍失败，需要同步已知竞价胜利者的价格
            listener.loader.feedAds.get(listener.adItem.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent((Integer) listener.loader.feedAds.get(listener.adItem.getAdId()).getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[] {}, 36))), Base64Decoder.decode(new byte[] {}, 122), null);
        }

        // Removal runs even when no ad was stored, so after onFail there is no entry for this ad
        // id.
        listener.loader.feedAds.remove(listener.adItem.getAdId());
    }
}
