/*
 * Runs AdRegistrar's deferred second attempt. If the root view now has a parent, the ad views are
 * bound; otherwise a stack trace is printed and no further attempt is made.
 */
package app.ads.splash3;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class RenderRetry implements Runnable {
    public final View view;
    public final List views;
    public final AdRegistrar registrar;

    public RenderRetry(AdRegistrar registrar, View view, List views) {
        this.registrar = registrar;
        this.view = view;
        this.views = views;
    }

    @Override
    public void run() {
        if ((ViewGroup) view.getParent() != null) {
            NativeAdRenderer.bindAdViewsOf(registrar.loader.renderer, (ViewGroup) view, views, registrar.data, registrar.loader.item, registrar.adData);
        } else {
            try {
                // The exception exists only to print a stack trace; it is caught at once and
                // nothing propagates.
                throw new Exception(Base64Decoder.decode(new byte[]{}, 11));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
