/*
 * Receives the result of a placement's bid. On a loss it reports a bidding failure for the cached
 * express responses. On a win it reports the win to the SDK with a price derived from the
 * response's eCPM, then hands the native ad data to the placement as ready. All state comes from
 * the ExpressInteractionHandler it was built with, which registers it through setBidCallback
 * before submitting the bid.
 */
package ad.cache;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.nativedecode.NativeDecoder;

import app.ad.util.RemoteConfigLoader;
import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;

public class BiddingResultHandler implements AdItem.AdLoadCallback {
    public final ExpressInteractionHandler interactionHandler;

    public BiddingResultHandler(ExpressInteractionHandler expressInteractionHandler) {
        this.interactionHandler = expressInteractionHandler;
    }

    @Override
    public void onFail() {
        AppLogger.debugTrace(interactionHandler.adHandler.slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 145));
        interactionHandler.adHandler.slotManager.reportBiddingFailure(interactionHandler.adHandler.slotManager.expressResponses, interactionHandler.adHandler.placement);
    }

    @Override
    public void onWin() {
        AppLogger.debugTrace(interactionHandler.adHandler.slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 6));
        ExpressResponse response = interactionHandler.response;
        // getECPMLevel returns a string, and Integer.parseInt throws NumberFormatException if it
        // is empty or not numeric; the bid is only submitted after onAdRenderSuccess rejects an
        // empty value.
        int ecpm = Integer.parseInt(response.getECPMLevel());
        int price = RemoteConfigLoader.randomAround85Percent(ecpm);
        // report the win to the SDK with the adjusted price
        response.biddingSuccess(BiddingReporter.buildBidParams(NativeDecoder.decodeToString(new byte[]{}, 1), true, price), null);
        // In the bidding path onAdReady is deferred to here, so the placement receives the ad only
        // after its bid has won.
        interactionHandler.adHandler.placement.onAdReady(interactionHandler.nativeAdData);
    }
}
