/*
 * Drives a splash ad through loading, optional bidding and display for the ad SDK, which reports
 * each stage through adListener. Load-stage events act on activeRequest and find its ad in
 * splashAds by the request's ad index. Display-stage events such as click, exposure, show and
 * close go to listener. Dismiss, skip and landing-page close all end in releaseAd.
 */
package ad.cache;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.baidu.BaiduAdAdapter;
import com.nativedecode.NativeDecoder;

import java.lang.ref.SoftReference;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.message.DpUtil;

public class SplashAdController extends BiddingReporter {
    /**
     * Request being loaded; the load callbacks do nothing while it is null.
     */
    public AdItem activeRequest;
    /**
     * Loaded splash ads keyed by AdItem.getAdIndex(); a failed load removes its entry.
     */
    public SparseArray<SplashAd> splashAds;

    // 开屏广告渲染容器
    public ViewGroup container = new SoftReference<ViewGroup>(null).get();
    /**
     * Ad shown in the container; releaseAd destroys it and then resets it to null.
     */
    public SplashAd splashAd;

    /**
     * Item told about click, exposure, show and close events; it can differ from activeRequest.
     */
    public AdItem listener;

    public SplashAdController(){
        this.activeRequest = null;
        this.splashAds = new SparseArray<SplashAd>();
    }

    // 开屏广告监听器
    public SplashInteractionListener adListener = new SplashInteractionListener() {
        @Override
        public void onADLoaded() {
            if (activeRequest != null) {
                AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 174));
                activeRequest.markLoaded();
                // With bidding, success waits for the bid outcome and the ad's eCPM level is sent
                // as the bid; without bidding, the item's configured eCPM is reported and success
                // is signalled at once.
                if (activeRequest.isBiddingEnabled()) {

                    //广告加载成功后，获取ecpm价格
                    SplashAd ad = splashAds.get(activeRequest.getAdIndex());
                    // The callback is registered before the price goes out: losing hands the ad
                    // map and request to reportBiddingFailure, and winning completes the load.
                    activeRequest.setBiddingCallback(new AdItem.AdLoadCallback() {
                        @Override
                        public void onFail() {
                            reportBiddingFailure(splashAds, activeRequest);
                        }

                        @Override
                        public void onWin() {
                            activeRequest.notifyLoadSuccess();
                        }
                    });
                    // An empty or missing eCPM level cannot be bid, so a bid error is reported
                    // instead; for example, level "350" parses to 350, which is logged through
                    // tjEvent and then submitted.
                    if (ad != null && !TextUtils.isEmpty(ad.getECPMLevel())) {
                        int price = Integer.parseInt(ad.getECPMLevel());
                        Inspent.tjEvent(activeRequest, price + "");
                        activeRequest.submitBidPrice(price);
                    } else {
                        activeRequest.notifyBidError("", NativeDecoder.decodeToString(new byte[]{}, 100));
                    }
                } else {
                    Inspent.tjEvent(activeRequest,activeRequest.getEcpm()+"");
                    activeRequest.notifyLoadSuccess();
                }
            }
        }

        @Override
        public void onAdClick() {
            AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 169));
            if (listener != null) {
                listener.notifyClick();
            }
        }

        @Override
        public void onAdDismissed() {
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 69));
            if (listener != null) {
                listener.notifyClose();
            }
            // Dismiss, skip and landing-page close all notify close first and then release the ad.
            releaseAd();
        }

        @Override
        public void onAdExposed() {
            if (listener != null) {
                listener.notifyExposure();
            }
        }

        @Override
        public void onAdFailed(String reason) {
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 57) + reason);
            if (activeRequest != null) {
                // Drops the failed ad so the index no longer maps to it, then passes the SDK's
                // reason on with the failure.
                splashAds.remove(activeRequest.getAdIndex());
                activeRequest.notifyLoadFail(
                        Base64Decoder.decode(new byte[]{}, 210),
                        NativeDecoder.decodeToString(new byte[]{}, 238),
                        NativeDecoder.decodeToString(new byte[]{}, 131),
                        reason);
            }
        }

        @Override
        public void onAdPresent() {
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 70));
            listener.notifyShow();
            Inspent.tjShowEvent(listener);
        }

        @Override
        public void onAdSkip() {
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 193));
            if (listener != null) {
                listener.notifyClose();
            }
            releaseAd();
        }

        @Override
        public void onLpClosed() {
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 223));
            if (listener != null) {
                listener.notifyClose();
            }
            releaseAd();
        }

        @Override
        public void onAdCacheFailed() {
            // The cache outcome is only logged; load state is left unchanged.
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 102));
        }

        @Override
        public void onAdCacheSuccess() {
            AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 73));
        }
    };

    //释放广告
    public void releaseAd() {
        // Destroys splashAd and detaches the container inside a Runnable posted through
        // MainThread2; setting splashAd to null after destroy keeps a second release, such as skip
        // followed by dismiss, from destroying it twice.
        MainThread2.post2(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    if (splashAd != null) {
                        splashAd.destroy();
                        splashAd = null;
                    }
                    DpUtil.SplashUtils.removeFromParent(container);
                }
            }
        });
    }

}
