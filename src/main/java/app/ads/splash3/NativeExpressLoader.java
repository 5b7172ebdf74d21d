/*
 * Loads one native express ad for each AdItem through the NativeExpressAD SDK and connects the
 * SDK's callbacks to that item's load, bidding, display and close reporting. loadAd picks the
 * request width, from the item's extras first, then from a width saved in preferences, then 320,
 * and starts a one-ad load with an ExpressAdListener. onADLoaded stores the returned view in
 * adViews under the item id, records stats, prepares video if needed and renders it.
 * onRenderSuccess then either shows the ad at once or, for bidding items, reports the eCPM and
 * waits for the AdItem to call onWin or onFail. When the ad is registered into a container, a win
 * notice is sent, the adViews entry is dropped and the container's laid-out width is saved for
 * later requests; reportLoss sends the loss notice and drops the entry instead.
 */
package app.ads.splash3;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.ad.util.RemoteConfigLoader;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;
import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import app.analytics.util.PrefsHelper;
import app.toast.DensityUtil;

public class NativeExpressLoader {
    /**
     * Maps AdItem id to the view loaded for it. The entry is put in onADLoaded and read then
     * removed by either registerAd or reportLoss, so only one of those two finds a view to notify.
     */
    private final SparseArray<NativeExpressADView> adViews = new SparseArray<>();
    /**
     * Width in dp. loadAd overwrites it from preferences on every call, and onGlobalLayout
     * overwrites it with the measured container width.
     */
    private int cachedWidth;

    /**
     * loadAd creates one instance per request, so each callback acts on that request's AdItem and
     * NativeAdData; loader is the same object as the outer instance.
     */
    private class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
        public final AdItem adItem;
        public final NativeAdData nativeAd;
        public final NativeExpressLoader loader;

        /**
         * Installed only for bidding items in onRenderSuccess, before the eCPM is reported, so the
         * AdItem can answer with onWin or onFail.
         */
        private class AdOutcomeListener implements AdItem.AdLoadCallback {
            public final NativeExpressADView view;
            public final ExpressAdListener listener;

            public AdOutcomeListener(final ExpressAdListener listener, final NativeExpressADView view) {
                this.listener = listener;
                this.view = view;
            }

