package app.ads.kuaishou.agent;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;

/**
 * 快手插屏加载回调：广告存入 AdState（竞价时上报 ECPM），失败转给广告请求。
 */
public class AboutBindingImpl implements KsLoadManager.InterstitialAdListener {
    public final AdState agent;
    public final AdItem item;

    public AboutBindingImpl(AdState agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "interstitial load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
        AppLogger.logDebug(KuaishouAdapter.TAG, "interstitial request result " + adNumber);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        if (ads == null || ads.isEmpty()) {
            item.notifyLoadFailed("", "interstitial ad list is empty");
            return;
        }
        KsInterstitialAd ad = ads.get(0);
        agent.ads.put(item.getKey(), ad);
        item.markLoaded();
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
    }
}
