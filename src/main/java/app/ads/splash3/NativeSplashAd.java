/*
 * Shows a full-screen splash built from a native ad of the com.qq.e SDK over the current activity,
 * with a circular countdown that also works as a skip button. loadAd initializes the SDK, inflates
 * and attaches the layout, then requests one ad. When the ad loads, it picks an image URL, fetches
 * the bitmap through ImageLoader and hands it to renderAd, which shows it and binds the ad for
 * exposure and click events. Both the countdown ending and a skip tap go through finishSplash,
 * which reports the outcome and calls dismiss to remove the layout. container marks whether the
 * splash is still live: renderAd checks it, so an image that arrives after dismissal is dropped.
 */
package app.ads.splash3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nativedecode.NativeDecoder;
import com.app.view.CircleProgressView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.image.api.ImageLoader;
import app.analytics.util.AppLogger;
import app.toast.SplashUtils;

public class NativeSplashAd {
    /**
     * Holds the last constructed object; the constructor sets it, so both getInstance and any
     * direct construction replace it.
     */
    private static NativeSplashAd instance = null;

    private ImageView imageHorizontal;
    private ImageView imageVertical;

    private CircleProgressView countDownView;

    private LinearLayout container;
    private RelativeLayout bgContainer;

    /**
     * Recomputed on each attach from SplashUtils.isVerticalScreen; it only decides which of the
     * two image views receives the bitmap.
     */
    private boolean isVertical = false;

    //上报
    private AdItem reporter = null;
    /**
     * True from the start of loadAd until dismiss runs.
     */
    public boolean loading = false;

    /**
     * Set when the SDK reports exposure. A skip tap passes it to finishSplash, so skipping after
     * exposure reports success and skipping before it reports an error. It is cleared only on
     * finishSplash's success path, and only when a reporter is present.
     */
    private boolean exposed = false;

    //广告位id
    private String posId;

    /**
     * Registers itself as the shared instance; getInstance relies on this side effect rather than
     * on the result of new.
     */
    public NativeSplashAd() {
        instance = this;
    }

