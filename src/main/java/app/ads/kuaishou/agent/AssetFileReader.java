package app.ads.kuaishou.agent;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * 快手自渲染信息流：按广告 key 保存已加载的原生广告。
 */
public class AssetFileReader {
    public final HashMap<String, KsNativeAd> ads = new HashMap<>();
    public final AdExposureFailedReason adData = new AdExposureFailedReason();
}
