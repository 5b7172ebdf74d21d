package app.ads.kuaishou.agent;

import android.content.Context;

import com.ads.kuaishou.KuaishouAdapter;
import com.kwad.sdk.api.KsAdSDK;

import app.analytics.util.AppLogger;

/**
 * 快手 SDK 初始化：KuaishouAdapter 的 loadAdSource 与开屏把广告源配置中的 appId 交给它；初始化成功后 enabled 为 true，
 * 适配器才去加载广告。
 */
public class AdTracker {
    public static boolean enabled = false;

    public static void initSdk(Context context, String appId) {
        AppLogger.logDebug(KuaishouAdapter.TAG, "init " + appId);
        if (!enabled) {
            enabled = KsAdSDK.init(context, appId);
        }
    }
}
