package app.ads.kuaishou.agent;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;

/**
 * 快手插屏视频（全屏视频）加载回调：广告存入 AdLoaderService（竞价时上报 ECPM），失败转给广告请求。
 */
public class AnalyticsLogger implements KsLoadManager.FullScreenVideoAdListener {
    public final AdLoaderService agent;
    public final AdItem item;

    public AnalyticsLogger(AdLoaderService agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "full screen video load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            item.notifyLoadFailed("", "full screen video ad list is empty");
            return;
        }
        KsFullScreenVideoAd ad = ads.get(0);
        agent.ads.put(item.getKey(), ad);
        item.markLoaded();
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
    }
}
