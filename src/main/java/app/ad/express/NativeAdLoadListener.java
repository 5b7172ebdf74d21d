/*
 * Turns the result of a native ad request into a displayed banner. On failure, it passes the error
 * to the AdItem and logs it. On success, it takes the first ad and copies its title, description,
 * button text, logo and one image URL into a NativeAdData. It routes the SDK's click and show
 * events back to the AdItem. When the store's visible flag is set, it renders the banner in a 50dp
 * frame anchored to the bottom and records that frame in the store's layouts under the item's id.
 */
package app.ad.express;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.ads.nativead.AdContainerView;
import app.ads.nativead.NativeAdData;
import app.ads.core.manager.AdSdkManager;
import app.toast.DensityUtil;
import app.analytics.util.AppLogger;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.TextDecoder;

import java.util.List;

public class NativeAdLoadListener implements TTAdNative.NativeAdListener {

    /**
     * 广告回调
     */
    public final AdItem callback;

    /**
     * 广告管理器
     */
    public final NativeAdStore adManager;

    /**
     * 回调处理
     */
    public final LoadCallback viewHandler;

    /**
     * viewHandler may be null, in which case onNativeAdLoad adds the frame straight to the last
     * activity's content.
     */
    public NativeAdLoadListener(NativeAdStore adManager, AdItem callback, LoadCallback viewHandler) {
        this.adManager = adManager;
        this.callback = callback;
        this.viewHandler = viewHandler;
    }

    @Override
    public void onError(int i, String s) {
        // The item gets the numeric code as text, for example 40001 becomes "40001", together with
        // the SDK message.
        callback.onFail(String.valueOf(i), s);
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 57, builder, i);
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decode(new byte[]{}, 38)).append(s).toString());
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // onLoadStart fires before the list is checked, so an empty list still gives a start
        // followed by onFail.
        callback.onLoadStart();
        if (ads.size() > 0 && ads.get(0) != null) {
            TTNativeAd ad = ads.get(0);
            // Extras are copied only when the looked-up entry is a non-empty string. If the map is
            // missing, the item's extras stay unchanged.
            if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 159)))) {
                String extraValue = (String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 92));
                callback.setExtra(TextDecoder.decode(new byte[]{}, 160), extraValue);
                AppLogger.debugInfo(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 64) + (String) ad.getMediaExtraInfo().get(TextDecoder.decode(new byte[]{}, 213)));
            }
            TTImage displayImage;
            NativeAdData data = new NativeAdData(AdManager.getInstance().getApplication(), callback);
            data.setData(ad);
            data.setLogoBitmap(ad.getAdLogo());
            data.setTitle(ad.getTitle());
            data.setDesc(ad.getDescription());
            data.setButtonText(ad.getButtonText());
            // The icon is used when it has a URL. Otherwise the first entry of the image list is
            // used. If neither exists, the load fails here, before any listener or view is
            // created.
            if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
                displayImage = ad.getIcon();
            } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
                displayImage = ad.getImageList().get(0);
            } else {
                callback.onFail("", StringDecoder.decode(new byte[]{}, 30));
                AppLogger.debugMessage(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 108));
                return;
            }
            data.setIconUrl(displayImage.getImageUrl());
            // The same view list is passed as both the click views and the creative views, and the
            // third argument is ignored.
            data.setRegisterListener((viewGroup, views, ignored) -> ad.registerViewForInteraction(viewGroup, views, views, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, TextDecoder.decode(new byte[]{}, 99));
                    NativeAdLoadListener.this.callback.onClick();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, TextDecoder.decode(new byte[]{}, 173));
                    NativeAdLoadListener.this.callback.onClick();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    AppLogger.debugTrace(HeadlineAdAdapter.TAG, TextDecoder.decode(new byte[]{}, 115));
                    // Each show event reaches the item twice, once through onShown and once
                    // through onShow.
                    NativeAdLoadListener.this.callback.onShown();
                    NativeAdLoadListener.this.callback.onShow();
                }
            }));
            // When the store is not visible, the data is fully prepared but no view is built,
            // attached or recorded, and onShown is not called.
            if (!adManager.visible) {
                return;
            }

            AdContainerView containerView = new AdContainerView(AdManager.getInstance().getApplication());
            containerView.renderView(data, false, false);

            // The dislike dialog is tied to the last tracked activity. Choosing a reason removes
            // this item's ad through the store, while cancelling leaves everything as it is.
            TTAdDislike dislike = ad.getDislikeDialog(AdSdkManager.getInstance().getLastActivity());
            dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    adManager.removeAd(callback);
                }

                @Override
                public void onCancel() {

                }


                @Override
                public void onShow() {
                    NativeAdLoadListener.this.callback.onShow();
                }
            });
            // The container's close control opens the dislike dialog rather than removing the view
            // directly.
            containerView.setClickCloseListener(new NativeAdLoadListener.DislikeCloseListener(dislike));

            FrameLayout viewGroup = new FrameLayout(AdManager.getInstance().getApplication());
            // The height is 50dp converted for the screen density, for example 150px at density
            // 3.0.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dpToPx(AdManager.getInstance().getApplication(), 50f));
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            viewGroup.addView(containerView, layoutParams);
            // If a LoadCallback is present, the frame is handed to it. Otherwise the frame is
            // added on top of the last activity's content.
            if (viewHandler != null) {
                viewHandler.bindView(viewGroup, TextDecoder.decode(new byte[]{}, 59));
            } else {
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.BOTTOM | Gravity.CENTER;
                AdSdkManager.getInstance().getLastActivity().addContentView(viewGroup, layoutParams);
                AppLogger.debugMessage(HeadlineAdAdapter.TAG, TextDecoder.decode(new byte[]{}, 182));
            }
            // The frame is recorded under the item's id only after it has been attached, so the
            // store can find it later.
            adManager.layouts.put(callback.getId(), viewGroup);
            callback.onShown();
        } else {
            // An empty list, or a null first entry, fails the load without building anything.
            callback.onFail("", TextDecoder.decode(new byte[]{}, 47));
            AppLogger.debugMessage(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 81));
        }
    }

    /**
     * 关闭事件监听
     */
    public static class DislikeCloseListener implements AdContainerView.ClickCloseListener {
        public final TTAdDislike dislike;

        public DislikeCloseListener(TTAdDislike dislike) {
            this.dislike = dislike;
        }

        /**
         * A tap on close only shows the dialog, and removal waits for a choice in onSelected.
         */
        @Override
        public void onCloseClicked() {
            dislike.showDislikeDialog();
        }
    }
}
