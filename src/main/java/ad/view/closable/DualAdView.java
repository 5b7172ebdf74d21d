package ad.view.closable;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import ad.ui.base.AdView;
import ad.ui.base.CloseListener;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;

/**
 * Two ad requests of one slot, given as a JSON list, shown side by side as banners. Closing it closes both.
 */
public class DualAdView extends LinearLayout implements AdView {

    private final List<BannerAdView> halves = new ArrayList<>();
    private CloseListener closeListener;

    public DualAdView(Context context, String adList) {
        super(context);
        setOrientation(HORIZONTAL);
        for (AdItem item : AdManager.getInstance().parseAdList(adList)) {
            AdData data = AdManager.getInstance().getAdSource(item);
            if (data instanceof NativeAdData) {
                halves.add(new BannerAdView(context, (NativeAdData) data));
            }
        }
    }

    @Override
    public void showAd(final LoadCallback loadCallback) {
        for (BannerAdView half : halves) {
            half.showAd(new LoadCallback() {
                @Override
                public Activity getActivity() {
                    return loadCallback == null ? null : loadCallback.getActivity();
                }

                @Override
                public void bindView(View view, String type) {
                    addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                }
            });
        }
        if (loadCallback != null) {
            loadCallback.bindView(this, halves.isEmpty() ? "" : halves.get(0).getAdType());
        }
    }

    @Override
    public void setOnCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void closeAd() {
        for (BannerAdView half : halves) {
            half.closeAd();
        }
        halves.clear();
        removeAllViews();
        if (closeListener != null) {
            closeListener.onClose();
            closeListener = null;
        }
    }

    @Override
    public void onClick() {
        if (!halves.isEmpty()) {
            halves.get(0).onClick();
        }
    }
}
