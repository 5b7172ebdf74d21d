/*
 * Binds a loaded ad to views supplied by the app. For bidding ads it first sends a win
 * notification, then installs an AdEventListener that shares the caller's view list. It hands the
 * root view to the renderer's bindAdViews, or retries once after 200 ms through RenderRetry when
 * the root has no parent yet.
 */
package app.ads.splash3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import app.ads.nativead.AdRegisterCallback;
import app.analytics.util.AppLogger;

public class AdRegistrar implements AdRegisterCallback {
    public final NativeUnifiedADData data;
    public final NativeAdData adData;
    public final AdLoadListener loader;

    public AdRegistrar(AdLoadListener loader, NativeUnifiedADData data, NativeAdData adData) {
        this.loader = loader;
        this.data = data;
        this.adData = adData;
    }

    @Override
    public void registerAd(ViewBinder container, List<View> views, FrameLayout.LayoutParams params) {
        View v = container.getRootView();
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 24), Base64Decoder.decode(new byte[]{}, 116));
        if (loader.item.isBidding()) {
            // Sent before binding, with the ad's own eCPM as the winning price.
            data.sendWinNotification(data.getECPM());
        }
        data.setNativeAdEventListener(new AdEventListener(this, views));
        // bindAdViews moves the root's children into a wrapper, so a root without a parent is
        // deferred rather than bound now.
        if ((ViewGroup) v.getParent() == null) {
            v.postDelayed(new RenderRetry(this ,v, views), 200);
        } else {
            NativeAdRenderer.bindAdViewsOf(loader.renderer, (ViewGroup) v, views, data, loader.item, adData);
        }
    }
}
