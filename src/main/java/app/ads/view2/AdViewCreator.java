/*
 * Contract for building and registering a banner view in a parent group. setView and getView pass
 * the held view in and out, and showConsumer reports a boolean result through a callback.
 */
package app.ads.view2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.banner.BannerItem;
import app.lifecycle.ResultCallback;

public interface AdViewCreator {
    View createView(Context context, ViewGroup parent, BannerItem item);
    void registerView(Context context, ViewGroup parent, BannerItem item);
    void showConsumer(ViewGroup parent, ResultCallback<Boolean> callback);
    void setView(View view);
    View getView();
}
