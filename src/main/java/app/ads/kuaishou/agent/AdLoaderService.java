package app.ads.kuaishou.agent;

import android.app.Activity;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.cache.manager.AdManager;

/**
 * 快手插屏视频（全屏视频）：按广告 key 保存已加载的广告与是否已展示。
 */
public class AdLoaderService {
    public final HashMap<String, KsFullScreenVideoAd> ads = new HashMap<>();
    public final HashMap<String, Boolean> shownFlags = new HashMap<>();
    public final AdExposureFailedReason adData = new AdExposureFailedReason();

    /** 屏幕方向（Configuration.orientation）：给了 activity 取它的，否则取应用的。 */
    public int getOrientation(Activity activity) {
        if (activity != null) {
            return activity.getResources().getConfiguration().orientation;
        }
        return AdManager.getInstance().getApplication().getResources().getConfiguration().orientation;
    }
}
