/*
 * Handles the splash ad callbacks for one slot. Each event is logged and recorded through
 * AdItem.logEvent with its type and the slot id. The owner's bannerView becomes visible when the
 * ad is presented. The owner's banner is cleared on dismissal, on failure and when the landing
 * page closes.
 */
package ad.cache;

import android.view.View;

import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.ads.baidu.BaiduAdAdapter;
import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;

public class SplashAdListener implements SplashInteractionListener {
    public final BannerHolder owner;
    public final String slotId;

    /**
     * slotId is passed with every event that this listener records.
     */
    public SplashAdListener(BannerHolder owner, String slotId) {
        this.owner = owner;
        this.slotId = slotId;
    }

    @Override
    public void onADLoaded() {
        //广告加载成功
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},90));

        AdItem.logEvent(Base64Decoder.decode(new byte[]{},5), AdItem.AdLogType.LOADED, slotId);
    }

    @Override
    public void onAdPresent() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},221));
        // Both presentation and exposure record a SHOW event, so a single display can produce two
        // SHOW entries.
        AdItem.logEvent(NativeDecoder.decodeToString(new byte[]{},130), AdItem.AdLogType.SHOW, slotId);

        //显示开屏广告
        owner.bannerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAdClick() {
        //广告点击回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},101));
        AdItem.logEvent(NativeDecoder.decodeToString(new byte[]{},68), AdItem.AdLogType.CLICK, slotId);

    }

    @Override
    public void onAdDismissed() {
        //广告关闭回调，关闭开屏
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},79));
        AdItem.logEvent(Base64Decoder.decode(new byte[]{},67), AdItem.AdLogType.CLOSE, slotId);
        // Dismissal clears the banner; failure and landing-page close do the same.
        owner.clearBanner();
    }

    @Override
    public void onAdFailed(String s) {
        //广告加载失败
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},128)+s);
        // This is the only path that records FAILED, and it clears the banner just as dismissal
        // does.
        AdItem.logEvent(Base64Decoder.decode(new byte[]{},67), AdItem.AdLogType.FAILED, slotId);
        owner.clearBanner();

    }

    @Override
    public void onAdExposed() {
        //广告曝光回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},101));
        AdItem.logEvent(Base64Decoder.decode(new byte[]{},117), AdItem.AdLogType.SHOW, slotId);
    }

    @Override
    public void onAdSkip() {
        //点击了跳过按钮回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},121));
        // A skip records CLOSE but does not clear the banner itself.
        AdItem.logEvent(Base64Decoder.decode(new byte[]{},132), AdItem.AdLogType.CLOSE, slotId);
    }

    @Override
    public void onLpClosed() {
        //广告详情页关闭回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},88));
        AdItem.logEvent(NativeDecoder.decodeToString(new byte[]{},18), AdItem.AdLogType.CLOSE, slotId);
        // Closing the landing page also records CLOSE and clears the banner.
        owner.clearBanner();
    }

    /**
     * Cache results are neither logged nor recorded; visibility depends only on onAdPresent.
     */
    @Override
    public void onAdCacheSuccess() {
        //广告物料缓存成功回调
    }

    @Override
    public void onAdCacheFailed() {

    }


}
