/*
 * Drives this ad source's native ad lifecycle. loadAd starts an SDK request whose result arrives
 * in AdLoadListener, and loaded SDK objects are kept in a map keyed by ad id until they are bound,
 * lost or removed. bindAdViews wraps the app's ad views in an SDK container, registers the
 * non-clickable children for clicks and applies layout tweaks chosen by item params. For video ads
 * it also binds and starts playback. The static accessors give the package's listener classes
 * access to private state and methods, and removeAd sends a loss notification for bidding ads that
 * were never bound.
 */
package app.ads.splash3;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ads.baidu.LazyImageView;
import com.nativedecode.NativeDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.List;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.ad.util.RemoteConfigLoader;
import app.di.ServiceLocator;
import app.analytics.util.AppLogger;

import pl.droidsonroids.gif.GifImageView;

public class NativeAdRenderer {
    /**
     * Loaded SDK ads by item ad id; getAds hands out this same array, so other classes add and
     * remove entries directly.
     */
    private final SparseArray<NativeUnifiedADData> ads = new SparseArray<>();
    /**
     * Image height over width; the starting value 1.0 is what AdLoadListener checks before
     * fetching an image to measure.
     */
    private float ratio = 1.0f;
    private String logPrefix = Base64Decoder.decode(new byte[]{}, 171);

