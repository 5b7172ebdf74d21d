/*
 * Ad host bound to an Activity, adding the ViewGroup that serves as the ad views' parent.
 */
package ad.cache.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 广告容器(activity版):
 */
public interface ActivityAdHost extends LoadCallback {
    @Override
    Activity getActivity();
    @Override
    void bindView(View adView, String channelName);
    ViewGroup getParent();
}
