/*
 * Requests one banner express ad per AdItem, sized from the screen width and the feed update type.
 * The request can be placed in a prime-rit preload sequence according to a JSON parameter on the
 * item. The SDK's answer goes to an ExpressAdLoadListener built with this loader, and rendered
 * views land in adViews through BannerAdListener. loadCount and primeRit persist across loadAd
 * calls, so the order of requests decides which ones join the sequence. destroyAd removes an
 * item's entries from both maps and recycles it.
 */
package app.ad.express;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import app.toast.SplashUtils;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.feed.UpdateConfig;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdLoader extends AdPlaceholder {

    /**
     * Requests skipped since the last one that joined the sequence; reset to 0 whenever one joins.
     */
    public int loadCount;
    /**
     * Taken from the first type-1 item's code id and then reused for every later item.
     */
    public String primeRit;
    public SparseArray<View> adViews = new SparseArray<>();

    /**
     * Keyed by item id like adViews; destroyAd removes the entry.
     */
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();

    public void loadAd(AdItem adItem) {
        // A disabled item is marked failed and no request is made.
        if (!adItem.isEnabled()) {
            adItem.markFailed();
            return;
        }
        Activity activity = AdSdkManager.getInstance().getLastActivity();
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 195) + adItem.getCodeId());

        DisplayMetrics dm = AdManager.getInstance().getApplication().getResources().getDisplayMetrics();
        float density = dm.density;

        int feedType = UpdateConfig.getInstance().getUpdateType();
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);

        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 128) + point.x);

        int imageWidth;
        int expressWidth;
        // Type 0 uses 13/32 of the screen width, e.g. 1080 px gives 438. Other types use the full
        // width; the width sent to the slot is recomputed from imageWidth below.
        if (feedType == 0) {
            imageWidth = point.x * 13 / 32;
            expressWidth = Math.round(point.x / 6.4f / 2);
            AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 133));
        } else {
            imageWidth = point.x;
            AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 168));
            expressWidth = Math.round(imageWidth / 6.4f);
        }
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 99) + imageWidth);
        // Converts imageWidth to dp, e.g. 438 px at density 3 gives 146.5 truncated to 146; full
        // width 1080 at density 3 gives 360.
        expressWidth = dpToPx(imageWidth);
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 200) + expressWidth);

        // Width comes from the line above; the express height is fixed at 55, and the image size
        // at 640 by 100.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adItem.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, 55)
                .setImageAcceptedSize(640, 100)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        String param = adItem.getParam(Base64Decoder.decode(new byte[]{}, 210));
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject configJson = new JSONObject(param);
                // A missing or non-integer type throws and skips the whole prime-rit block, but
                // the ad is still requested without it. count is optional and stays 0 if absent.
                int type = configJson.getInt(NativeDecoder.decode(new byte[]{}, 5));
                int count = 0;
                try {
                    count = configJson.getInt(Base64Decoder.decode(new byte[]{}, 52));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == 1) {
                    if (primeRit == null) {
                        primeRit = adItem.getCodeId();
                    }

                    // Only every count-th request joins the prime-rit preload sequence
                    if (count == 0 || !adItem.isEnabled() || loadCount + 1 >= count) {
                        if (adItem.isEnabled()) {
                            AppLogger.logDebug(HeadlineAdAdapter.TAG, adItem.getName() + NativeDecoder.decode(new byte[]{}, 215) + count);
                        }
                        builder.setPrimeRit(primeRit);
                        builder.setAdloadSeq(Integer.valueOf(adItem.getParam(Base64Decoder.decode(new byte[]{}, 100))));
                        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 142) + primeRit
                                + Base64Decoder.decode(new byte[]{}, 238)
                                + adItem.getParam(Base64Decoder.decode(new byte[]{}, 124)));
                        // With count 3 and loadCount starting at 0, the first two calls only
                        // increment loadCount; the third sees 2 + 1 >= 3, joins, and resets. A
                        // non-numeric sequence param throws at the line above, after setPrimeRit,
                        // so loadCount is not reset.
                        loadCount = 0;
                    } else {
                        loadCount++;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        AdSlot mAdSlot = builder.build();
        // A new TTAdNative is built from the application context for each request.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication());
        mTTAdNative.loadBannerExpressAd(mAdSlot, new ExpressAdLoadListener(this, adItem));
    }

    // Divides a pixel value by the current activity's screen density, rounded
    public static int dpToPx(float dipValue) {
        // Uses the last activity's density, while loadAd logs metrics taken from the application.
        // Rounding by adding 0.5 before truncation is half-up only for non-negative inputs.
        Activity activity = AdSdkManager.getInstance().getLastActivity();
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dipValue / scale + 0.5f);
    }

    public void destroyAd(AdItem adItem) {
        View view = adViews.get(adItem.getId());
        // The view is released before its map entry is dropped. The item is recycled last, after
        // both maps have forgotten its id.
        SplashUtils.release(view);
        adViews.remove(adItem.getId());
        expressAds.remove(adItem.getId());
        adItem.recycle();

        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decode(new byte[]{}, 22));
    }


}
