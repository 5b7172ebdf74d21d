/*
 * A FrameLayout base that holds one ad item and its native data, runs the shared show, click and
 * close steps, and leaves layout and binding to subclasses. The constructor stores the native data
 * and calls initAdView only when that data carries an ad item. showAd checks that an ad exists and
 * that the view has no parent, then hands off to showAdImpl. closeAd tears down the animation,
 * child views and bitmap. With trigger 1 it also notifies the listener, sends tracking, releases
 * the ad and clears references, after which showAd and the delayed click task find no ad and do
 * nothing.
 */
package ad.ui.base;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;
import ad.cache.manager.NativeBridge;
import app.ads.nativead.ViewBinder;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.toast.SplashUtils;

/**
 * 广告视图基类
 * 提供广告视图的通用功能和生命周期管理
 *
 */
public abstract class BaseAdView extends FrameLayout implements AdView {
    // 关闭回调
    public CloseListener closeListener;

    // 广告项
    public AdItem ad;

    /**
     * Set by the constructor even when it returns early, so it can be non-null while ad is null;
     * closeAd(1) destroys and clears it.
     */
    public NativeAdData adData;

    // 广告视图列表
    public List<View> views = new ArrayList<>();

    public boolean closed = false;

    // 动画
    public Animator animator;

    // 广告图片
    public Bitmap adBitmap;

    public List<NativeAdData> impressionTrackers;

    public ViewBinder.Builder adCallback;

    public List<AdItem> subAds;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 默认样式
     */
    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData nativeAdData) {
        // initAdView below runs inside this constructor, before any subclass field initializers
        // have run, so subclass fields read there still hold their default values.
        super(context, attrs, defStyleAttr);
        adData = nativeAdData;
        // With no native data, or data without an ad item, initAdView is skipped and ad stays
        // null, so a later showAd only logs and returns.
        if (nativeAdData == null) {
            return;
        }
        AdItem adItem = nativeAdData.getAdItem();
        if (adItem == null) {
            return;
        }
        adData = nativeAdData;
        ad = nativeAdData.getAdItem();
        initAdView();
    }

    public BaseAdView(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData nativeAdData) {
        this(context, attrs, 0, nativeAdData);
    }

    public BaseAdView(@NonNull Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }

    /**
     * 初始化广告视图
     */
    public abstract void initAdView();

    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public abstract String getAdType();



    /**
     * 显示广告
     */
    @Override
    public void showAd(LoadCallback loadCallback) {

        if (ad == null) {
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 105),NativeDecoder.decodeToString(new byte[]{}, 220));
            return;
        }

        // A view that already has a parent is treated as already shown: an event is reported on
        // the ad and showAdImpl is not called again.
        if (getParent() != null) {
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 231), Base64Decoder.decode(new byte[]{}, 142) + this);
            ad.reportEvent(NativeDecoder.decodeToString(new byte[]{}, 104), NativeDecoder.decodeToString(new byte[]{}, 209), "", "");
            return;
        }

        // 显示自身的情况
        showAdImpl(loadCallback);
    }

    /**
     * Called from showAd only once ad is non-null and the view has no parent.
     */
    public abstract void showAdImpl(LoadCallback loadCallback);

    public abstract boolean isReady();

    public abstract void setImageViewParams(Bitmap bitmap);

    @Override
    public void setOnCloseListener(CloseListener permanentCloseListener) {
        this.closeListener = permanentCloseListener;
    }

    public abstract void setMediaViewParams(View mediaView);

    public abstract void setAdResources(LoadCallback loadCallback);

    @Override
    public void onClick() {
        // The cancel runs 500 ms later and reads ad at that moment, so if closeAd(1) clears ad in
        // between, no task is cancelled.
        MainThread2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                // Any Throwable from the cancel is caught and logged so it does not escape the
                // posted Runnable.
                try {
                    if (ad != null) {
                        NativeBridge.getInstance().cancelTask(
                                ad.getId());
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 46),Base64Decoder
                            .decode(new byte[]{}, 237) + e);
                }
            }
        }, 500L);
    }


    /**
     * Each cleanup stage has its own try block, so a failure in one stage still lets the later
     * stages run.
     */
    public void closeAd(int trigger) {
        try {
            // 取消动画
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        } catch (Exception e) {
            AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 6), Base64Decoder.decode(new byte[]{}, 19), e);
        }

        // 清理内部视图
        try {
            removeAllViews();
            SplashUtils.releaseView(this);
            views.clear();
        } catch (Exception e) {
            AppLogger.debugError(NativeDecoder.decodeToString(new byte[]{}, 3), Base64Decoder.decode(new byte[]{}, 158), e);
        }

        // 释放 Bitmap 引用
        if (adBitmap != null && !adBitmap.isRecycled()) {
            // Only the reference is dropped; the bitmap is not recycled here.
            adBitmap = null;
        }

        // 广告逻辑清理
        if (trigger == 1) {
            try {
                // 关闭回调通知
                if (closeListener != null) {
                    // The listener is called before ad and adData are released, so it can still
                    // read them.
                    closeListener.onClose();
                }

                if (ad != null) {
                    // A click time other than -1 sends the click-close report; -1 instead sends
                    // the impression, dwell and close trackers, in that order.
                    if (ad.getClickTime() != -1) {
                        ad.reportClickClose();
                    } else {
                        AdItem.sendTracking(ad.getTracking( NativeDecoder.decodeToString(new byte[]{}, 54)), AdItem.AdLogType.IMPRESSION, ad.getTrackingExtra());
                        AdItem.sendTracking(ad.getTracking(NativeDecoder.decodeToString(new byte[]{}, 158)), AdItem.AdLogType.DWELL, ad.getTrackingExtra());
                        AdItem.sendTracking(ad.getTracking(NativeDecoder.decodeToString(new byte[]{}, 70)), AdItem.AdLogType.CLOSE, ad.getTrackingExtra());
                    }
                    // Released only after tracking, because the tracking calls read the ad's
                    // tracking data.
                    ad.release();
                }

            } catch (Exception e) {
                AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 106), NativeDecoder.decodeToString(new byte[]{}, 191), e);
            }


            try {
                if (adData != null) {
                    adData.destroy();
                    adData = null;
                }

                // 最终置空，清理回调/引用
                this.closeListener = null;
                this.adCallback = null;
                // Once ad is null, showAd returns early and a pending click task does nothing.
                this.ad = null;
            } catch (Exception e) {
                AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 69), NativeDecoder.decodeToString(new byte[]{}, 186), e);
            }
        }
    }

    @Override
    public void closeAd() {
        // The interface close always takes the full path with trigger 1.
        closeAd(1);
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching does not close the ad; owners must call closeAd to release it.
        super.onDetachedFromWindow();
    }

    public abstract void registerView(ViewBinder btn);

    public abstract void bindAd(LoadCallback loadCallback, String adType);

}
