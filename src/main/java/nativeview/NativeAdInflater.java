package nativeview;

import android.view.View;

import ad.cache.manager.AdManager;
import ad.view.closable.NativeAdTemplateView;
import app.ads.nativead.NativeAdData;

/**
 * Inflates the template view of a loaded native ad (the Pangle feed listener calls it once the ad data is filled).
 */
public class NativeAdInflater {
    public static View inflateView(NativeAdData adData, int templateIndex) {
        return new NativeAdTemplateView(AdManager.getInstance3().getApplication(), adData);
    }
}
