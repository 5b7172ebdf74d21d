/*
 * Builds a one-ad express AdSlot request for an AdItem and starts the load through TTAdSdk,
 * passing the result to a NativeLoadListener. An item parameter holding a JSON object can switch
 * on prime-rit and load-sequence settings. For bidding items, loadCount counts requests across
 * calls so these settings are applied only every allGet-th time. Loaded ads are then stored in
 * adCache under the item's ad id, where the other callbacks read and clear them.
 */
package app.ad.express;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ad.util.ScreenWidthHelper;
import app.analytics.util.AppLogger;
import app.analytics.util.DeviceInfo;
import app.analytics.util.IntPair;
import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressAdLoader extends AdPlaceholder {
    /**
     * Code id of the first prime item seen. Once set, it is reused for every later prime request
     * from this loader.
     */
    public String primeRit;
    /**
     * The smaller of the two window dimensions, refreshed on every loadAd call.
     */
    public int shortSide;
    /**
     * Number of bidding prime requests sent without prime settings since they were last applied.
     * It is reset to 0 when they are applied.
     */
    public int loadCount;
    /**
     * Loaded ads keyed by AdItem ad id. NativeLoadListener fills it; BiddingCallback.onFail and
     * CloseCallback remove entries from it.
     */
    public SparseArray<TTNativeExpressAd> adCache = new SparseArray<>();

    public void loadAd(final AdItem item) {
        IntPair windowSize = DeviceInfo.getWindowSize(AdManager.getInstance().getApplication());
        shortSide = windowSize.getFirst();
        int secondSize = windowSize.getSecond();
        // Keeps the minimum. For example, 1080x2340 gives 1080, and 2340x1080 also gives 1080.
        if (shortSide > secondSize) {
            shortSide = secondSize;
        }
        AdSlot.Builder supportDeepLink = new AdSlot.Builder()
                .setCodeId(item.getCodeId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1);

        String creative = item.getParam(NativeDecoder.decodeToString(new byte[]{}, 243));
        if (!TextUtils.isEmpty(creative)) {
            try {
                JSONObject creativeObj = new JSONObject(creative);
                int isPrime = creativeObj.getInt(Base64Decoder.decode(new byte[]{}, 128));
                // If the allGet key is missing it stays 0, and the check below then applies the
                // prime settings on every request.
                int allGet = 0;
                try {
                    allGet = creativeObj.getInt(NativeDecoder.decodeToString(new byte[]{}, 87));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isPrime == 1) {
                    if (primeRit == null) {
                        primeRit = item.getCodeId();
                    }
                    int count = loadCount + 1;
                    // Example with allGet 3 and a bidding item: calls 1 and 2 store loadCount 1
                    // and 2 and skip the settings. Call 3 gets count 3 >= 3, applies them and
                    // resets loadCount to 0. Non-bidding items apply them every time.
                    if (allGet == 0 || !item.isBidding() || count >= allGet) {
                        if (item.isBidding()) {
                            AppLogger.logDebug(HeadlineAdAdapter.TAG, item.getLogName() + Base64Decoder.decode(new byte[]{}, 140) + allGet);
                        }
                        supportDeepLink
                                .setPrimeRit(primeRit)
                                .setAdloadSeq(Integer.valueOf(item.getParam(NativeDecoder.decodeToString(new byte[]{}, 209))));
                        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 18) + primeRit + NativeDecoder.decodeToString(new byte[]{}, 5) + item.getParam(NativeDecoder.decodeToString(new byte[]{}, 6)));
                        loadCount = 0;
                    } else {
                        loadCount = count;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The width comes from the item extras as a string. A value of 0 falls back to the screen
        // width, and the height is always passed as 0.
        int width = Integer.valueOf((String) item.getExtras().get(Base64Decoder.decode(new byte[]{}, 181)));
        if (width == 0) {
            width = ScreenWidthHelper.getScreenWidth();
        }
        supportDeepLink.setExpressViewAcceptedSize(width, 0);
        AdSlot slot = supportDeepLink.build();
        TTAdSdk.getAdManager()
                .createAdNative(AdManager.getInstance().getApplication())
                .loadNativeExpressAd(slot, new NativeLoadListener(this, item));
    }
}
