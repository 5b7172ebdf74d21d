package app.ads.kuaishou.agent;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;

/**
 * 快手 draw 广告加载回调：广告的 view 作为素材交给广告请求（竞价时上报 ECPM），失败转给广告请求。
 */
public class AirQuality implements KsLoadManager.DrawAdListener {
    public final AdItem item;

    public AirQuality(AdItem item) {
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "draw load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> ads) {
        if (ads == null || ads.isEmpty()) {
            item.notifyLoadFailed("", "draw ad list is empty");
            return;
        }
        KsDrawAd ad = ads.get(0);
        NativeAdData nativeAdData = new NativeAdData(AdManager.getInstance().getApplication(), item);
        nativeAdData.setMediaView(ad.getDrawView(AdManager.getInstance().getApplication()));
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
        item.bindNativeAd(nativeAdData);
    }
}
