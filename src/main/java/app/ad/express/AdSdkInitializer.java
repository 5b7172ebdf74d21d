package app.ad.express;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.alrorix.broadcast.HeadlineAdAdapter;

import ad.cache.manager.AdManager;
import app.analytics.util.AppLogger;

/**
 * 穿山甲 SDK 初始化：HeadlineAdAdapter 的 loadAdSource 与开屏把广告源配置中的 appId 交给它。
 */
public class AdSdkInitializer {
    private static AdSdkInitializer instance;

    public static synchronized AdSdkInitializer getInstance() {
        if (instance == null) {
            instance = new AdSdkInitializer();
        }
        return instance;
    }

    public void init(String appId) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, "init " + appId);
        TTAdSdk.init(AdManager.getInstance3().getApplication(), appId);
    }
}