    private void setSkipClickListener() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSplash(exposed);
            }
        });
    }


    /**
     * Must run before renderAd and before the countdown starts, because it creates container, the
     * countdown view and both image views that those steps dereference.
     */
    private void attachView(Activity activity) {
        isVertical = SplashUtils.isVerticalScreen(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        // Only the vertical layout is inflated, whatever the orientation. It is inflated without a
        // parent and then added over the activity's content at full size.
        View view = inflater.inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        container = (LinearLayout) view;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(container, layoutParams);

        bgContainer = container.findViewById(R.id.tt_native_splash_bg);

        countDownView = container.findViewById(R.id.lvh);

        imageHorizontal = container.findViewById(R.id.g_v);
        imageVertical = container.findViewById(R.id.b4f);

        //设置跳过按钮
        countDownView.setCountDownTimerListener(new CircleProgressView.ProgressListener() {
            @Override
            public void onFinish() {
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 198),
                        Base64Decoder.decode(new byte[]{}, 58));
                // A countdown that runs out counts as a completed splash, so it reports success
                // even if no exposure occurred.
                finishSplash(true);
            }

            @Override
            public void onStart() {
                AppLogger.debugTrace(NativeDecoder.decode(new byte[]{}, 217),
                        NativeDecoder.decode(new byte[]{}, 137));
            }
        });
        setSkipClickListener();
    }

    // 广告可能被点击的view，可以自己指定，提高点击率，不过一定要是广告容器内部的view，否则点击无效
    private void renderAd(NativeUnifiedADData ad, Bitmap bitmap) {
        // container is null once dismiss has run, for example after a skip or countdown end while
        // the image was still loading; the late result is then ignored.
        if (container == null) {
            return;
        }

        // The countdown was already started at the end of loadAd; it is started again here once
        // the ad image is ready.
        countDownView.startAnimation();
        countDownView.bringToFront();

        AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 59), Base64Decoder.decode(new byte[]{}, 251) + isVertical);

        if (isVertical) {
            imageVertical.setImageBitmap(bitmap);
        } else {
            imageHorizontal.setImageBitmap(bitmap);
        }
        bgContainer.setVisibility(View.INVISIBLE);

        NativeAdContainer nativeAdContainer = container.findViewById(R.id.liv);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdContainer);
        clickableViews.add(imageVertical);
        clickableViews.add(imageHorizontal);
        clickableViews.add(container.findViewById(R.id.wwg));

        if (reporter != null) {
            reporter.reset();
        }
        // Uses AdManager's current activity, the same source loadAd used to attach the layout; the
        // layout-params argument is null.
        ad.bindAdToView(AdManager.getInstance3().getCurrentActivity(), nativeAdContainer, null, clickableViews);

        //广告事件监听
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                exposed = true;
                // Each event goes to the reporter when one is set; otherwise it is logged against
                // posId through AdItem.logEvent.
                if (reporter != null) reporter.onExposed();
                else AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 213), AdItem.AdLogType.EXPOSE, posId);
            }

            @Override
            public void onADClicked() {
                if (reporter != null) reporter.onClick();
                else AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 13), AdItem.AdLogType.CLICK, posId);
            }

            @Override
            public void onADError(AdError adError) {
                // Errors are forwarded only to a reporter; without one, nothing is logged.
                if (reporter != null) reporter.onError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {

            }
        });
    }


    /**
     * With a reporter, complete true reports success and false reports an error with empty code
     * and message; either way the reporter is finished. With or without a reporter, the layout is
     * then removed.
     */
    private void finishSplash(boolean complete) {
        if (reporter != null) {
            if (complete) {
                reporter.onSuccess();
                exposed = false;
            } else {
                reporter.onError("", "");
            }
            reporter.finish();
        }
        dismiss();
    }

    /**
     * Creates the instance on first use through the constructor's side effect.
     */
    public static NativeSplashAd getInstance() {
        if (instance == null) {
            new NativeSplashAd();
        }
        return instance;
    }

    /**
     * Order matters: the layout is attached before the request so the countdown exists when it
     * starts at the end, and posId is stored before loadData so callbacks can log with it.
     */
    public void loadAd(final String adPosId, String appId, String callPackageName) {
        loading = true;
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 11),
                NativeDecoder.decode(new byte[]{}, 190));
        //初始化sdk
        SdkInitializer.initialize(appId);

        Activity activity = AdManager.getInstance3().getCurrentActivity();

        attachView(activity);

        posId = adPosId;
        //将广告位id传入，请求广告数据
        final NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AdManager.getInstance3().getApplication(), adPosId, new NativeADUnifiedListener() {
            //广告数据拉取成功的回调
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                AppLogger.debugTrace(NativeDecoder.decode(new byte[]{}, 97),
                        NativeDecoder.decode(new byte[]{}, 20));
                // Only the first ad in the list is used; a null or empty list, or a null first
                // entry, ends the splash as a failure.
                if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                    AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 150), AdItem.AdLogType.LOAD, adPosId);
                    final  NativeUnifiedADData data = ads.get(0);
                    String imgUrl;
                    // The main image URL is preferred, then the first entry of the image list.
                    // With neither there is nothing to show, so the splash ends as a failure.
                    if (data.getImgUrl() != null) imgUrl = data.getImgUrl();
                    else if (data.getImgList().size() > 0 && data.getImgList().get(0) != null) {
                        imgUrl = data.getImgList().get(0);
                    } else {
                        AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 27),
                                Base64Decoder.decode(new byte[]{}, 255));
                        finishSplash(false);
                        return;
                    }

                    ImageLoader imageLoader = new ImageLoader();
                    // The bitmap fetch runs asynchronously. renderAd runs only on success, and a
                    // failed fetch ends the splash.
                    imageLoader.loadImageDefault(AdManager.getInstance3().getApplication(), imgUrl, new ImageLoader.LoadListener() {
                        @Override
                        public void onLoadFail(String error_code, String error_msg) {
                            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 204),
                                    NativeDecoder.decode(new byte[]{}, 221));
                            finishSplash(false);
                        }

                        @Override
                        public void onLoadSuccess(String imageUrl, final Bitmap bitmap) {
                            AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 62),
                                    NativeDecoder.decode(new byte[]{}, 121));
                            if (reporter != null) reporter.onImageLoaded();
                            else AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 98), AdItem.AdLogType.LOAD_SUCCESS, adPosId);
                            renderAd(data, bitmap);
                        }
                    });
                } else {
                    finishSplash(false);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                String message = Base64Decoder.decode(new byte[]{}, 225)
                        + error.getErrorCode()
                        + NativeDecoder.decode(new byte[]{}, 215)
                        + error.getErrorMsg();
                AppLogger.debugMessage(NativeDecoder.decode(new byte[]{}, 196), message);
                // The reporter receives the numeric error code converted to text, together with
                // the SDK's message.
                if (reporter != null) reporter.onNoAd(StringHelpers.newBuilderFrom("").append(error.getErrorCode()).toString(), error.getErrorMsg());
                else AdItem.logEvent(NativeDecoder.decode(new byte[]{}, 81), AdItem.AdLogType.NO_AD, adPosId);
                // Every no-ad result ends the splash as a failure.
                finishSplash(false);
            }
        });
        //拉取1条广告
        nativeUnifiedAD.loadData(1);

        // Starting the countdown here lets it end the splash even if the ad or its image never
        // arrives.
        countDownView.startAnimation();
        countDownView.bringToFront();
    }


    /**
     * Clearing container after removal turns any later renderAd call into a no-op, so the next
     * loadAd must attach a fresh layout.
     */
    public void dismiss() {
        loading = false;
        SplashUtils.removeView(container);
        container = null;
    }

}
