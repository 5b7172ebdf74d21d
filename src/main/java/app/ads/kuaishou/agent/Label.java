package app.ads.kuaishou.agent;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;

/**
 * 快手激励视频加载回调：广告存入 CrashModule（竞价时上报 ECPM），失败转给广告请求。
 */
public class Label implements KsLoadManager.RewardVideoAdListener {
    public final CrashModule agent;
    public final AdItem item;

    public Label(CrashModule agent, AdItem item) {
        this.agent = agent;
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        AppLogger.debugMessage(KuaishouAdapter.TAG, "reward video load error " + code + " " + msg);
        item.notifyLoadFailed(String.valueOf(code), msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            item.notifyLoadFailed("", "reward video ad list is empty");
            return;
        }
        KsRewardVideoAd ad = ads.get(0);
        agent.ads.put(item.getKey(), ad);
        item.markLoaded();
        if (item.isBidding()) {
            item.reportEcpm(ad.getECPM());
        }
    }
}
