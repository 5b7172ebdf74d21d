/*
 * Handles the close of a displayed express ad by dropping it from the loader's cache and then
 * destroying it.
 */
package app.ad.express;

import com.alrorix.broadcast.HeadlineAdAdapter;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class CloseCallback implements AdItem.AdCloseListener {
    public final ExpressInteractionListener interactionListener;

    @Override
    public void nativeClose() {
        // Without an ad the cache entry is left untouched. Removing the entry before destroy keeps
        // the cache from holding a destroyed ad.
        if (this.interactionListener.ad != null) {
            interactionListener.loadListener.loader.adCache.remove(interactionListener.loadListener.item.getAdId());
            this.interactionListener.ad.destroy();
            AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 154));
        }
    }

    public CloseCallback(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
