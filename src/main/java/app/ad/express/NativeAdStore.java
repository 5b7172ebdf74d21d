/*
 * Holds native ad data, SDK ads, bitmaps and container layouts in SparseArrays under int ids, plus
 * a selected id that starts at -1 and a visibility flag.
 */
package app.ad.express;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import app.toast.SplashUtils;
import ad.cache.manager.AdItem;
import app.ads.nativead.NativeAdData;
import com.bytedance.sdk.openadsdk.TTNativeAd;

public class NativeAdStore {
    public SparseArray<NativeAdData> adHolders = new SparseArray();
    public int selectedId = -1;
    public SparseArray<TTNativeAd> nativeAds = new SparseArray();
    public SparseArray<Bitmap> bitmaps = new SparseArray();
    public boolean visible = true;
    public SparseArray<FrameLayout> layouts = new SparseArray();

    /**
     * Releases the item, clears and recycles its stored layout if any, drops that layout entry and
     * marks the store not visible, while the other arrays keep their entries.
     */
    public void removeAd(AdItem adController) {
        adController.release();
        FrameLayout layout = this.layouts.get(adController.getAdId());
        if (layout != null) {
            layout.removeAllViews();
            SplashUtils.recycle(layout);
        }

        this.layouts.remove(adController.getAdId());
        this.visible = false;
    }
}