    public void loadAd(AdItem item) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 58), Base64Decoder.decode(new byte[]{}, 21) + item.getUnitId());
        // A new SDK loader is made per request, and its result arrives in a fresh AdLoadListener
        // for this renderer and item.
        NativeUnifiedAD adLoader = new NativeUnifiedAD(AdManager.getInstance().getApplication(), item.getUnitId(), new AdLoadListener(this, item));
        // Requests video ads of 5 to 60 seconds, and loadData(1) asks for a single ad, matching
        // AdLoadListener's use of only the first.
        adLoader.setMinVideoDuration(5);
        adLoader.setMaxVideoDuration(60);
        adLoader.loadData(1);
    }

    public void removeAd(AdItem item) {
        if (item != null) {
            // Only bidding ads still in the map get a loss notification; ads already bound or
            // failed have been removed and are skipped.
            if (item.isBidding() && ads.get(item.getAdId()) != null) {
                ads.get(item.getAdId()).sendLossNotification(RemoteConfigLoader.randomAround120Percent(ads.get(item.getAdId()).getECPM()), 1, NativeDecoder.decodeToString(new byte[]{}, 69));
            }
            // The entry is removed for every non-null item, bidding or not; a null item does
            // nothing.
            ads.remove(item.getAdId());
        }
    }

    /**
     * Returns true only when the name is non-empty, a view binder is registered,
     * StatsReporter.keyMap maps the name to a non-empty key, and the binder reports that key as
     * supported.
     */
    public boolean isSupportedPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (ServiceLocator.viewBinder == null || !StatsReporter.keyMap.containsKey(packageName)) {
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 154), NativeDecoder.decodeToString(new byte[]{}, 100));
            return false;
        }
        String sdkKey = StatsReporter.keyMap.get(packageName);
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 241), StringHelpers.appendDecodedAndText(new byte[]{}, 188, new StringBuilder(), sdkKey));
        if (TextUtils.isEmpty(sdkKey)) {
            return false;
        }
        // The binder is read again and rechecked for null before use.
        app.di.services.AdManager adManager = ServiceLocator.viewBinder;
        if (adManager != null) {
            return adManager.isSupported(sdkKey);
        }
        return false;
    }

    public void resumeAd(AdItem item) {
        // Delegates to the item's release method only.
        item.release();
    }

    /**
     * 将透明度百分比应用到位图的每个像素
     *
     * @param alpha  透明度百分比
     */
    public static Bitmap applyAlpha(Bitmap bitmap, int alpha) {
        // Pixels are copied out in row order with a stride equal to the width.
        int[] myImg = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(myImg, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Converts the percentage to a byte with integer division: 1 gives 2, 50 gives 127 and 100
        // gives 255; inputs outside 0 to 100 don't fit the alpha byte.
        alpha = alpha * 255 / 100;
        // Each pixel keeps its RGB bits and takes the new alpha; the result is a new ARGB_8888
        // bitmap built from the array.
        for (int i = 0; i < myImg.length; i++) myImg[i] = alpha << 24 | (myImg[i] & 0x00FFFFFF);
        bitmap = Bitmap.createBitmap(myImg, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        return bitmap;
    }

    /**
     * 查找视频视图
     */
    private MediaView findMediaView(View root) {
        // Breadth-first search with a list used as a queue, so the MediaView nearest the root by
        // depth is returned; null means none was found.
        ArrayList<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof MediaView) {
                return (MediaView) view;
            } else if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
                    views.add(viewGroup.getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * 绑定广告视图
     */
    private void bindAdViews(final ViewGroup container, final List<View> views, final NativeUnifiedADData data, final AdItem item, final NativeAdData nativeAd) {
        // The wrapper copies the width and height from the app container's own params, so the
        // container must already have layout params.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        final NativeAdContainer nativeAdContainer = new NativeAdContainer(AdManager.getInstance().getApplication());
        nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(params.width, params.height));
        // Dropping the map entry marks the ad as bound, so removeAd no longer sends a loss
        // notification for it.
        ads.remove(item.getAdId());
        // The caller's list is emptied and refilled with the click views chosen below;
        // AdEventListener holds this same list.
        views.clear();
        // 每次取第一个子视图移入 nativeAdContainer
        for (int i = 0; container.getChildCount() > 0; ++i) {
            View child = container.getChildAt(0);
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            container.removeView(child);
            // i is the insert position, so children keep their original order inside the wrapper.
            nativeAdContainer.addView(child, i, childParams);
            if (child instanceof LazyImageView || child instanceof GifImageView || child.isClickable()) {
                // 这些视图不参与广告点击注册
            } else {
                views.add(child);
            }
        }
        // The wrapper becomes the container's only child, since every original child was moved
        // into it.
        container.addView(nativeAdContainer);

        // Every layout tweak below requires this param to be empty.
        String extraParam = item.getParam(Base64Decoder.decode(new byte[]{}, 165));
        String logMessage = Base64Decoder.decode(new byte[]{}, 177) + item.getParam(Base64Decoder.decode(new byte[]{}, 170));
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 144), logMessage);
        // 根据配置调整 ImageView 子视图的位置
        if (item.getParam(NativeDecoder.decodeToString(new byte[]{}, 164)).equals(Base64Decoder.decode(new byte[]{}, 80)) && item.getParam(Base64Decoder.decode(new byte[]{}, 216)).equals(NativeDecoder.decodeToString(new byte[]{}, 237)) && TextUtils.isEmpty(extraParam)) {
            // Tweaks run in a global layout listener that removes itself on its first call, so
            // they apply once after the first layout pass.
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); ++i) {
                        View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            DisplayMetrics dm = AdManager.getInstance().getApplication().getResources().getDisplayMetrics();
                            // S comes from an item int param when the checked one is positive,
                            // else from the smaller screen side; on a 1080 x 1920 screen S is 1080
                            // and the bottom margin is 1080*3/16 = 202 px.
                            int S = item.getIntParam(Base64Decoder.decode(new byte[]{}, 127)) > 0 ? item.getIntParam(NativeDecoder.decodeToString(new byte[]{}, 98)) : Math.min(dm.widthPixels, dm.heightPixels);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                            params.setMargins(0, 0, 0, S * 3 / 16);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        // Each condition is checked on its own, so several listeners can run and each resets the
        // ImageViews' params.
        if (item.getParam(Base64Decoder.decode(new byte[]{}, 89)).equals(Base64Decoder.decode(new byte[]{}, 112)) && item.getParam(Base64Decoder.decode(new byte[]{}, 86)).equals(Base64Decoder.decode(new byte[]{}, 101)) && TextUtils.isEmpty(extraParam)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 210), Base64Decoder.decode(new byte[]{}, 83));
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); ++i) {
                        View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 29), Base64Decoder.decode(new byte[]{}, 182));
                            DisplayMetrics dm = AdManager.getInstance().getApplication().getResources().getDisplayMetrics();
                            // Same sizing rule as above; with S = 1080 the right margin is 1080/40
                            // = 27 px and the bottom margin is 1080*9/40 = 243 px, anchored bottom
                            // right.
                            int S = item.getIntParam(NativeDecoder.decodeToString(new byte[]{}, 127)) > 0 ? item.getIntParam(NativeDecoder.decodeToString(new byte[]{}, 237)) : Math.min(dm.widthPixels, dm.heightPixels);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            params.setMargins(0, 0, S / 40, S * 9 / 40);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }

        if (item.getParam(NativeDecoder.decodeToString(new byte[]{}, 146)).equals(Base64Decoder.decode(new byte[]{}, 242)) && item.getParam(Base64Decoder.decode(new byte[]{}, 14)).equals(Base64Decoder.decode(new byte[]{}, 208)) && TextUtils.isEmpty(extraParam)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); ++i) {
                        View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                            // Here the margin comes from the wrapper's measured height instead; a
                            // height of 1920 px gives 1920*5/64 = 150 px.
                            params.setMargins(0, 0, 0, nativeAdContainer.getHeight() * 5 / 64);
                            child.setLayoutParams(params);
                        }
                    }
                }
            });
        }
        // 隐藏 R.id.wga 视图，并把 ImageView 子视图移入 R.id.oso
        if (item.getParam(NativeDecoder.decodeToString(new byte[]{}, 170)).equals(Base64Decoder.decode(new byte[]{}, 243)) && TextUtils.isEmpty(extraParam)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Both views are looked up by id inside the wrapper after layout, once the
                    // moved children are in place.
                    View ruleLayer = nativeAdContainer.findViewById(R.id.wga);
                    ViewGroup targetGroup = nativeAdContainer.findViewById(R.id.oso);
                    if (ruleLayer != null) {
                        ruleLayer.setVisibility(View.INVISIBLE);
                    }
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); ++i) {
                        View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            // A view can have only one parent, so each ImageView is detached
                            // before it is added to the target group at the bottom right.
                            if (child.getParent() != null) {
                                ((ViewGroup) child.getParent()).removeView(child);
                            }
                            child.setLayoutParams(params);
                            targetGroup.addView(child, params);
                        }
                    }
                }
            });
        }
        // Registers the wrapper and the chosen click views with the SDK; this comes after the
        // children are moved so that they sit inside the wrapper.
        data.bindAdToView(container.getContext(), nativeAdContainer, null, views);
        // Only pattern type 2, the type AdLoadListener gave a MediaView, gets video binding and
        // playback.
        if (data.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            // Autoplay is muted unless the item's type equals one specific value; the detail page
            // is disabled and always muted.
            builder.setAutoPlayMuted(!item.getType().equals(Base64Decoder.decode(new byte[]{}, 145)));
            builder.setDetailPageMuted(true);
            builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            builder.setEnableDetailPage(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            // Binds the first MediaView found under the app container, which now holds the
            // wrapper.
            data.bindMediaView(findMediaView(container), builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoStop() {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 144), StringHelpers.appendAdInfo(item, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 3))));
                }

                @Override
                public void onVideoClicked() {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 41), StringHelpers.appendAdInfo(item, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 237))));
                    // Video clicks are reported to the item as ad clicks.
                    item.onAdClicked();
                }

                @Override
                public void onVideoInit() {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 55), StringHelpers.appendAdInfo(item, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 8))));
                }

                @Override
                public void onVideoLoading() {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 80), StringHelpers.appendAdInfo(item, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 15))));
                }

                @Override
                public void onVideoReady() {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 193), StringHelpers.appendAdInfo(item, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 209))));
                    // Ready, start, pause and completion are forwarded to the app's video listener
                    // when one is set; the other events only log.
                    if (nativeAd.getVideoListener() != null) {
                        nativeAd.getVideoListener().onVideoLoad();
                    }
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 107), StringHelpers.appendDecodedAndNumber(new byte[]{}, 249, new StringBuilder(), videoDuration));
                }

                @Override
                public void onVideoError(AdError error) {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 131), NativeDecoder.decodeToString(new byte[]{}, 69) + item.getAdId() + Base64Decoder.decode(new byte[]{}, 57) + error.getErrorCode() + NativeDecoder.decodeToString(new byte[]{}, 160) + error.getErrorMsg());
                }

                @Override
                public void onVideoStart() {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 97), StringHelpers.appendAdInfo(item, new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 53))));
                    if (nativeAd.getVideoListener() != null) {
                        nativeAd.getVideoListener().onVideoAdStartPlay();
                    }
                }

                @Override
                public void onVideoPause() {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 94), StringHelpers.appendAdInfo(item, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 206))));
                    if (nativeAd.getVideoListener() != null) {
                        nativeAd.getVideoListener().onVideoAdPaused();
                    }
                }

                @Override
                public void onVideoResume() {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 182), StringHelpers.appendAdInfo(item, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 45))));
                }

                @Override
                public void onVideoCompleted() {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 87), StringHelpers.appendAdInfo(item, new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 126))));
                    if (nativeAd.getVideoListener() != null) {
                        nativeAd.getVideoListener().onVideoAdComplete();
                    }
                }
            });
            // Playback starts right after the media view is bound.
            data.startVideo();
        }
    }

    /**
     * Forwards the SDK app status to the app's download listener; null data, null ad data or a
     * missing listener makes it do nothing.
     */
    private void updateDownloadStatus(NativeUnifiedADData data, NativeAdData nativeAd) {
        if (data == null) {
            return;
        }
        // Status 1 maps to onDownloadStart, 4 to onDownloadProgress with the SDK progress, and 8
        // to onDownloadFinished; any other status is ignored.
        switch (data.getAppStatus()) {
            case 1:
                if (nativeAd != null && nativeAd.getDownloadListener() != null) {
                    nativeAd.getDownloadListener().onDownloadStart();
                }
                break;
            case 4:
                if (nativeAd != null && nativeAd.getDownloadListener() != null) {
                    nativeAd.getDownloadListener().onDownloadProgress(data.getProgress());
                }
                break;
            case 8:
                if (nativeAd != null && nativeAd.getDownloadListener() != null) {
                    nativeAd.getDownloadListener().onDownloadFinished();
                }
                break;
        }
    }

    /**
     * Stores the ratio and returns the value just set.
     */
    public static float setRatio(NativeAdRenderer r, float ratio) {
        return r.ratio = ratio;
    }

    public static void bindAdViewsOf(NativeAdRenderer r, ViewGroup c, List v, NativeUnifiedADData d, AdItem i, NativeAdData a) {
        r.bindAdViews(c, v, d, i, a);
    }

    /**
     * Returns the renderer's own array, not a copy.
     */
    public static SparseArray getAds(NativeAdRenderer r) {
        return r.ads;
    }

    public static void updateDownloadStatusOf(NativeAdRenderer r, NativeUnifiedADData d, NativeAdData a) {
        r.updateDownloadStatus(d, a);
    }

    public static float getRatio(NativeAdRenderer r) {
        return r.ratio;
    }

    /**
     * Used as the prefix of click log messages in AdEventListener.
     */
    public static String getLogPrefix(NativeAdRenderer r) {
        return r.logPrefix;
    }
}
