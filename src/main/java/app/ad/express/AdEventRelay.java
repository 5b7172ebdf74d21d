/*
 * Forwards a native ad container's close click to the ad item, first notifying it of the close and
 * then releasing it.
 */
package app.ad.express;

import ad.cache.manager.AdItem;
import app.ads.nativead.NativeAdContainer2;

public class AdEventRelay implements NativeAdContainer2.ContainerCloseListener {
    public final AdItem controller;

    public AdEventRelay(AdItem controller) {
        this.controller = controller;
    }

    @Override
    public void onCloseClicked() {
        controller.notifyClosed();
        controller.release();
    }
}
