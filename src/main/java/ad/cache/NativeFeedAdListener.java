/*
 * Receives native feed ad callbacks from the Baidu SDK for one ad slot and turns the first
 * returned NativeResponse into a NativeAdData that is handed to the slot. On load it reports the
 * price and caches the response in the shared NativeResponseCache under the slot id. It then fills
 * in text, logo, images, an optional video view and an optional shake view, and attaches a
 * register callback. That callback runs when the host binds the ad to a view: it drops the cached
 * response, reports the show, reports the bid result for bidding slots, and routes exposure and
 * click events back to the slot through the view's message queue. Bidding slots then wait for a
 * win or fail signal, while other slots are declared winners at once.
 */
package ad.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.ad.util.RemoteConfigLoader;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import app.ads.nativead.AdRegisterCallback;
import app.analytics.util.AppLogger;
import app.analytics.util.BitmapHelper;
import app.ads.core.manager.AdSdkManager;

/**
 * One instance serves one load request, since both the slot and the cache are fixed at
 * construction and every callback reports to that same slot.
 */
public class NativeFeedAdListener implements BaiduNativeManager.FeedAdListener {

    /**
     * The slot this load belongs to; it receives the load mark, price, win or fail reports,
     * exposure and clicks.
     */
    public final AdItem adSlot;
    /**
     * Shared holder whose nativeResponses map is filled on load and emptied for this slot id when
     * the ad is registered to a view.
     */
    public final NativeResponseCache adCache;

    public NativeFeedAdListener(NativeResponseCache adCache, AdItem adSlot) {
        this.adCache = adCache;
        this.adSlot = adSlot;
    }

