/*
 * Loads full-screen splash ads through the ad SDK and tracks each request by its AdItem id.
 * loadSplashAd2 builds an AdSlot sized from the screen and, when the request's JSON parameter asks
 * for it, adds chained-request fields. SplashLoadListener then reports the result back to the
 * AdItem, and BidResultListener finishes bidding requests once the auction outcome arrives.
 * Rendered ads go into splashAds and view containers into containers, both keyed by the same
 * AdItem id. releaseSplash tears down a request's container and resets the shared loading and
 * shown flags.
 */
package app.ad.express;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;

import app.ad.util.RemoteConfigLoader;
import app.analytics.util.AppLogger;
import app.analytics.util.DeviceInfo;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdManager extends AdPlaceholder {


    public static SplashAdManager instance;

    public AdItem adRequest = null;

    public RelativeLayout rootLayout = null;

    public FrameLayout splashContainer;

    public boolean loading = false;

    public boolean shown = false;


    public int retryCount;

    public String primeRit;


    public SparseArray<ViewGroup> containers = new SparseArray<>();
    public SparseArray<CSJSplashAd> splashAds = new SparseArray<CSJSplashAd>();

    /**
     * Lazily creates the shared manager; because the constructor also assigns instance, any later
     * new SplashAdManager replaces it.
     */
    public static SplashAdManager getInstance() {

        if (instance == null) {
            instance = new SplashAdManager();
        }

        return instance;
    }

    /**
     * Runs on the main thread so the view removal happens there. It detaches and forgets the
     * container for this id, then destroys the item. onAdClosed is reported only if a show was
     * recorded, and shown is cleared afterwards so the next ad starts fresh.
     */
    public void releaseSplash(final AdItem adRequest) {



        MainThread2.post2(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = SplashAdManager.this.containers.get(adRequest.getId());
                AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 180) + (container == null));
                if (container != null) {
                    ViewGroup group = (ViewGroup) container.getParent();
                    if (group != null) {
                        group.removeView(container);
                    }
                    SplashAdManager.this.containers.remove(adRequest.getId());

                }
                loading = false;
                if (adRequest != null) {
                    if (shown) {
                        adRequest.onAdClosed();
                    }

                    adRequest.destroy();
                }
                shown = false;
            }
        });

    }


    public SplashAdManager() {
        new SparseArray<>();
        instance = this;
    }

    /**
     * Builds the slot and starts an asynchronous load; results arrive later in SplashLoadListener,
     * not as a return value.
     */
    public void loadSplashAd2(final AdItem adRequest) {

        DeviceInfo.getWindowSize(AdManager.getInstance3().getApplication());
        int screenOrientation = AdManager.getInstance3().getApplication().getResources().getConfiguration().orientation;
        float dp2 = DisplayUtils.getScreenWidthDp(AdManager.getInstance3().getApplication());

        int screenWidth = AdManager.getInstance3().getApplication().getApplicationContext().getResources().getDisplayMetrics().widthPixels;

        int screenHeight = DisplayUtils.getFullScreenHeight(AdManager.getInstance3().getApplication());


        int maxRetryCount = 0;


        float dp = DisplayUtils.pxToDp(AdManager.getInstance3().getApplication(), (float) screenHeight);

        // Accepted sizes are the screen plus 300 in each unit; for example, a 360 dp wide screen
        // gives an express width of 660 dp, and 1080 px gives an image width of 1380 px.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adRequest.getCodeId())
                .setExpressViewAcceptedSize(dp2 + 300, dp + 300)
                .setImageAcceptedSize(screenWidth + 300, screenHeight + 300)
                .setAdLoadType(TTAdLoadType.PRELOAD).setSupportDeepLink(true);


        String strType = adRequest.getParam(NativeDecoder.decodeToString(new byte[]{}, 219));

        if (!TextUtils.isEmpty(strType)) {
            try {
                JSONObject jsonObject = new JSONObject(strType);
                // A missing chain key throws here, so the chained-request block is skipped
                // entirely and the plain slot is loaded.
                int chainNewReq = jsonObject.getInt(Base64Decoder.decode(new byte[]{}, 17));

                try {
                    // The retry limit is optional: if it is absent, maxRetryCount stays 0, which
                    // makes every chained request apply the prime fields.
                    maxRetryCount = jsonObject.getInt(Base64Decoder.decode(new byte[]{}, 14));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (chainNewReq == 1) {


                    // Only the first chained request's code id is kept, so later requests with
                    // other code ids still send that first one.
                    if (primeRit == null) {
                        primeRit = adRequest.getCodeId();
                    }

                    // Short-circuiting means retryCount grows only for bidding requests with a
                    // nonzero limit. With a limit of 3, the first two such loads are sent without
                    // prime fields and the third applies them and resets the count.
                    if (maxRetryCount == 0 || !adRequest.isBidding() || (++retryCount >= maxRetryCount)) {
                        if (adRequest.isBidding()) {
                            AppLogger.logDebug(HeadlineAdAdapter.TAG, adRequest.getName() + NativeDecoder.decodeToString(new byte[]{}, 88) + maxRetryCount);
                        }

                        builder.setPrimeRit(primeRit);
                        // A non-numeric sequence parameter throws NumberFormatException here after
                        // setPrimeRit has already been applied, and retryCount is then not reset.
                        builder.setAdloadSeq(Integer.valueOf(adRequest.getParam(Base64Decoder.decode(new byte[]{}, 172))));
                        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 40) + primeRit + Base64Decoder.decode(new byte[]{}, 176) + (adRequest.getParam(Base64Decoder.decode(new byte[]{}, 238))));

                        retryCount = 0;
                    }


                }

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        AdSlot adSlot = builder.build();
        TTAdNative timerManager = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance3().getApplication());
        // The last argument is the load timeout in milliseconds.
        timerManager.loadSplashAd(adSlot, new SplashLoadListener(this, adRequest), 5000);
    }


    /**
     * Bridges SDK load and render callbacks to one AdItem; the item is reported loaded only after
     * rendering, never on load success alone.
     */
    public static class SplashLoadListener implements TTAdNative.CSJSplashAdListener {

        private final AdItem adItem;
        private final SplashAdManager manager;

        public SplashLoadListener(SplashAdManager manager, AdItem adRequest) {
            this.manager = manager;
            adItem = adRequest;
        }

        @Override
        public void onSplashLoadSuccess(CSJSplashAd timerAd) {

        }

        @Override
        public void onSplashLoadFail(final CSJAdError error) {
            AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 31) + error.getCode() + NativeDecoder.decodeToString(new byte[]{}, 91) + error.getMsg());

            adItem.onLoadFailed(String.valueOf(error.getCode()), error.getMsg());
        }

        @Override
        public void onSplashRenderSuccess(CSJSplashAd timerAd) {
            AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 141) + adItem.getId());
            // Keeps the rendered ad under the item's id so BidResultListener.onFail can later find
            // it and report a loss.
            manager.splashAds.put(adItem.getId(), timerAd);

            if (timerAd.getMediaExtraInfo() != null) {

                if (!TextUtils.isEmpty((String) timerAd.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 112)))) {
                    adItem.setExtra(NativeDecoder.decodeToString(new byte[]{}, 198), (String) timerAd.getMediaExtraInfo().get(Base64Decoder.decode(new byte[]{}, 210)));
                }
            }

            adItem.markRendered();
            if (adItem.isBidding()) {
                Inspent.tjEvent(adItem, "" + (timerAd.getMediaExtraInfo() == null ? null : timerAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 134))));
            } else {
                Inspent.tjEvent(adItem, adItem.getPrice() + "");
            }

            // Bidding items wait for an auction outcome: the callback is registered first, then
            // the bid price read from the ad's extra info is submitted. If that info holds no
            // price, the item is failed instead.
            if (adItem.isBidding()) {
                adItem.setLoadCallback(new BidResultListener(this));

                Object priceObj = timerAd.getMediaExtraInfo() == null ? null : timerAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 157));
                if (priceObj != null) {
                    adItem.setBidPrice((Integer) timerAd.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 182)));
                } else {
                    adItem.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{}, 108));
                }

            } else {
                adItem.notifyLoaded();
                AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 102) + adItem.getId());
            }


        }

        @Override
        public void onSplashRenderFail(CSJSplashAd timerAd, CSJAdError error) {
            adItem.onLoadFailed("", NativeDecoder.decodeToString(new byte[]{}, 77));
        }

        /**
         * Receives the auction outcome for a bidding item: a win completes the load, and a loss
         * reports the loss to the ad and discards it.
         */
        public class BidResultListener implements AdItem.AdLoadCallback {

            private final SplashLoadListener loader;

            public BidResultListener(SplashLoadListener loader) {
                this.loader = loader;
            }

            @Override
            public void onWin() {
                loader.adItem.notifyLoaded();
                AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 98) + loader.adItem.getId());
            }

            @Override
            public void onFail() {

                // The loss price passed to the ad is its own extra-info price run through
                // RemoteConfigLoader.randomAround120Percent.
                if (this.loader.manager.splashAds.get(this.loader.adItem.getId()) != null) {
                    this.loader.manager.splashAds.get(this.loader.adItem.getId()).loss(
                            (double) RemoteConfigLoader.randomAround120Percent((Integer) this.loader.manager.splashAds.get(this.loader.adItem.getId()).getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 60))), NativeDecoder.decodeToString(new byte[]{}, 121), null);
                }

                // Removal runs whether or not an ad was stored, so the map never keeps a lost bid.
                this.loader.manager.splashAds.remove(this.loader.adItem.getId());
            }
        }
    }


}