            @Override
            public void onFail() {
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 136), Base64Decoder.decode(new byte[]{}, 178));
                // The loss notice carries the price RemoteConfigLoader.randomAround120Percent
                // derives from this view's eCPM, with reason code 1; adViews is left untouched
                // here.
                this.view.sendLossNotification(RemoteConfigLoader.randomAround120Percent(this.view.getECPM()), 1, NativeDecoder.decodeToString(new byte[]{}, 37));
            }

            @Override
            public void onWin() {
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 208), Base64Decoder.decode(new byte[]{}, 78));
                // A won bid is shown through the same AdItem.showAd call the non-bidding path uses
                // in onRenderSuccess.
                this.listener.adItem.showAd(this.listener.nativeAd);
            }
        }

        /**
         * Set on the NativeAdData in onRenderSuccess and called when the ad is placed into a
         * container.
         */
        private class AdRegisterListener implements AdData.AdViewRegistrar {
            public final NativeExpressADView view;
            public final ExpressAdListener listener;

            public AdRegisterListener(final ExpressAdListener listener, final NativeExpressADView view) {
                this.listener = listener;
                this.view = view;
            }

            @Override
            public void registerAd(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams params) {
                // With a null container nothing happens: no win notice is sent and the adViews
                // entry stays.
                if (container != null) {
                    // The win price is read from the adViews entry for this item id, not from
                    // this.view. That entry must still be present, so reportLoss must not have run
                    // for this item; otherwise get returns null and the call throws.
                    this.view.sendWinNotification(NativeExpressLoader.this.adViews.get(this.listener.adItem.getId()).getECPM());
                    // Once removed, a later reportLoss for the same id finds no view and sends no
                    // loss notice.
                    NativeExpressLoader.this.adViews.remove(this.listener.adItem.getId());
                    // The container's size is read in a layout listener because getWidth is 0
                    // until the first layout pass has run.
                    container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, container));
                }
            }

            private class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
                public final ViewGroup group;
                public final AdRegisterListener registerListener;

                public ViewLayoutListener(final AdRegisterListener listener, final ViewGroup group) {
                    this.registerListener = listener;
                    this.group = group;
                }

                @Override
                public void onGlobalLayout() {
                    String msg;
                    // Removed first so the work runs once per registration; global layout fires on
                    // every later layout pass too.
                    this.group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // remember the container width for sizing later requests
                    this.registerListener.listener.loader.cachedWidth = DensityUtil.pxToDp(AdManager.getInstance3().getCurrentActivity(), this.group.getWidth());
                    int cachedWidth = this.registerListener.listener.loader.cachedWidth;
                    // Saved to preferences so a later loadAd picks it up. For example, if pxToDp
                    // returns 360 here, the next request without a width extra asks for 330.
                    PrefsHelper.putInt2(Base64Decoder.decode(new byte[]{}, 71), NativeDecoder.decodeToString(new byte[]{}, 158), cachedWidth);
                    // The next four lines build and log the sizes in px and dp; they do not change
                    // any state.
                    msg = (((this.registerListener.view.getHeight() + Base64Decoder.decode(new byte[]{}, 145)) + this.group.getWidth()) + NativeDecoder.decodeToString(new byte[]{}, 255)) + this.group.getHeight();
                    AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 236), msg);
                    msg = ((Base64Decoder.decode(new byte[]{}, 115) + DensityUtil.pxToDp(AdManager.getInstance3().getCurrentActivity(), this.group.getWidth())) + Base64Decoder.decode(new byte[]{}, 24)) + DensityUtil.pxToDp(AdManager.getInstance3().getCurrentActivity(), this.group.getHeight());
                    AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 183), msg);
                }
            }
        }

        /**
         * Attached only to video ads in onADLoaded. Most callbacks only log with the item
         * appended; onVideoError also reports to the AdItem.
         */
        private class VideoListener implements NativeExpressMediaListener {
            public final ExpressAdListener listener;

            public VideoListener(ExpressAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 22));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 64), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
                // The int error code is turned into a string by appending it to an empty builder.
                this.listener.adItem.reportVideoError(StringHelpers.newBuilder("").append(error.getErrorCode()).toString(), error.getErrorMsg());
                String msg = ((Base64Decoder.decode(new byte[]{}, 171) + this.listener.adItem.getId()) + NativeDecoder.decodeToString(new byte[]{}, 80)) + error.getErrorMsg();
                msg = (msg + Base64Decoder.decode(new byte[]{}, 249)) + error.getErrorCode();
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 49), msg);
            }

            @Override
            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 255));
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 63), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 164));
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 153), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 99));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 66), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 218));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 148), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 57));
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 106), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 110));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 47), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 117));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 224), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }

            @Override
            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 13));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 11), StringHelpers.appendAndToString(this.listener.adItem, builder));
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {
            String msg;
            String tag;
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 7), NativeDecoder.decodeToString(new byte[]{}, 75) + view.getHeight());
            // The size extras are computed only when nativeAd is set and the view has a child; the
            // other branches only log.
            if (this.nativeAd != null) {
                if (view.getChildCount() > 0) {
                    ViewGroup.LayoutParams layoutParams = view.getChildAt(0).getLayoutParams();
                    // The cast needs the first child's params to be FrameLayout.LayoutParams, or
                    // it throws ClassCastException.
                    android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) layoutParams;
                    // Zero or negative values are layout constants such as -1 or -2, not measured
                    // sizes, so they are only logged.
                    if (params.width <= 0 || params.height <= 0) {
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendDecodedInt(new byte[]{}, 108, builder, params.width);
                        msg = StringHelpers.appendAltDecodedIntToString(new byte[]{}, 200, builder, params.height);
                        tag = Base64Decoder.decode(new byte[]{}, 85);
                    } else {
                        // full size of the rendered ad including its margins
                        int width = (params.leftMargin + params.rightMargin) + params.width;
                        // For example, width 1000 with margins 20 and 20 gives 1040 px, which is
                        // stored in the extras converted to dp as a string.
                        int height = (params.topMargin + params.bottomMargin) + params.height;
                        HashMap<String, String> extras = this.nativeAd.getInfo().getExtras();
                        if (extras != null) {
                            extras.put(NativeDecoder.decodeToString(new byte[]{}, 130), String.valueOf(DensityUtil.pxToDp(AdSdkManager.getInstance2().getApplication(), width)));
                            extras.put(NativeDecoder.decodeToString(new byte[]{}, 8), String.valueOf(DensityUtil.pxToDp(AdSdkManager.getInstance2().getApplication(), height)));
                        }
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendDecodedInt(new byte[]{}, 182, builder, width);
                        msg = StringHelpers.appendDecodedIntToString(new byte[]{}, 47, builder, height);
                        tag = Base64Decoder.decode(new byte[]{}, 71);
                    }
                    AppLogger.logDebug(tag, msg);
                } else {
                    msg = Base64Decoder.decode(new byte[]{}, 162);
                    AppLogger.logDebug(msg, NativeDecoder.decodeToString(new byte[]{}, 52));
                }
            } else {
                msg = NativeDecoder.decodeToString(new byte[]{}, 151);
                AppLogger.logDebug(msg, NativeDecoder.decodeToString(new byte[]{}, 111));
            }
            // The view becomes the ad's media view, and the registrar is attached, so the win
            // notice fires when the ad is actually placed.
            this.nativeAd.setMediaView(view);
            this.nativeAd.setRegisterListener(new AdRegisterListener(this, view));
            // Closing the native ad destroys the SDK view it holds.
            this.adItem.setCloseListener(new AdItem.AdCloseListener() {
                @Override
                public void nativeClose() {
                    view.destroy();
                    AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 191), NativeDecoder.decodeToString(new byte[]{}, 196));
                }
            });
            // Bidding items are not shown here. The callback is set before the eCPM is reported,
            // so a decision made during reportEcpm already finds it.
            if (this.adItem.isBidding()) {
                this.adItem.setLoadCallback(new AdOutcomeListener(this, view));
                // An eCPM of -1 is treated as having no price and is reported as a load failure
                // with an empty code.
                if (view.getECPM() == -1) {
                    this.adItem.reportLoadFailure("", Base64Decoder.decode(new byte[]{}, 149));
                    return;
                } else {
                    this.adItem.reportEcpm(view.getECPM());
                    return;
                }
            }
            // Non-bidding items are shown as soon as rendering succeeds.
            this.adItem.showAd(this.nativeAd);
        }

        @Override
        public void onNoAD(AdError error) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 193), NativeDecoder.decodeToString(new byte[]{}, 154));
            // The SDK's int error code is forwarded as a string together with its message.
            this.adItem.reportLoadFailure(String.valueOf(error.getErrorCode()), error.getErrorMsg());
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 87), Base64Decoder.decode(new byte[]{}, 57));
            // Render failures are reported with an empty error code.
            this.adItem.reportLoadFailure("", Base64Decoder.decode(new byte[]{}, 26));
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            StringBuilder builder = new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 191));
            String logMsg = StringHelpers.appendAndToString(this.adItem, builder);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 249), logMsg);
            // The item is marked loaded before the list is checked, so an empty list still marks
            // it loaded and then reports a failure.
            this.adItem.markLoaded();
            // Only the first view is used; loadAd requests a single ad.
            if (list.size() > 0) {
                NativeExpressADView nativeExpressADView = list.get(0);
                if (!(nativeExpressADView == null || nativeExpressADView.getExtraInfo() == null)) {
                    String strReturned = (String) nativeExpressADView.getExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 144));
                    // If the value under one extra-info key is non-empty, the value under a second
                    // key is copied into the item's extras.
                    if (!TextUtils.isEmpty(strReturned)) {
                        this.adItem.putExtra(Base64Decoder.decode(new byte[]{}, 204), (String) nativeExpressADView.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 169)));
                    }
                }
                // Stored before rendering so registerAd and reportLoss can find the view by item
                // id later.
                NativeExpressLoader.this.adViews.put(this.adItem.getId(), nativeExpressADView);
                if (nativeExpressADView != null) {
                    String url = nativeExpressADView.getApkInfoUrl();
                    StringBuilder urlBuilder = new StringBuilder();
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 142), StringHelpers.appendDecodedTextToString(new byte[]{}, 169, urlBuilder, url));
                    // The recorded price is the view's eCPM for bidding items and the item's
                    // configured price otherwise, passed as a string.
                    StatsReporter.recordEvent(this.adItem, url, (this.adItem.isBidding() ? nativeExpressADView.getECPM() : this.adItem.getPrice()) + "");
                }
                assert nativeExpressADView != null;
                // Pattern type 2 gets video handling: preload and the media listener are set up
                // before render.
                if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                    StringBuilder videoBuilder = new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 52));
                    logMsg = StringHelpers.appendAndToString(this.adItem, videoBuilder);
                    AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 244), logMsg);
                    nativeExpressADView.preloadVideo();
                    nativeExpressADView.setMediaListener(new VideoListener(this));
                }
                // render leads to either onRenderSuccess or onRenderFail.
                nativeExpressADView.render();
                return;
            }
            logMsg = NativeDecoder.decodeToString(new byte[]{}, 86);
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 92), logMsg);
            // An empty list is reported as a load failure with an empty code.
            this.adItem.reportLoadFailure("", Base64Decoder.decode(new byte[]{}, 41));
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 4), NativeDecoder.decodeToString(new byte[]{}, 24));
            // Exposure is reported first, then the stats recorded for this item in onADLoaded are
            // flushed.
            this.adItem.onExposed();
            StatsReporter.flushRecords(this.adItem);
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 230), Base64Decoder.decode(new byte[]{}, 110));
            this.adItem.reportClick();
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 159), NativeDecoder.decodeToString(new byte[]{}, 22));
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            String str = NativeDecoder.decodeToString(new byte[]{}, 74);
            AppLogger.logDebug(str, NativeDecoder.decodeToString(new byte[]{}, 54));
            // The ad is released only for one platform value; logging the event and finishClose
            // happen for every item.
            if (this.adItem.getPlatform().equals(NativeDecoder.decodeToString(new byte[]{}, 229))) {
                this.adItem.releaseAd();
            }
            AdManager.getInstance3().logEvent(this.adItem.getAdName());
            this.adItem.finishClose();
        }

        public ExpressAdListener(final NativeExpressLoader loader, final AdItem adItem, final NativeAdData nativeAd) {
            this.loader = loader;
            this.adItem = adItem;
            this.nativeAd = nativeAd;
        }
    }

    /**
     * Video settings for the request: muted autoplay and detail page, autoplay policy 1, detail
     * page disabled, cover image and progress bar shown.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        VideoOption videoOption = builder.build();
        return videoOption;
    }

    /**
     * A null item is ignored. For a bidding item with a stored view, a loss notice is sent using
     * the same price helper as onFail. The entry is removed for every non-null item, bidding or
     * not.
     */
    public void reportLoss(AdItem adItem) {
        if (adItem != null) {
            NativeExpressADView adView;
            if (adItem.isBidding()) {
                adView = adViews.get(adItem.getId());
                if (adView != null) {
                    adViews.get(adItem.getId()).sendLossNotification(RemoteConfigLoader.randomAround120Percent(adView.getECPM()), 1, Base64Decoder.decode(new byte[]{}, 199));
                }
            }
            adViews.remove(adItem.getId());
        }
    }

    public void loadAd(AdItem adItem) {
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 81), Base64Decoder.decode(new byte[]{}, 243));
        // The width extra is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException; an empty or missing value leaves the width at 0.
        String widthPx = (String) adItem.getExtras().get(NativeDecoder.decodeToString(new byte[]{}, 58));
        int widths = 0;
        if (!TextUtils.isEmpty(widthPx)) {
            widths = Integer.parseInt(widthPx);
        }
        // Re-read from preferences on each call, replacing any width kept in memory, with 0 when
        // nothing has been saved yet.
        this.cachedWidth = PrefsHelper.getInt(Base64Decoder.decode(new byte[]{}, 74), Base64Decoder.decode(new byte[]{}, 238), 0);
        // The first non-zero source wins. An extra of "300" gives 300; with no extra and 360 saved
        // it gives 330; with neither it gives 320. The height is -2 in every case.
        ADSize ad = widths != 0 ? new ADSize(widths, -2) : this.cachedWidth != 0 ? new ADSize(this.cachedWidth - 30, -2) : new ADSize(320, -2);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 134), NativeDecoder.decodeToString(new byte[]{}, 1) + ad.getWidth());
        // A fresh NativeAdData is made per request and handed to the listener, which fills in its
        // media view and registrar.
        NativeAdData nativeAdData = new NativeAdData(AdManager.getInstance3().getApplication(), adItem);
        nativeAdData.setRenderType(Base64Decoder.decode(new byte[]{}, 199));
        NativeExpressAD adManager = new NativeExpressAD(AdManager.getInstance3().getApplication(), ad, adItem.getPosId(), new ExpressAdListener(this, adItem, nativeAdData));
        adManager.setVideoOption(buildVideoOption());
        // These limits, 5 to 60, apply to video ads in this request only.
        adManager.setMinVideoDuration(5);
        adManager.setMaxVideoDuration(60);
        // Asks for exactly one ad, which is why onADLoaded reads only the first list element.
        adManager.loadAD(1);
    }
}
