/*
 * Receives the bidding outcome for one loaded ad. A win passes the prepared data to the item; a
 * loss notifies the SDK and drops the ad from the renderer's map.
 */
package app.ads.splash3;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;
import app.ads.nativead.NativeAdData;
import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;

public class BiddingListener implements AdItem.AdLoadCallback {
    public final NativeUnifiedADData nativeAd;
    public final NativeAdData adData;
    public final AdLoadListener loader;

    public BiddingListener(AdLoadListener loader, NativeAdData adData, NativeUnifiedADData data) {
        this.loader = loader;
        this.adData = adData;
        this.nativeAd = data;
    }

    @Override
    public void onWin() {
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 178), Base64Decoder.decode(new byte[]{}, 242));
        loader.item.reportWin(adData);
    }

    @Override
    public void onFail() {
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 37), NativeDecoder.decodeToString(new byte[]{}, 156));
        // The loss price comes from RemoteConfigLoader.randomAround120Percent applied to the ad's
        // own eCPM.
        nativeAd.sendLossNotification(RemoteConfigLoader.randomAround120Percent(nativeAd.getECPM()), 1, NativeDecoder.decodeToString(new byte[]{}, 205));
        // Removing the entry keeps a later removeAd from sending a second loss notification for
        // the same ad.
        NativeAdRenderer.getAds(loader.renderer).remove(loader.item.getAdId());
    }
}
