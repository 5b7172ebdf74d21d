/*
 * Passes an AdItem's bidding outcome back to its full-screen listener: a win shows the loaded ad,
 * and a loss is reported through AdState along with its stored ads.
 */
package ad.cache;

import ad.cache.manager.AdItem;

public class ReloadCallback implements AdItem.AdLoadCallback {
    public final FullScreenAdListener listener;

    public ReloadCallback(FullScreenAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        listener.item.show();
    }

    @Override
    public void onFail() {
        listener.adState.reportBiddingFailure(listener.adState.fullScreenAds, listener.item);
    }
}
