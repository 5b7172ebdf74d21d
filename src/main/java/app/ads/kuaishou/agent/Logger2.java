package app.ads.kuaishou.agent;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;
import app.analytics.util.AppLogger;
import app.toast.SplashUtils;

/**
 * 快手开屏：按广告 key 保存已加载的开屏广告，展示时把广告 view 放进容器交给调用方，并接收展示、点击与结束回调；
 * splashId 为 openSplash 的广告位 id，adItem 为正在展示的广告请求（openSplash 的开屏没有请求）。
 */
public class Logger2 implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    private static Logger2 instance;
    public static final AdExposureFailedReason adData = new AdExposureFailedReason();
    public static String splashId;

    public final HashMap<String, KsSplashScreenAd> ads = new HashMap<>();
    public AdItem adItem;
    public FrameLayout container;

    public Logger2() {
        instance = this;
    }

    public static Logger2 getInstance() {
        if (instance == null) {
            instance = new Logger2();
        }
        return instance;
    }

    public void showSplash(AdItem item, LoadCallback callback, KsSplashScreenAd splashAd) {
        Activity activity = callback == null ? null : callback.getActivity();
        if (activity == null) {
            item.notifyShowFailed("", "splash activity is null");
            return;
        }
        SplashUtils.removeFromParent(container);
        adItem = item;
        container = new FrameLayout(activity);
        container.addView(splashAd.getView(activity, this));
        callback.bindView(container, "");
    }

    @Override
    public void onAdShowStart() {
        AppLogger.logDebug(KuaishouAdapter.TAG, "splash show " + splashId);
        if (adItem != null) {
            adItem.notifyShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (adItem != null) {
            adItem.notifyClick();
        }
    }

    @Override
    public void onAdShowEnd() {
        AppLogger.logDebug(KuaishouAdapter.TAG, "splash end " + splashId);
        SplashUtils.removeFromParent(container);
        container = null;
        AdItem item = adItem;
        adItem = null;
        if (item != null) {
            item.notifyClose();
        }
    }
}