    @Override
    public void onLpClosed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 96));
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // The slot is marked loaded before the list is checked, so a null or empty list still
        // marks it loaded but reports neither a win nor a fail.
        adSlot.markLoaded();
        if (list != null && list.size() > 0) {
            // Only the first response is used; any further responses in the list are ignored.
            if (list.get(0) != null) {
                NativeResponse nativeResponse = list.get(0);
                // Bidding slots report the SDK's ECPM level, or only log when it is empty.
                // Fixed-price slots report their own price as a string; for example, a price of 50
                // becomes "50".
                if (adSlot.isBidding()) {
                    if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                        Inspent.tjEvent(adSlot, nativeResponse.getECPMLevel());
                    } else {
                        AppLogger.debugMessage(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 38));
                    }
                } else {
                    Inspent.tjEvent(adSlot, adSlot.getPrice() + "");
                }
                // Keyed by slot id, so a second load for the same id replaces the earlier
                // response.
                adCache.nativeResponses.put(adSlot.getId(), nativeResponse);
                NativeAdData adData = new NativeAdData(AdManager.getInstance().getApplication(), adSlot);
                adData.setDesc(nativeResponse.getDesc());
                adData.setTitle(nativeResponse.getTitle());
                adData.setIconUrl(nativeResponse.getIconUrl());

                //百度摇一摇的广告
                View shakeViewContainer = nativeResponse.renderShakeView(80, 80,
                        new NativeResponse.AdShakeViewListener() {
                            @Override
                            public void onDismiss() {
                                AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 126));
                            }
                        });

                AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 71) + (shakeViewContainer == null));
                // The logo is decoded from resources on every load and scaled to 30 by 30 before
                // being stored.
                Bitmap logoBitmap = BitmapFactory.decodeResource(AdManager.getInstance().getApplication().getResources(), R.drawable.baidu_logo);
                adData.setLogoBitmap(BitmapHelper.scaleBitmap(logoBitmap, 30, 30));
                List<String> urlList = new ArrayList<String>();

                // Image URLs of five characters or fewer are skipped, so an empty or near-empty
                // value adds no image and leaves the render type unset.
                if (nativeResponse.getImageUrl() != null && nativeResponse.getImageUrl().length() > 5) {
                    AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 214));
                    urlList.add(nativeResponse.getImageUrl());
                    adData.setRenderType(NativeDecoder.decodeToString(new byte[]{}, 160));
                }
                if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                    // A multi-picture list replaces the single image URL rather than adding to it.
                    // A list of exactly one URL gets a different render type than a list of two or
                    // more.
                    urlList.clear();
                    for (String url : nativeResponse.getMultiPicUrls()) {
                        urlList.add(url);
                    }
                    //多图
                    AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 30));
                    adData.setRenderType(nativeResponse.getMultiPicUrls().size() == 1 ? Base64Decoder.decode(new byte[]{}, 196) : Base64Decoder.decode(new byte[]{}, 119));
                }
                // The render type set above is only provisional: a video below overrides it, and
                // the list passed here may be empty when the response has no usable images.
                adData.addImageList(urlList);

                //针对视频广告的初始化
                if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                    // A video ad gets its own XNativeView as the media view, and the render type
                    // is overwritten with the video type.
                    AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 193) + adSlot.getRenderType());
                    final XNativeView videoView = new XNativeView(AdManager.getInstance().getApplication());
                    videoView.setNativeItem(nativeResponse);
                    videoView.render();
                    // Sound stays on only when the slot's configured render type equals this
                    // constant; any other value starts the video muted.
                    if (adSlot.getRenderType().equals(Base64Decoder.decode(new byte[]{}, 234))) {
                        videoView.setVideoMute(false);
                    } else {
                        videoView.setVideoMute(true);
                    }

                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(0xFF888888);
                    videoView.setProgressBackgroundColor(0xFF000000);
                    videoView.setProgressHeightInDp(1);
                    adData.setMediaView(videoView);
                    adData.setRenderType(Base64Decoder.decode(new byte[]{}, 147));
                    // Rendering again on attach and pausing on detach keeps playback tied to
                    // whether the view is in a window, for example when a feed row scrolls off
                    // screen and back.
                    videoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            videoView.render();
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            videoView.pause();
                        }
                    });
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 206));
                        }

                        @Override
                        public void onError() {
                            AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 98));
                        }

                        @Override
                        public void onPause() {
                            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 5));
                        }

                        @Override
                        public void onRenderingStart() {
                            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 215));
                        }

                        @Override
                        public void onResume() {
                            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 124));
                        }
                    });
                }

                // When the SDK supplies a shake view, the media is wrapped in an inflated layout:
                // the video or an image goes into one container and the shake view is centred in
                // the other.
                if (shakeViewContainer != null) {
                    LayoutInflater layoutInflater = LayoutInflater.from(AdManager.getInstance().getCurrentActivity());
                    View view = layoutInflater.inflate(R.layout.xkb, null);
                    RelativeLayout imgView = (RelativeLayout) view.findViewById(R.id.oso);
                    RelativeLayout followContainer = (RelativeLayout) view.findViewById(R.id.p66);
                    // Fixed 240 by 240 pixel size, centred in the parent, used for the shake
                    // view's container slot.
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(240, 240);
                    params2.addRule(RelativeLayout.CENTER_IN_PARENT);

                    View mediaView = adData.getMediaView();
                    // With no video, one image is chosen at random. For example, with three URLs
                    // nextInt(3) yields 0, 1 or 2. An empty list falls back to the ad data's
                    // fallback image URL.
                    if (mediaView == null) {
                        // No video view: show one of the images (random when several)
                        String imageUrl;
                        List<String> imageList = adData.getImageList();
                        if (imageList != null && !imageList.isEmpty()) {
                            Random random = new Random();
                            int randomValue = random.nextInt(imageList.size());
                            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 117) + imageList.size() + Base64Decoder.decode(new byte[]{}, 168) + randomValue);
                            imageUrl = imageList.get(randomValue);
                        } else {
                            imageUrl = adData.getFallbackImageUrl();
                        }
                        LazyImageView imageView = new LazyImageView(AdSdkManager.getInstance().getApplication());
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageUrl(imageUrl);
                        mediaView = imageView;
                    }
                    imgView.addView(mediaView);
                    followContainer.addView(shakeViewContainer, params2);
                    // The wrapper replaces any earlier media view, so a video view now sits nested
                    // inside this layout instead of being shown directly.
                    adData.setMediaView(view);
                }

                // The button label is one of two decoded strings, chosen by whether the ad
                // requires an app download.
                adData.setButtonText(nativeResponse.isNeedDownloadApp() ? NativeDecoder.decodeToString(new byte[]{}, 11) : NativeDecoder.decodeToString(new byte[]{}, 143));

                // The callback runs later, when the host binds the ad to its views. It captures
                // nativeResponse and adSlot from this load.
                adData.setRegisterViewListener(new AdRegisterCallback() {

                    @Override
                    public void registerAd(ViewBinder viewBinder, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
                        View view = viewBinder.getRootView();
                        // Removed first, so a later cache lookup by this slot id no longer finds a
                        // response that is already on screen.
                        adCache.nativeResponses.remove(adSlot.getId());
                        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 158) + adSlot.getKey());
                        Inspent.tjShowEvent(adSlot);
                        // Only bidding slots with a non-empty ECPM level report a bid result.
                        // Integer.parseInt throws NumberFormatException on a non-numeric level,
                        // and nothing here catches it.
                        if (adSlot.isBidding() && nativeResponse != null && !TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                            int ecpmLevel = Integer.parseInt(nativeResponse.getECPMLevel());

                            // The raw ECPM is passed through
                            // RemoteConfigLoader.randomAround85Percent before the bid success is
                            // sent. The value stored on the slot at load time stays unchanged.
                            ecpmLevel = RemoteConfigLoader.randomAround85Percent(ecpmLevel);

                            nativeResponse.biddingSuccess(BiddingReporter.buildBidParams(NativeDecoder.decodeToString(new byte[]{}, 2), true, ecpmLevel), null);
                        }
                        // The same list is passed as both the clickable and the creative views, so
                        // every listed view triggers the SDK's click handling.
                        nativeResponse.registerViewForInteraction(view, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {

                            @Override
                            public void onADExposed() {
                                AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 36));
                                // Slot callbacks are posted through the view's message queue, so
                                // they run on the thread that owns the view rather than directly
                                // inside the SDK callback.
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adSlot.onExposed();
                                    }
                                });
                            }

                            // Exposure failures are not reported to the slot, so the slot sees
                            // neither an exposure nor a failure in that case.
                            @Override
                            public void onADExposureFailed(int i) {
                            }

                            @Override
                            public void onADStatusChanged() {
                                AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 185));
                            }

                            @Override
                            public void onAdClick() {
                                // Regular clicks and union clicks both count as a plain click on
                                // the slot.
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adSlot.onClicked();
                                    }
                                });
                                AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 56));
                            }

                            @Override
                            public void onAdUnionClick() {
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adSlot.onClicked();
                                    }
                                });
                                AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 24));
                            }
                        });
                        // The close listener is set only at registration time, so closing an ad
                        // that was never bound reaches no listener from this class.
                        adSlot.setCloseListener(new AdItem.AdCloseListener() {
                            @Override
                            public void nativeClose() {
                                AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 3));
                            }
                        });
                    }
                });
                // An ad without a register callback cannot be bound to a view, so it is reported
                // as a load failure instead of being offered to the slot.
                if (adData.getRegisterListener() != null) {
                    if (adSlot.isBidding()) {
                        // Bidding slots defer the outcome. Whoever triggers this listener decides
                        // between onWin, which hands over the ad data, and onFail, which passes
                        // the whole cache map and slot to the cache's failure reporting.
                        adSlot.setBiddingListener(new AdItem.AdLoadCallback() {
                            @Override
                            public void onFail() {
                                adCache.reportBiddingFailure(adCache.nativeResponses, adSlot);
                            }

                            @Override
                            public void onWin() {
                                adSlot.notifyWin(adData);
                            }
                        });
                        if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                            // Stores the SDK's ECPM as given. A non-numeric value throws here, and
                            // an empty value reports a load failure instead.
                            int ecpmLevel = Integer.parseInt(nativeResponse.getECPMLevel());
                            //原价
                            adSlot.setEcpmValue(ecpmLevel);
                        } else {
                            //广告加载失败的反馈
                            adSlot.reportFail("", NativeDecoder.decodeToString(new byte[]{}, 27));
                        }
                    } else {
                        // Non-bidding slots win immediately with the ad data built above.
                        adSlot.notifyWin(adData);
                    }
                    AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 156));
                } else {
                    //广告加载失败的反馈
                    adSlot.reportFail("", Base64Decoder.decode(new byte[]{}, 120));
                    // Logged after the failure report for the missing register callback.
                    AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 162));
                }
            }
        }
    }

    /**
     * The SDK error code is reported as a string; for example, code 102 becomes "102", together
     * with the SDK message. The response argument is not used.
     */
    @Override
    public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
        adSlot.reportFail(i + "", s);
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 161) + s);
    }

    @Override
    public void onNoAd(int i, String s, NativeResponse nativeResponse) {
        // No-ad results are reported to the slot exactly like load failures, with the code as a
        // string and the SDK message.
        adSlot.reportFail(i + "", s);
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 8) + s);
    }

    /**
     * Video download results are only logged and change no slot state, so a failed download still
     * leaves the ad offered to the slot.
     */
    @Override
    public void onVideoDownloadFailed() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 90));
    }

    @Override
    public void onVideoDownloadSuccess() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 94));
    }
}
