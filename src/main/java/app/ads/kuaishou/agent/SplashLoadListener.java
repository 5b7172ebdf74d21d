package app.ads.kuaishou.agent;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.analytics.util.AppLogger;

/**
 * 快手开屏加载回调（openSplash）：加载到的开屏盖在当前 activity（AdManager 记下的）上展示，结束后由 Logger2 移除；失败只记录。
 */
public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final Logger2 agent;

    public SplashLoadListener(Logger2 agent) {
        this.agent = agent;
    }

    @Override
    public void onError(int code, String msg) {
        AdItem.reportAdEvent(code + " " + msg, AdItem.AdLogType.FAIL, Logger2.splashId);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AppLogger.logDebug(KuaishouAdapter.TAG, "open splash request result " + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        Activity activity = AdManager.getInstance().getCurrentActivity();
        if (ad == null || activity == null) {
            AdItem.reportAdEvent("no splash or no activity", AdItem.AdLogType.FAIL, Logger2.splashId);
            return;
        }
        agent.adItem = null;
        agent.container = new FrameLayout(activity);
        agent.container.addView(ad.getView(activity, agent));
        activity.addContentView(agent.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
