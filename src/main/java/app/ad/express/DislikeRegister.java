/*
 * Runs when the native ad data registers its view. For bidding items it first reports a win on the
 * ad cached under the item's ad id. It then attaches a dislike callback to the listener's ad,
 * bound to the activity that AdSdkManager last recorded and to the item.
 */
package app.ad.express;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.util.RemoteConfigLoader;
import app.ads.core.manager.AdSdkManager;
import app.ads.nativead.AdData;
import app.ads.nativead.ViewBinder;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.List;

public class DislikeRegister implements AdData.AdRegisterCallback {
    public final ExpressInteractionListener interactionListener;

    @Override
    public void registerAd(ViewBinder binder, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        View adView = binder.getRootView();
        // This win is reported in addition to the one in BiddingCallback.onWin. The ad is read
        // from the loader cache by the item's ad id, not from the listener's ad field.
        if (this.interactionListener.loadListener.item.isBidding()) {
            interactionListener.loadListener.loader.adCache.get(interactionListener.loadListener.item.getAdId())
                    .win((double) RemoteConfigLoader.randomAround85Percent(((Integer) interactionListener.loadListener.loader.adCache
                            .get(interactionListener.loadListener.item.getAdId())
                            .getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 165)))));
        }
        if (adView != null) {
            ViewGroup adContainer = (ViewGroup) adView;
            // The dislike callback is installed only when the binder supplies a root view.
            this.interactionListener.ad.setDislikeCallback(AdSdkManager.getInstance().getLastActivity(),
                    new AdDislikeCallback(this.interactionListener.loadListener.item));
        }
    }

    public DislikeRegister(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
