package app.ads.kuaishou.agent;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * 快手激励视频：按广告 key 保存已加载的广告；pending 为本次展示是否已通过奖励验证（展示前置为 false）。
 */
public class CrashModule {
    public final HashMap<String, KsRewardVideoAd> ads = new HashMap<>();
    public final AdExposureFailedReason adData = new AdExposureFailedReason();
    public boolean pending = false;
}
