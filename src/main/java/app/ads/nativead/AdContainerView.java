/*
 * Deprecated frame layout that keeps an ad container's calls available. The constructors set up
 * only the FrameLayout and ignore the ad data, and renderView, closeAd and showAd have empty
 * bodies.
 */
package app.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import ad.cache.manager.AdCacheManager.AdCallback;
import ad.cache.manager.AdItem;

@Deprecated
public class AdContainerView extends FrameLayout {

    private ClickCloseListener clickCloseListener;

    @Deprecated
    public AdContainerView(Context context) {
        // Delegates with null ad data, which the other constructor ignores anyway.
        this(context, null);
    }

    public AdContainerView(Context context, NativeAdData nativeAdData) {
        super(context);
    }

    @Deprecated
    public void renderView(NativeAdData nativeAdData, boolean b1, boolean b2) {
    }

    @Deprecated
    public void setClickCloseListener(ClickCloseListener clickCloseListener) {
        this.clickCloseListener = clickCloseListener;
    }

    /**
     * 关闭广告
     */
    public void closeAd() {

    }

    /**
     * 展示广告
     */
    public void showAd(AdItem adItem, AdCallback callback) {

    }

    public interface ClickCloseListener {
        void onCloseClicked();
    }
}
