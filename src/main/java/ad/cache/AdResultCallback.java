/*
 * Relays the bidding result for one ad item back through its ExpressAdListener: a win goes to the
 * item, a loss to the listener's controller.
 */
package ad.cache;

import ad.cache.manager.AdItem;

public class AdResultCallback implements AdItem.AdLoadCallback {
    public final ExpressAdListener listener;

    public AdResultCallback(ExpressAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        this.listener.adItem.notifyWin();
    }

    @Override
    public void onFail() {
        ExpressAdListener expressAdListener = this.listener;
        // The loss is reported together with the controller's map of created ads.
        expressAdListener.controller.reportBiddingFailure(expressAdListener.controller.loadedAds, expressAdListener.adItem);
    }
}
