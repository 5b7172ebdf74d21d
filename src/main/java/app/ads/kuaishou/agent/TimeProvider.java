package app.ads.kuaishou.agent;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;

/**
 * 快手模板信息流加载回调：广告的 view 放进适配器建好的 NativeAdData 交给广告请求（竞价时上报 ECPM），失败转给广告请求。
 */
public class TimeProvider implements KsLoadManager.FeedAdListener {
    public final AdItem item;
    public final NativeAdData nativeAdData;

    public TimeProvider(AdItem item, NativeAdData nativeAdData) {
        this.item = item;
        this.nativeAdData = nativeAdData;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "feed load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            item.notifyLoadFailed("", "feed ad list is empty");
            return;
        }
        KsFeedAd ad = ads.get(0);
        nativeAdData.setMediaView(ad.getFeedView(AdManager.getInstance().getApplication()));
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
        item.bindNativeAd(nativeAdData);
    }
}
