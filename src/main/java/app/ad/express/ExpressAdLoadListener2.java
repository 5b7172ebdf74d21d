/*
 * Handles the outcome of a native express ad request for one ad session. On error, it logs the
 * error code and message and reports a load failure. On success, it takes the first ad and marks
 * the session loaded. It then copies a media extra value into the session and reports an event.
 * Last, it checks the host activity, test mode and session status before it attaches the
 * interaction and dislike listeners and renders the ad.
 */
package app.ad.express;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.StringDecoder;
import app.analytics.util.AppLogger;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;

import java.util.List;

public class ExpressAdLoadListener2 implements TTAdNative.NativeExpressAdListener {
    public final BannerAdLoader adManager;
    public final AdItem adSession;
    public final LoadCallback adActivityHost;
    /**
     * The host may be null; that case is handled only once an ad arrives.
     */
    public ExpressAdLoadListener2(BannerAdLoader mgr, AdItem adRequest,LoadCallback activity) {
        adManager = mgr;
        adSession = adRequest;
        adActivityHost = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 191, builder, errCode);
        AppLogger.logDebug(HeadlineAdAdapter.TAG, builder.append(NativeDecoder.decodeToString(new byte[]{},118)).append(msg).toString());
        // The numeric code is passed on as text, so code 40001 becomes "40001".
        adSession.onLoadFailed(String.valueOf(errCode), msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used; an empty list or a null first element fails with an empty
        // code and message.
        if (ads.isEmpty() || ads.get(0) == null) {
            adSession.onLoadFailed("", "");
            return;
        }
        // The session is marked loaded before the checks below, so a later failure follows this
        // mark.
        adSession.markLoaded();
        TTNativeExpressAd ad = ads.get(0);
        // Copy a value from the ad's media extra info into the session when present
        if (ad != null) {
            if (ad.getMediaExtraInfo() != null) {
                if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{},201)))) {
                    String value = (String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{},217));
                    adSession.putExtra(StringDecoder.decode(new byte[]{},224), value);
                }
            }
        }
        if (adSession.isReportFromExtra()) {
            // If the media extra info is null, concatenating null with "" reports the text "null".
            Inspent.tjEvent(adSession, (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{},24))) + "");
        } else {
            Inspent.tjEvent(adSession, adSession.getReportValue() + "");
        }
        // The dislike callback below needs the activity, so a missing host ends with a failure.
        if (adActivityHost == null || adActivityHost.getActivity() == null) {
            AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},3));
            adSession.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{},81));
            return;
        }
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},27));
        // In test mode the load ends as a failure and the ad is not rendered.
        if (AdManager.getInstance3().isTestMode()) {
            adSession.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{},77));
            AppLogger.logDebug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{},29));
            return;
        }
        // A stopped session returns silently, and no failure is reported.
        if (adSession.getStatus() == AdItem.STATUS_STOPPED) return;
        ad.setExpressInteractionListener(new BannerAdListener(adManager, adSession, adActivityHost));
        ad.setDislikeCallback(adActivityHost.getActivity(), new AdDislikeCallback(adSession));
        // Both listeners are attached before render, so the callbacks from rendering have a
        // receiver.
        ad.render();
    }

}
