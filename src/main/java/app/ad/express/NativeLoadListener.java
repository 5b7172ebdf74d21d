/*
 * Handles the result of one express ad request. The first returned ad is marked loaded and cached
 * in the loader by ad id. It is then wrapped in a NativeAdData and given an
 * ExpressInteractionListener before rendering starts. An empty list, a null first ad or an SDK
 * error is reported to the item as a load failure.
 */
package app.ad.express;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.util.List;

public class NativeLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ExpressAdLoader loader;
    public final AdItem item;

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used, which matches the single-ad count set on the request; any
        // further ads are ignored.
        if (ads.size() > 0 && ads.get(0) != null) {
            final TTNativeExpressAd ad = ads.get(0);
            item.markLoaded();
            if (ad != null && ad.getMediaExtraInfo() != null &&
                    !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 168)))) {
                item.putExtra(Base64Decoder.decode(new byte[]{}, 19), (String) ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 210)));
            }
            // Bidding items report a value from the ad's media extra info, and other items report
            // their source name. Both are concatenated with "", so a null becomes the text "null".
            Inspent.tjEvent(this.item, item.isBidding() ? ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 242)) + "" : item.getSourceName() + "");
            // 按广告位缓存广告对象
            loader.adCache.put(item.getAdId(), ad);
            final NativeAdData renderer = new NativeAdData(AdManager.getInstance().getApplication(), item);
            renderer.setRenderType(NativeDecoder.decodeToString(new byte[]{}, 230));
            AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 79));
            // The listener is attached before render() so that the render results started here
            // have a receiver.
            ad.setExpressInteractionListener(new ExpressInteractionListener(this, renderer, ad));
            ad.render();
        } else {
            item.notifyLoadFail("", NativeDecoder.decodeToString(new byte[]{}, 146));
        }
    }

    public NativeLoadListener(ExpressAdLoader loader, AdItem item) {
        this.loader = loader;
        this.item = item;
    }

    @Override
    public void onError(int code, String message) {
        StringBuilder builder = new StringBuilder();
        // The log line combines fixed text pieces, the code and the SDK message. The item receives
        // the code as text together with the original message.
        StringHelpers.appendDecoded(new byte[]{}, 7, builder, code);
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, builder.append(Base64Decoder.decode(new byte[]{}, 55)).append(message).toString());
        item.notifyLoadFail("" + code, message);
    }
}
