/*
 * Receives click, exposure and render callbacks for one express response and drives the placement
 * through them. It holds the ExpressAdHandler that created it, the NativeAdData built for the
 * response, and the response itself. The exposure, dislike and bidding handlers it creates read
 * that state through its fields. After a successful render, isBidding decides whether the ad goes
 * to the placement at once or is first entered into a bid.
 */
package ad.cache;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.nativedecode.NativeDecoder;

import java.util.HashMap;

import com.nativedecode.NativeDecoder.StringDecoder;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;

public class ExpressInteractionHandler implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdHandler adHandler;
    public final NativeAdData nativeAdData;
    public final ExpressResponse response;

    @Override
    public void onAdClick() {
        adHandler.placement.onClick();
        AppLogger.logDebug(adHandler.slotManager.tag, StringDecoder.decode(new byte[]{}, 249));
    }

    @Override
    public void onAdExposed() {
        AppLogger.logDebug(adHandler.slotManager.tag, StringDecoder.decode(new byte[]{}, 96));
    }

    @Override
    public void onAdRenderFail(View view, String s, int i) {
        AppLogger.logDebug(adHandler.slotManager.tag, StringDecoder.decode(new byte[]{}, 81) + s + i);
        adHandler.placement.onRenderFail(i + "", s);
    }

    @Override
    public void onAdRenderSuccess(View view, float v, float v1) {
        AppLogger.logDebug(adHandler.slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 90) + v + StringDecoder.decode(new byte[]{}, 10) + v1);

        // The two float values from the render callback are stored as strings in the ad info's
        // extras.
        HashMap<String, String> extras = nativeAdData.getInfo().getExtras();
        extras.put(StringDecoder.decode(new byte[]{}, 34), String.valueOf(v));
        extras.put(NativeDecoder.decodeToString(new byte[]{}, 169), String.valueOf(v1));
        // The rendered view replaces the media view set at load time in ExpressAdHandler.
        nativeAdData.setMediaView(view);
        nativeAdData.setRegisterCallback(new ExposureReporter(this));
        response.setAdDislikeListener(new ExpressDislikeHandler(this));
        // A bidding placement cannot bid without an eCPM, so it fails with an empty code and
        // message. For example, an eCPM of "" ends here, while "120" submits 120 and waits for
        // BiddingResultHandler.
        if (adHandler.placement.isBidding() && TextUtils.isEmpty(response.getECPMLevel())) {
            adHandler.placement.onRenderFail("", "");
        } else if (adHandler.placement.isBidding()) {
            adHandler.placement.setBidCallback(new BiddingResultHandler(this));
            adHandler.placement.submitBid(Integer.valueOf(response.getECPMLevel()));
        } else {
            adHandler.placement.onAdReady(nativeAdData);
        }
    }

    @Override
    public void onAdUnionClick() {
        AppLogger.logDebug(adHandler.slotManager.tag, NativeDecoder.decodeToString(new byte[]{}, 87));
    }

    public ExpressInteractionHandler(ExpressAdHandler expressAdHandler, NativeAdData nativeAdData, ExpressResponse response1) {
        this.adHandler = expressAdHandler;
        this.nativeAdData = nativeAdData;
        this.response = response1;
    }
}
