/*
 * Connects a rendered native ad view to the SDK. For a bidding item whose ad is still in the
 * loader's feedAds, it first reports a win with a price derived from the ad's own bid entry. It
 * then registers the root view and the clickable views with a FeedAdInteractionListener that
 * receives this registrar.
 */
package app.ad.express;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import app.ad.util.RemoteConfigLoader;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class FeedAdRegistrar implements AdData.AdRegisterCallback {

    public final FeedAdListener listener;
    public final TTFeedAd feedAd;
    public final NativeAdData adData;

    public FeedAdRegistrar(FeedAdListener adListener, TTFeedAd ad, NativeAdData nativeAdData) {
        this.listener = adListener;
        this.feedAd = ad;
        this.adData = nativeAdData;
    }

    @Override
    public void registerAd(ViewBinder binder, List<View> clickables, FrameLayout.LayoutParams mediaLayoutParams) {
        View adLayout = binder.getRootView();
        if (listener.adItem.isBidding() && listener.loader.feedAds.get(listener.adItem.getAdId()) != null) {
            //竞拍胜利，需设置本次竞拍的获胜的eCPM价格
            listener.loader.feedAds.get(listener.adItem.getAdId()).win((double) RemoteConfigLoader.randomAround85Percent((Integer) listener.loader.feedAds.get(listener.adItem.getAdId()).getMediaExtraInfo().get(Base64Decoder.decode(new byte[] {}, 127))));
        }
        // The same list serves as both the click views and the creative-click views, and the root
        // view must be a ViewGroup for the cast to succeed.
        feedAd.registerViewForInteraction((ViewGroup) adLayout, clickables, clickables, new FeedAdInteractionListener(this, clickables));
    }
}
