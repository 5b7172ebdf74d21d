/*
 * Receives display callbacks from a shown splash ad and forwards them to the manager's current
 * adRequest. A show sets the manager's shown flag, which releaseSplash later reads. A close
 * reports the close and then releases the request. When no adRequest is set, clicks and shows are
 * recorded through AdItem.logAdEvent instead.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;

import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;

public class SplashEventListener implements CSJSplashAd.SplashAdListener {

    public final SplashAdManager manager;

    public SplashEventListener(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 170));
        // With no current request nothing is released, so the manager's shown flag stays as it
        // was.
        if (manager.adRequest != null) {
            manager.adRequest.onAdClosed();

            manager.releaseSplash(manager.adRequest);

        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 224));
        if (manager.adRequest != null) {
            manager.adRequest.onAdClick();
        } else {
            AdItem.logAdEvent(Base64Decoder.decode(new byte[]{}, 221), AdItem.AdLogType.CLICK, "");
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 94));
        // The flag is set before the null check, so a show is recorded even when no request is
        // attached.
        manager.shown = true;
        if (manager.adRequest != null) {
            manager.adRequest.onAdShow();
            Inspent.tjShowEvent(manager.adRequest);
            MainThread2.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    boolean shown = SplashEventListener.this.manager.shown;
                }
            }, 6000);
        } else {
            AdItem.logAdEvent(Base64Decoder.decode(new byte[]{}, 224), AdItem.AdLogType.SHOW, "");
        }
    }

  }
