/*
 * Passes one splash ad from the ad SDK into the holder's container and reports each stage of its
 * life. Load and render failures log the error, report a FAIL event under the holder's label and
 * clear the holder. A render success reports SUCCESS. If the holder has a banner layout, it then
 * swaps the splash view into the container and registers a listener that reports SHOW and CLICK
 * and clears the holder on close. Load success only logs, because the view is taken on render
 * success.
 */
package app.ad.express;

import android.view.View;

import com.alrorix.broadcast.HeadlineAdAdapter;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdItem.AdLogType;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 穿山甲开屏广告回调监听器
 * 处理开屏广告的加载、渲染、展示、点击和关闭事件
 */
public class SplashAdCallback implements TTAdNative.CSJSplashAdListener {

    /**
     * 开屏广告容器持有者
     */
    public final AdBannerContainer splashHolder;

    /**
     * 构造函数
     * 
     * @param splashHolder 开屏广告容器持有者
     */
    public SplashAdCallback(AdBannerContainer splashHolder) {
        this.splashHolder = splashHolder;
    }

    /**
     * 开屏广告加载成功回调
     * 
     * @param csjSplashAd 穿山甲开屏广告对象
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 16));
    }

    /**
     * 开屏广告加载失败回调
     * 
     * @param csjAdError 穿山甲广告错误信息
     */
    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        // A load failure reports FAIL with the holder's label as the id and then clears the
        // holder, so this load shows no splash view.
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 163) + csjAdError.getCode() + Base64Decoder.decode(new byte[]{}, 233) + csjAdError.getMsg());
        AdLogType adLogType = AdLogType.FAIL;
        String splashId = splashHolder.label;
        AdItem.reportAdEvent(Base64Decoder.decode(new byte[]{}, 86), adLogType, splashId);
        splashHolder.clearBanner();
    }

    /**
     * 开屏广告渲染失败回调
     * 
     * @param csjSplashAd 穿山甲开屏广告对象
     * @param csjAdError 穿山甲广告错误信息
     */
    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        // A render failure mirrors a load failure and differs only in the logged text and the
        // event name passed to reportAdEvent.
        AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 150) + csjAdError.getMsg() + NativeDecoder.decodeToString(new byte[]{}, 43) + csjAdError.getCode());
        AdLogType adLogType = AdLogType.FAIL;
        String splashId = splashHolder.label;
        AdItem.reportAdEvent(NativeDecoder.decodeToString(new byte[]{}, 181), adLogType, splashId);
        splashHolder.clearBanner();
    }

    /**
     * 开屏广告渲染成功回调
     * 
     * @param csjSplashAd 穿山甲开屏广告对象
     */
    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        AppLogger.logDebug(HeadlineAdAdapter.TAG, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 253)).append(csjSplashAd.getInteractionType()).toString());
        AdLogType adLogType = AdLogType.SUCCESS;
        String splashId = splashHolder.label;
        // SUCCESS is reported before the layout check, so it is recorded even when the view is
        // never attached below.
        AdItem.reportAdEvent(Base64Decoder.decode(new byte[]{}, 83), adLogType, splashId);
        // With no banner layout the method returns before the view is attached and before any
        // listener is set, so SHOW, CLICK and close are never reported for this ad.
        if (splashHolder.bannerLayout == null) {
            AppLogger.logDebug(HeadlineAdAdapter.TAG, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 84)).append(false).append(splashHolder.bannerLayout == null).toString());
            return;
        }
        View view = csjSplashAd.getSplashView();
        // Emptying the container first leaves the splash view as its only child.
        splashHolder.container.removeAllViews();
        splashHolder.container.addView(view);//开屏广告view
        // The listener is set only after the view is attached, and each callback reads the
        // holder's label at the moment it fires.
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 228));
                // visible becomes true only here, when the SDK reports that the splash was
                // actually shown.
                splashHolder.visible = true;
                AdLogType adLogType = AdLogType.SHOW;
                String splashId = splashHolder.label;
                AdItem.reportAdEvent(Base64Decoder.decode(new byte[]{}, 39), adLogType, splashId);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 39));
                AdLogType adLogType = AdLogType.CLICK;
                String splashId = splashHolder.label;
                AdItem.reportAdEvent(Base64Decoder.decode(new byte[]{}, 246), adLogType, splashId);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 97));

                // Closing clears the holder the same way the failure paths do; the close type in i
                // is not used.
                splashHolder.clearBanner();
            }
        });
    }
}
