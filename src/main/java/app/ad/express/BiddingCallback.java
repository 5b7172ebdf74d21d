/*
 * Reacts to the bidding outcome of a loaded express ad. On a lost bid it reports the loss to the
 * cached ad object and removes it from the loader's cache. On a won bid it reports the win to the
 * ad and hands the rendered native data back to the item. All state is reached through the shared
 * ExpressInteractionListener, which ties the loader, the item and the ad together.
 */
package app.ad.express;

import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class BiddingCallback implements AdItem.AdLoadCallback {
    public final ExpressInteractionListener interactionListener;

    public BiddingCallback(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onFail() {
        AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 198));
        // The cache is looked up again for each use. The null check only skips the loss report;
        // the removal below still runs, so a failed item never stays in the cache.
        if (interactionListener.loadListener.loader.adCache.get(interactionListener.loadListener.item.getAdId()) != null) {
            interactionListener.loadListener.loader.adCache.get(interactionListener.loadListener.item.getAdId())
                    .loss((double) RemoteConfigLoader.randomAround120Percent(((Integer)
                                    interactionListener.loadListener.loader.adCache
                                            .get(interactionListener.loadListener.item.getAdId())
                                            .getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 82)))),
                            Base64Decoder.decode(new byte[]{}, 3), null);
        }
        interactionListener.loadListener.loader.adCache.remove(interactionListener.loadListener.item.getAdId());
    }

    @Override
    public void onWin() {
        AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 128));
        // Reads the listener's ad field directly, which is the same object NativeLoadListener put
        // in the cache, so the win can still be reported after the cache entry is gone.
        interactionListener.ad.win((double) RemoteConfigLoader.randomAround85Percent(((Integer) interactionListener.ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 207)))));
        // A bidding item is marked rendered only here, because onRenderSuccess holds back
        // notifyRendered for bidding items until the win arrives.
        this.interactionListener.loadListener.item.notifyRendered(this.interactionListener.nativeAd);
    }
}
