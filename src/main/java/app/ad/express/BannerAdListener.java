/*
 * Listens for the ad SDK's callbacks on one banner express ad and turns them into state changes on
 * its AdItem. Clicks and shows are logged and forwarded to the item. A render failure reports the
 * error code and message. A successful render attaches the ad view, either through the
 * LoadCallback or straight onto the last activity, then marks the item rendered. It also stores
 * the view in the loader's adViews map, where BannerAdLoader.destroyAd later finds it by item id.
 */
package app.ad.express;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.yzs.phonefont.R;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.feed.UpdateConfig;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;

public class BannerAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Owner of the shared adViews map that onRenderSuccess fills for this item.
     */
    public final BannerAdLoader loader;
    public final AdItem adItem;
    /**
     * May be null; onRenderSuccess then adds the view to the activity instead of handing it over.
     */
    public final LoadCallback callback;

    public BannerAdListener(BannerAdLoader loader, AdItem adItem, LoadCallback callback){
        this.loader = loader;
        this.adItem = adItem;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 171) + type);
        adItem.onClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 64) + type);
        adItem.onShown();

        Inspent.tjShowEvent(adItem);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        String tag = HeadlineAdAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 177, builder, i);
        AppLogger.logDebug(tag, builder.append(NativeDecoder.decode(new byte[]{}, 50)).append(s).toString());
        // The integer error code is sent as its decimal string, alongside the SDK's message.
        adItem.reportResult(String.valueOf(i), s);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 104) + width
                + Base64Decoder.decode(new byte[]{}, 95) + height);

        // A second success callback for an item already in RENDERED returns here, so the view is
        // not attached or stored twice.
        if(adItem.getState() == AdItem.RENDERED) return;

        Activity activity = AdSdkManager.getInstance().getLastActivity();
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 230) + activity.toString()
                + NativeDecoder.decode(new byte[]{}, 242) + activity.getClass().getName());
        // In test mode the result is reported with an empty code and the method returns before
        // attaching the view. The item is then never marked rendered and its view never enters
        // adViews.
        if(AdManager.getInstance().isTestMode()) {
            adItem.reportResult("", NativeDecoder.decode(new byte[]{}, 244));
            AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 112));
            return;
        }

        // The bottom, horizontally centred layout is used when the view is added to a FrameLayout
        // wrapper or directly to the activity content. The callback branch for a non-zero update
        // type passes the raw view, so these params go unused there.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        view.setId(R.id.jdi);
        ViewGroup adView = new FrameLayout(AdSdkManager.getInstance().getLastActivity());
        if(callback!=null) {
            // With update type 0 the callback receives the wrapper FrameLayout holding the ad
            // view; any other type hands over the bare ad view.
            if(UpdateConfig.getInstance().getUpdateType() == 0) {
                adView.addView(view, params);
                callback.bindView(adView, NativeDecoder.decode(new byte[]{}, 31));
            }else{
                callback.bindView(view, NativeDecoder.decode(new byte[]{}, 105));
            }
        }else {
            AdSdkManager.getInstance().getLastActivity().addContentView(view, params);
        }

        adItem.onRendered();
        // The bare ad view is stored, not the wrapper, keyed by item id for destroyAd to release.
        loader.adViews.put(adItem.getId(), view);
    }

}
