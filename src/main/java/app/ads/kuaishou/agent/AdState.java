package app.ads.kuaishou.agent;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * 快手插屏：按广告 key 保存已加载的插屏广告；adData 为竞价失败时上报给 SDK 的竞胜价格。
 */
public class AdState {
    public final HashMap<String, KsInterstitialAd> ads = new HashMap<>();
    public final AdExposureFailedReason adData = new AdExposureFailedReason();
}
