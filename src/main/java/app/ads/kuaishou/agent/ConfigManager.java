package app.ads.kuaishou.agent;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;

/**
 * 快手开屏加载回调（loadAD）：广告存入 Logger2 等 openAD 展示（竞价时上报 ECPM），失败转给广告请求。
 */
public class ConfigManager implements KsLoadManager.SplashScreenAdListener {
    public final Logger2 agent;
    public final AdItem item;

    public ConfigManager(Logger2 agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "splash load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AppLogger.logDebug(KuaishouAdapter.TAG, "splash request result " + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad == null) {
            item.notifyLoadFailed("", "splash ad is null");
            return;
        }
        agent.ads.put(item.getKey(), ad);
        item.markLoaded();
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
    }
}
