/*
 * Receives click, show and render events for one express ad and forwards them to the AdItem. A
 * successful render fills the NativeAdData with the rendered size and view and installs the
 * register and close callbacks. It then either completes the item at once or, for bidding items,
 * records a price and waits for the bidding outcome via BiddingCallback. The callbacks it creates
 * share its three fields and reach the loader's cache through loadListener.
 */
package app.ad.express;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.HashMap;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Gives access to both the loader, for its cache, and the item.
     */
    public final NativeLoadListener loadListener;
    public final NativeAdData nativeAd;
    public final TTNativeExpressAd ad;

    public ExpressInteractionListener(NativeLoadListener loadListener, NativeAdData nativeAd, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.nativeAd = nativeAd;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.item.markClicked();
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 226));
    }

    @Override
    public void onAdShow(View view, int type) {
        this.loadListener.item.markShown();
        // The item is marked shown before the show event is reported.
        Inspent.tjShowEvent(this.loadListener.item);
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 57));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The numeric render error code is passed on as text; for example, 101 becomes "101".
        loadListener.item.notifyLoadFail(String.valueOf(code), msg);
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 48));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 95) + width + NativeDecoder.decodeToString(new byte[]{}, 18) + height);
        // Width and height are stored as strings in the native data's ext info map.
        HashMap<String, String> extInfo = this.nativeAd.getExtInfo();
        extInfo.put(NativeDecoder.decodeToString(new byte[]{}, 154), String.valueOf(width));
        extInfo.put(NativeDecoder.decodeToString(new byte[]{}, 44), String.valueOf(height));
        this.nativeAd.setMediaView(view);
        this.nativeAd.setRegisterViewListener(new DislikeRegister(this));
        this.loadListener.item.setCloseCallback(new CloseCallback(this));

        // Copies a media extra value onto the item only when the checked extra is a non-empty
        // string.
        if (ad != null && ad.getMediaExtraInfo() != null &&
                !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 76)))) {
            this.loadListener.item.putExtra(Base64Decoder.decode(new byte[]{}, 128), (String) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 145)));
        }

        // Bidding items are not completed here. They get a BiddingCallback and a price, and
        // notifyRendered follows later in BiddingCallback.onWin. A null ad or a missing price
        // fails the item instead.
        if (this.loadListener.item.isBidding()) {
            if (ad == null) {
                this.loadListener.item.notifyLoadFail("", NativeDecoder.decodeToString(new byte[]{}, 100));
                return;
            }
            this.loadListener.item.setLoadCallback(new BiddingCallback(this));
            if (ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 157)) != null) {
                this.loadListener.item.setPrice((Integer) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 32)));
                return;
            } else {
                this.loadListener.item.notifyLoadFail("", Base64Decoder.decode(new byte[]{}, 133));
                return;
            }
        }
        // Non-bidding items finish here with the filled native data.
        this.loadListener.item.notifyRendered(this.nativeAd);
    }
}
