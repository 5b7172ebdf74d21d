/*
 * Initializes the Baidu ads SDK with the given app id, then registers an empty WeChat config
 * callback and enables the SDK's device ID, location, storage and app list permission settings.
 * The static initialized flag gates all of this, so later calls only log. The Application passed
 * to the config builder is read from AdManager's singleton.
 */
package ad.cache;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;
import com.vimedia.social.SocialManager;
import com.vimedia.social.WxConfigCallback;

import app.analytics.util.AppLogger;
import ad.cache.manager.AdManager;
import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 百度广告 SDK 初始化（只执行一次）
 *
 * <ol>
 *     <li>设置 APPSID、附加参数、下载弹窗参数和初始化回调，构建 BDAdConfig 并 init()</li>
 *     <li>注册微信配置回调（失败时只记录日志）</li>
 *     <li>开启设备 ID、位置、存储、应用列表权限</li>
 * </ol>
 */
public class SdkInitializer {
    public static boolean initialized = false;

    public static void init(String appId) {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 64) + appId);
        // A null appId leaves initialized false, so a later call with a real id can still
        // initialize.
        if (!initialized && appId != null) {
            // The flag is set before the work below, so a build or init that throws still counts
            // as done and is not retried.
            initialized = true;
            BDAdConfig config = new BDAdConfig.Builder()
                    .setAppsid(appId)
                    .putExtraParam(NativeDecoder.decodeToString(new byte[]{}, 23), Base64Decoder.decode(new byte[]{}, 219))
                    .putExtraParam(Base64Decoder.decode(new byte[]{}, 51), Base64Decoder.decode(new byte[]{}, 99))
                    .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(1).build())
                    .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                        @Override
                        public void fail() {
                            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 134), NativeDecoder.decodeToString(new byte[]{}, 213));
                        }

                        @Override
                        public void success() {
                            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 171), NativeDecoder.decodeToString(new byte[]{}, 92));
                        }
                    })
                    .build(AdManager.getInstance().getApplication());
            if (config != null) {
                config.init();
            }
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 93));
            // Any Throwable, including errors such as a missing class, is caught and logged, so
            // the permission settings are still applied.
            try {
                SocialManager.getInstance().registerWxConfigCallback(new WxConfigCallback() {
                });
            } catch (Throwable th) {
                AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 63));
            }
            // These run on the first accepted call whether or not the SDK later reports success.
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }
}
