/*
 * Ad view contract that extends the view creator. It adds building a view from ad data, showing an
 * ad with a load callback, and closing it. The overridden members repeat the creator's signatures
 * without change.
 */
package app.ads.view2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.cache.manager.LoadCallback;
import app.ads.banner.BannerItem;
import app.ads.nativead.AdData;
import app.lifecycle.ResultCallback;

public interface AdView extends AdViewCreator {
    /**
     * Overload keyed by ad data instead of by a parent group and banner item.
     */
    View createView(Context context, AdData data);

    void closeAd();

    /**
     * Takes a load callback, the channel through which the outcome of showing the ad is meant to
     * be reported.
     */
    void showAd(LoadCallback adLoadCallBack);

    @Override
    View createView(Context context, ViewGroup parent, BannerItem item);

    @Override
    View getView();

    @Override
    void registerView(Context context, ViewGroup parent, BannerItem item);

    @Override
    void setView(View view);

    @Override
    void showConsumer(ViewGroup parent, ResultCallback<Boolean> callback);
}
