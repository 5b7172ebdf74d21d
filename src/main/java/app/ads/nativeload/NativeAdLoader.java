package app.ads.nativeload;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

import ad.cache.manager.AdItem;
import app.ads.kuaishou.agent.AssetFileReader;
import app.analytics.util.AppLogger;

/**
 * 快手自渲染信息流加载回调：广告存入 AssetFileReader（竞价时上报 ECPM），失败转给广告请求。
 */
public class NativeAdLoader implements KsLoadManager.NativeAdListener {
    public final AssetFileReader agent;
    public final AdItem item;

    public NativeAdLoader(AssetFileReader agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "native load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            item.notifyLoadFailed("", "native ad list is empty");
            return;
        }
        KsNativeAd ad = ads.get(0);
        agent.ads.put(item.getKey(), ad);
        item.markLoaded();
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
    }
}
