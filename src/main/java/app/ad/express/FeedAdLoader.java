/*
 * Builds a one-ad preload AdSlot for an AdItem and requests a feed ad from the SDK, with a new
 * FeedAdListener receiving the result. When the item carries a JSON extra marking it as part of a
 * multi-slot group, the first code id seen becomes primeRit. That id is then attached to the
 * request along with a load sequence number, which for bidding items happens only on every
 * reloadTime-th call. The loader also owns feedAds, the map of loaded ads keyed by ad id.
 */
package app.ad.express;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.analytics.util.AppLogger;
import app.analytics.util.DeviceInfo;
import app.analytics.util.IntPair;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class FeedAdLoader extends AdPlaceholder {

    public int adCount;
    /**
     * Code id of the first multi-slot item loaded; it is kept for the loader's lifetime and sent
     * on later qualifying requests.
     */
    public String primeRit;
    /**
     * Counts bidding loads since the last request that carried primeRit; it is reset to 0 when one
     * is sent.
     */
    public int loadCount;

    /**
     * Loaded ads keyed by AdItem ad id; entries are removed on a bid loss or on close.
     */
    public SparseArray<TTFeedAd> feedAds = new SparseArray<>();

    public void loadAd(AdItem adItem ) {
        IntPair intPair = DeviceInfo.getWindowSize(AdManager.getInstance3().getApplication());
        adCount = intPair.getFirst();
        int second = intPair.getSecond();
        if (adCount > second) {
            adCount = second;
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(adItem.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        String ritInfo = adItem.getExtra(NativeDecoder.decodeToString(new byte[] {}, 191));
        if (!TextUtils.isEmpty(ritInfo)) {

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(ritInfo);
                int multiRit = jsonObject.getInt(NativeDecoder.decodeToString(new byte[] {}, 36));
                int reloadTime = 0;
                try {
                // A missing reloadTime leaves the value at 0, which means no throttling.
                reloadTime = jsonObject.getInt(Base64Decoder.decode(new byte[] {}, 141));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (multiRit == 1) {
                    //主广
                    if (primeRit == null) {
                        primeRit = adItem.getCodeId();
                    }
                    // bidding slots only reload after reloadTime attempts
                    if (reloadTime == 0 || !adItem.isBidding() || ++loadCount >= reloadTime) {
                        if (adItem.isBidding()) {
                            AppLogger.logDebug(HeadlineAdAdapter.TAG, adItem.getSlotKey() + NativeDecoder.decodeToString(new byte[] {}, 172) + reloadTime);
                        }
                        //主广广告位需要设置该参数，值为主广的adcodeid
                        adSlotBuilder.setPrimeRit(primeRit);
                        // A missing or non-numeric sequence extra throws NumberFormatException,
                        // which is caught below after setPrimeRit has already run and before
                        // loadCount is reset; the request is still sent.
                        adSlotBuilder.setAdloadSeq(Integer.valueOf(adItem.getExtra(Base64Decoder.decode(new byte[] {}, 229))));
                        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[] {}, 10) + primeRit + Base64Decoder.decode(new byte[] {}, 17) + adItem.getExtra(Base64Decoder.decode(new byte[] {}, 41)));
                        loadCount = 0;
                    }


                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

        }

        AdSlot adSlot = adSlotBuilder.build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication());
        adNative.loadFeedAd(adSlot, new FeedAdListener(this, adItem));
    }
}
