/*
 * Handles the ad SDK's dislike panel for one AdItem. When the user picks a reason, ads of one type
 * are cleared, the event is recorded through AdManager and the item is told it was dismissed.
 */
package app.ad.express;

import com.alrorix.broadcast.HeadlineAdAdapter;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 穿山甲广告不感兴趣（关闭）回调监听器
 */
public class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    /**
     * 关联的广告实例
     */
    public final AdItem ad;

    /**
     * 构造函数
     * 
     * @param ad 要监听的广告实例
     */
    public AdDislikeCallback(AdItem ad) {
        this.ad = ad;
    }

    /**
     * 用户选择关闭原因时回调
     * 
     * @param i 选择的关闭原因索引
     * @param s 关闭原因描述
     * @param b SDK 传入的布尔标志
     */
    @Override
    public void onSelected(int i, String s, boolean b) {
        // Only items whose type equals one fixed string are cleared; every other type keeps its ad
        // but still gets the log, event and dismissal below.
        boolean isBannerAd = ad.getType().equals(NativeDecoder.decodeToString(new byte[]{}, 208));
        if(isBannerAd) {
            ad.clearAd();
        }
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 81), NativeDecoder.decodeToString(new byte[]{}, 49) + ad.getAdId());
        AdManager.getInstance3().logEvent(String.valueOf(ad.getAdId()));
        // onDismissed runs last, after the event has been logged with the ad id as a string.
        ad.onDismissed();
    }

    /**
     * 取消关闭回调
     * 当用户取消关闭操作时触发
     */
    @Override
    public void onCancel() {

    }

    /**
     * 关闭选项展示回调
     */
    @Override
    public void onShow() {
        // Only logs, together with the app's most recent activity from AdSdkManager; opening the
        // panel changes no state.
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 237) + AdSdkManager.getInstance2().getLastActivity());
    }
}
