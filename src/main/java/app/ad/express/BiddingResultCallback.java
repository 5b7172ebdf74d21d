/*
 * Reports the result of a bidding round for a rewarded video cached by RewardLoadListener: a win
 * marks the item ready, while a loss reports a price back to the cached ad and then removes it
 * from the loader's cache.
 */
package app.ad.express;

import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import app.ad.util.RemoteConfigLoader;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class BiddingResultCallback implements AdItem.AdLoadCallback {
    public final RewardLoadListener loadListener;

    public BiddingResultCallback(RewardLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onWin() {
        loadListener.item.notifyReady();
    }

    @Override
    public void onFail() {
        if (loadListener.loader.adCache.get(loadListener.item.getAdId()) != null) {
            // The loss price is the ad's own media-extra value passed through
            // RemoteConfigLoader.randomAround120Percent, and the cast requires that value to be an
            // Integer.
            loadListener.loader.adCache.get(loadListener.item.getAdId()).loss((double) RemoteConfigLoader.randomAround120Percent((Integer) loadListener.loader.adCache.get(loadListener.item.getAdId()).getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[0], 204))), Base64Decoder.decode(new byte[0], 25), null);
        }
        loadListener.loader.adCache.remove(loadListener.item.getAdId());
    }
}
