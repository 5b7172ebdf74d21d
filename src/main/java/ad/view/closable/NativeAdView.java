/*
 * Builds and positions a native ad popup inside a frame-layout host. initAdView picks a layout
 * from the ad's layout type, inflates it, fills its text and image views from the ad data and
 * registers view ids with a ViewBinder builder. bindAd then decides whether and when the close
 * button appears. isReady reads size and margin params from the ad, clamps them to the window,
 * sizes text and buttons per style, applies the layout params and writes the final geometry back
 * into the ad params. setMediaViewParams or setImageViewParams fill the ratio frame with media
 * over a background and a gradient, and closeAd recycles the held bitmap; initAdView must run
 * before bindAd and isReady, since both use the views and fields it sets.
 */
package ad.view.closable;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import app.ads.selection.WeightedPicker;
import app.analytics.util.AppLogger;
import app.analytics.util.DeviceInfo;
import app.analytics.util.IntPair;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.text.StringBuilderUtils;
import app.image.api.BitmapCache;
import com.bumptech.glide.Glide;
import app.toast.DensityUtil;
import app.toast.SplashUtils;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import ad.ui.base.BaseAdView2;
import app.ads.nativead.AdData;

import com.ixletro.RatioFrameLayout;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

/**
 * 原生广告区域的弹窗
 */
public class NativeAdView extends BaseAdView2 {
    private static final String TAG = Base64Decoder.decode(new byte[]{}, 107);

    private ImageView iconView;
    private TextView headlineView;
    private TextView bodyView;
    private TextView subtitleView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView advertiserView;
    private TextView detailView;
    private TextView ctaView;
    private TextView policyView;
    private LoadCallback adInfo;

    /**
     * Inflated layout root; every child view below is looked up from it.
     */
    private ViewGroup rootView;
    /**
     * Full display size in pixels, captured in initAdView; isReady uses it to recenter a clamped
     * ad and as the ad size for style 1.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Ad box geometry in pixels, computed by isReady from the ad params and then written back into
     * them.
     */
    private int adWidth;
    private int adHeight;
    private int marginLeft;
    private int marginTop;
    /**
     * Layout style 0 to 6 set by resolveLayoutId; it selects both the inflated layout and the
     * sizing branch in isReady.
     */
    private int adStyle;
    /**
     * Last bitmap this view holds for the logo or background; closeAd recycles it.
     */
    private Bitmap adBitmap;
    /**
     * Frame that stacks the background image, the gradient overlay and the media or image view.
     */
    private RatioFrameLayout ratioLayout;
    /**
     * Container handed to setGGLogo after the media is added; its id is also registered as the
     * ad-choices id.
     */
    private LinearLayout ggLogoLayout;

    private int pendingWidth;
    private int rawHeight;

    private int layoutId;
    private ImageView closeView;
    private boolean adLoaded;
    private boolean fitScreen;

    /**
     * No view setup happens here; views and fields are filled in initAdView.
     */
    public NativeAdView(@NonNull Context context, @NonNull NativeAdData adInfo) {
        super(context, adInfo);
    }

    /**
     * Runs the base close first, then recycles the bitmap this view last kept (the logo, a loaded
     * cover, or the RGB_565 copy) and clears the reference, so a second call skips the recycle.
     */
    @Override
    public void closeAd() {
        AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 116), NativeDecoder.decodeToString(new byte[]{}, 230) + ad.getAdId());
        super.closeAd();
        if (adBitmap != null && !adBitmap.isRecycled()) {
            adBitmap.recycle();
            adBitmap = null;
        }
    }

    /**
     * Decides the close button's visibility after the base binding: it is hidden for the matching
     * popup type, and otherwise shown at once or after a delay.
     */
    @Override
    public void bindAd(LoadCallback adInfo, String spaceId) {
        super.bindAd(adInfo, spaceId);
        try {
            java.util.Map<String, String> extras = ad.getParams();
            boolean isActivePopup = false;
            // 额外参数匹配时不展示关闭按钮
            if (extras != null && extras.size() > 0) {
                // isActivePopup becomes true only when the extras hold that key with exactly the
                // expected value; a missing key gives null, which TextUtils.equals treats as no
                // match.
                String popupTypeStr = extras.get(Base64Decoder.decode(new byte[]{}, 134));
                if (TextUtils.equals(Base64Decoder.decode(new byte[]{}, 141), popupTypeStr)) {
                    isActivePopup = true;
                }
            }
            AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 55), Base64Decoder.decode(new byte[]{}, 131) + isActivePopup);
            if (!isActivePopup) {
                // A positive interval delays showing the close button and goes straight to
                // postDelayed, which reads it as milliseconds; zero or a negative value shows the
                // button at once.
                int delaySeconds = getRefreshInterval(ad);
                if (delaySeconds > 0) {
                    // new Handler() binds to the calling thread's looper, so bindAd has to run on
                    // a looper thread (normally the UI thread) for the delayed show to happen
                    // there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeView.setVisibility(VISIBLE);
                        }
                    }, delaySeconds);
                } else {
                    closeView.setVisibility(VISIBLE);
                }
            } else {
                closeView.setVisibility(GONE);
            }
        } catch (Throwable t) {
            // Any failure, including a null closeView when initAdView has not run, is printed and
            // leaves the close button in the state initAdView gave it.
            t.printStackTrace();
        }
    }

    @Override
    public String getAdType() {
        return Base64Decoder.decode(new byte[]{}, 126);
    }

    @Override
    public void initAdView() {
        // This must come first: it sets layoutId for the inflate below and adStyle, which isReady
        // later branches on.
        resolveLayoutId();
        WindowManager wm = (WindowManager) getContext().getSystemService(NativeDecoder.decodeToString(new byte[]{}, 13));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The layout is inflated without a parent, so the root's own layout attributes are
        // dropped; it is attached with explicit params at the end of this method.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(layoutId, null);

        // A layout may lack some of these ids, and findViewById then returns null, which is why
        // later code checks the headline, subtitle, body and icon views. closeView and ratioLayout
        // are used without checks, so every layout must contain them.
        closeView = rootView.findViewById(R.id.c1i);
        ratioLayout = rootView.findViewById(R.id.oso);
        subtitleView = rootView.findViewById(R.id.uwj);
        bodyView = rootView.findViewById(R.id.egm);
        iconView = rootView.findViewById(R.id.pbp);
        headlineView = rootView.findViewById(R.id.oha);
        ggLogoLayout = rootView.findViewById(R.id.iuq);
        View mediaView = rootView.findViewById(R.id.rnr);

        // Fills the optional title block before the binder is built; failures inside it are caught
        // there and do not stop this method.
        bindTextViews();

        // The builder collects view ids for ad rendering; the optional ids below are added only
        // for views the chosen layout actually has.
        adCallback = new ViewBinder.Builder(rootView)
                .setIconId(R.id.oso)
                .setAdChoicesId(R.id.iuq);
        if (iconView != null) {
            adCallback.setMediaViewId(iconView.getId());
        }
        ratioLayout.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
        // mediaView and ratioLayout are appended to the inherited views list, and bodyView joins
        // them below when present.
        views.add(mediaView);
        views.add(ratioLayout);

        // The logo is fetched only when an icon view exists and a logo URL is set. On success the
        // bitmap is kept in adBitmap so closeAd can recycle it; a failed load leaves the icon as
        // laid out.
        if (iconView != null && !TextUtils.isEmpty(adData.getLogoUrl())) {
            loadImage(adData.getLogoUrl(), new BitmapCache.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // A callback arriving after ad has been cleared is dropped, so it does not
                    // touch this view.
                    if (ad == null) {
                        AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 123), NativeDecoder.decodeToString(new byte[]{}, 255));
                        return;
                    }
                    adBitmap = bitmap;
                    iconView.setImageBitmap(adBitmap);
                }

                @Override
                public void onLoadFail(String url, String errorMsg) {
                }
            });
        }

        // Text fallbacks: each default is replaced only by a non-empty value from the ad data, so
        // a blank subtitle keeps the default headline.
        String headLine = Base64Decoder.decode(new byte[]{}, 170);
        String desc = "";
        String iconUrl = Base64Decoder.decode(new byte[]{}, 230);
        if (!TextUtils.isEmpty(adData.getSubtitle())) {
            headLine = adData.getSubtitle();
        }

        if (!TextUtils.isEmpty(adData.getBody())) {
            desc = adData.getBody();
        }

        if (!TextUtils.isEmpty(adData.getIconUrl())) {
            iconUrl = adData.getIconUrl();
        }
        if (headlineView != null) {
            headlineView.setText(headLine);
            adCallback.setTextId(headlineView.getId());
        }

        // The subtitle view prefers the body text over the headline: with body "Buy now" and
        // subtitle "Sale" it shows "Buy now". If both are empty, the view keeps its inflated
        // visibility and no id is added.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(headLine)) {
            String subTitle = headLine;
            if (!TextUtils.isEmpty(desc)) {
                subTitle = desc;
            }
            if (subtitleView != null) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subTitle);
                adCallback.setMainImageId(subtitleView.getId());
            }
        }

        if (bodyView != null) {
            views.add(bodyView);
            // bodyView shows the icon URL string, or its default, as its text and is registered
            // under the title id.
            bodyView.setText(iconUrl);
            adCallback.setTitleId(R.id.egm);
        }

        // The close button is invisible but still takes space until bindAd decides when it
        // appears.
        closeView.setVisibility(INVISIBLE);
        bindListeners();
        // The inflated root fills this view and is centered in it.
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootLayoutParams.gravity = Gravity.CENTER;
        addView(rootView, rootLayoutParams);
    }

    /**
     * Computes the final geometry. A missing or non-numeric param throws, which is caught at the
     * end, reported, and returns false.
     */
    @Override
    public boolean isReady() {
        try {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 33), Base64Decoder.decode(new byte[]{}, 253) + ad.getAdId());
            // The current activity's window size drives clamping and percent placement, while
            // recentering uses screenWidth from initAdView.
            IntPair screenPair = DeviceInfo.getWindowSize(AdManager.getInstance3().getCurrentActivity());
            int realScreenWidth = screenPair.getFirst();
            int realScreenHeight = screenPair.getSecond();

            // Integer.parseInt throws NumberFormatException on a null or non-numeric param, which
            // ends in the catch block with false.
            int showAdWidth = Integer.parseInt(ad.getParam(Base64Decoder.decode(new byte[]{}, 15)));
            int showAdHeight = Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 101)));
            boolean isPad = false;
            // When either requested size is zero, a pad gets full width and wrapped height, and a
            // phone gets wrapped width and full height. isPad stays false otherwise, which also
            // decides the square fallback below; these two sizes only feed the logs that follow.
            if (showAdWidth == 0 || showAdHeight == 0) {
                isPad = SplashUtils.isPad(getContext());
                showAdWidth = isPad ? realScreenWidth : FrameLayout.LayoutParams.WRAP_CONTENT;
                showAdHeight = isPad ? FrameLayout.LayoutParams.WRAP_CONTENT : realScreenHeight;
            }

            String proportion = ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 80));
            // 弹窗位置的百分比，-1 表示未设置
            Pair<Integer, Integer> pair = WeightedPicker.selectWeighted(proportion);
            int xPercent = pair.first;
            int yPercent = pair.second;
            // One percent of the window width and height, used by the layout listener; for
            // example, a 1080-pixel width gives sW = 10.8.
            float sW = realScreenWidth / 100f;
            float sH = realScreenHeight / 100f;

            // 仅校验参数是否为数字
            Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 226)));
            Integer.parseInt(ad.getParam(Base64Decoder.decode(new byte[]{}, 126)));
            // adWidth is the requested square side; marginLeft and marginTop are the requested
            // offsets in pixels.
            adWidth = Integer.parseInt(ad.getParam(Base64Decoder.decode(new byte[]{}, 73)));
            marginLeft = Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 67)));
            marginTop = Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 114)));

            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 138), Base64Decoder.decode(new byte[]{}, 196) + ad.getAdId());
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 239), NativeDecoder.decodeToString(new byte[]{}, 26) + realScreenWidth);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 137), Base64Decoder.decode(new byte[]{}, 47) + realScreenHeight);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 145), NativeDecoder.decodeToString(new byte[]{}, 219) + showAdWidth);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 138), NativeDecoder.decodeToString(new byte[]{}, 93) + showAdHeight);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 93), NativeDecoder.decodeToString(new byte[]{}, 78) + xPercent);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 184), Base64Decoder.decode(new byte[]{}, 217) + yPercent);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 119), Base64Decoder.decode(new byte[]{}, 242) + screenWidth);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 252), NativeDecoder.decodeToString(new byte[]{}, 171) + screenHeight);

            // Clamps the box so its bottom stays inside the window. With height 2000, marginTop
            // 1600 and adWidth 600, the sum 2200 overflows, so adWidth becomes 400 and marginLeft
            // becomes (screenWidth - 400) / 2, which is 340 on a 1080-wide screen.
            if (marginTop + adWidth > realScreenHeight) {
                adWidth = realScreenHeight - marginTop;
                marginLeft = ((screenWidth - adWidth) / 2);
            } else if (marginTop > realScreenHeight) {
                // This branch is reached only when the sum fits. If the top margin alone lies past
                // the window height, it reports a failure and refuses to show the ad.
                ad.reportFailure(NativeDecoder.decodeToString(new byte[]{}, 48), Base64Decoder.decode(new byte[]{}, 245), "", "");
                adLoaded = false;
                return false;
            }
            // The box is square here; styles 1 and 3 change adHeight below.
            adHeight = adWidth;
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 99), NativeDecoder.decodeToString(new byte[]{}, 74) + marginTop);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 183), Base64Decoder.decode(new byte[]{}, 177) + marginLeft);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 243), Base64Decoder.decode(new byte[]{}, 117) + adWidth);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 127), Base64Decoder.decode(new byte[]{}, 251) + adHeight);

            FrameLayout.LayoutParams adLayoutParams;
            // A zero side means no fixed size. The box then falls back to a square of the window
            // width on a pad, or of the window height otherwise, and a layout listener places it
            // by percent once it has been measured.
            if (adWidth != 0 && adHeight != 0) {
                adLayoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
            } else {
                adLayoutParams = isPad ? new FrameLayout.LayoutParams(realScreenWidth, realScreenWidth) : new FrameLayout.LayoutParams(realScreenHeight, realScreenHeight);
                // The listener stays registered and runs on every global layout, but returns early
                // unless this view's size changed since the last pass, so its own setLayoutParams
                // call does not loop.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // These hold the last computed margins and the last seen size across layout
                    // passes; the size starts at 0, so the first pass always computes.
                    public int leftMargin;
                    public int topMargin;
                    public int lastHeight = 0;
                    public int lastWidth = 0;

                    @Override
                    public void onGlobalLayout() {
                        if (lastHeight == getHeight() && lastWidth == getWidth()) {
                            return;
                        }
                        lastHeight = getHeight();
                        lastWidth = getWidth();
                        AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 218), Base64Decoder.decode(new byte[]{}, 97) + ad.getPositionType() + this);
                        String widthText = NativeDecoder.decodeToString(new byte[]{}, 89);
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.append(builder.append(NativeDecoder.decodeToString(new byte[]{}, 28)), realScreenWidth, widthText);
                        String heightText = NativeDecoder.decodeToString(new byte[]{}, 162);
                        StringBuilderUtils.append(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 2)), realScreenHeight, heightText);
                        AppLogger.logInfo(Base64Decoder.decode(new byte[]{}, 250), Base64Decoder.decode(new byte[]{}, 245) + xPercent);
                        AppLogger.logInfo(NativeDecoder.decodeToString(new byte[]{}, 201), NativeDecoder.decodeToString(new byte[]{}, 6) + yPercent);
                        String lastWidthText = NativeDecoder.decodeToString(new byte[]{}, 37);
                        StringBuilderUtils.append(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 223)), lastWidth, lastWidthText);
                        String lastHeightText = NativeDecoder.decodeToString(new byte[]{}, 200);
                        StringBuilderUtils.append(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 88)), lastHeight, lastHeightText);

                        int imgRatioHeight;
                        int imgRatioWidth;
                        // With both percents unset, placement comes from the position type. One
                        // type centers the box 20% down and 50% across in portrait (swapped in
                        // landscape), the other 80% down and 50% across. Any other type keeps the
                        // previous margins, which are 0 on the first pass.
                        if (xPercent == -1 && yPercent == -1) {
                            if (Base64Decoder.decode(new byte[]{}, 132).equals(ad.getPositionType())) {
                                if (realScreenHeight > realScreenWidth) {
                                    imgRatioHeight = 20;
                                    imgRatioWidth = 50;
                                } else {
                                    imgRatioHeight = 50;
                                    imgRatioWidth = 20;
                                }
                                // Subtracting half the measured size makes the percentage point
                                // the box's center. For example, height 2000 (sH 20) and a box 400
                                // high give 20 * 20 - 200 = 200.
                                topMargin = (int) (imgRatioHeight * sH) - (lastHeight / 2);
                                leftMargin = (int) (imgRatioWidth * sW) - (lastWidth / 2);
                            } else if (NativeDecoder.decodeToString(new byte[]{}, 240).equals(ad.getPositionType())) {
                                if (realScreenHeight > realScreenWidth) {
                                    imgRatioHeight = 80;
                                    imgRatioWidth = 50;
                                } else {
                                    imgRatioHeight = 50;
                                    imgRatioWidth = 80;
                                }
                                topMargin = (int) (imgRatioHeight * sH) - (lastHeight / 2);
                                leftMargin = (int) (imgRatioWidth * sW) - (lastWidth / 2);
                            }
                        } else {
                            // yPercent counts up from the bottom, and a single unset percent
                            // defaults to 50. With sH 20, yPercent 30 and a box 400 high, the top
                            // margin is 70 * 20 - 200 = 1200.
                            topMargin = (int) ((100 - (yPercent == -1 ? 50 : yPercent)) * sH) - (lastHeight / 2);
                            float xValue = xPercent == -1 ? 50 : xPercent;
                            leftMargin = (int) (xValue * sW) - (lastWidth / 2);
                        }
                        // Margins are applied only when the host gave FrameLayout params;
                        // setLayoutParams still runs and requests a new layout.
                        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams finalLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                            finalLayoutParams.topMargin = topMargin;
                            finalLayoutParams.leftMargin = leftMargin;
                        }
                        setLayoutParams(layoutParams);
                    }
                });
            }

            // These margins are set here and again after the style switch, because style 1 resets
            // them to zero.
            adLayoutParams.topMargin = marginTop;
            adLayoutParams.leftMargin = marginLeft;

            // 根据不同样式调整文字字体大小或图片元素大小
            if (adStyle > 3 && adStyle < 7) {
                // Styles 4 to 6 size the body button from the ad width and derive every font from
                // its height. bodyView and subtitleView are used without null checks, so these
                // layouts must contain them.
                ViewGroup.LayoutParams layoutParams = bodyView.getLayoutParams();
                int btnWidth = layoutParams.width;
                int btnHeight = layoutParams.height;
                switch (adStyle) {
                    case 4:
                        // For example, adWidth 700 gives a button 300 wide and 133 high.
                        btnWidth = adWidth * 3/7;
                        btnHeight = btnWidth * 4/9;
                        break;
                    case 5:
                        // Style 5 keeps the inflated width and uses a sixth of the ad height, so
                        // 700 gives 116.
                        btnHeight = adHeight / 6;
                        break;
                    case 6:
                        try {
                            // The cast fails if ratioLayout's parent is not a RelativeLayout; the
                            // error is printed and button sizing still runs. The top margin is a
                            // twentieth of the height, for example 35 at 700.
                            RelativeLayout.LayoutParams gifLayoutParams = (RelativeLayout.LayoutParams) ratioLayout.getLayoutParams();
                            gifLayoutParams.topMargin = adHeight / 20;
                            ratioLayout.setLayoutParams(gifLayoutParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        btnWidth = adWidth * 3 / 7;
                        btnHeight = btnWidth * 4 / 9;
                        break;
                }
                // 限制按钮高度
                if(layoutParams.height > btnHeight){
                    layoutParams.height = btnHeight;
                }
                // The width is always replaced, but the height only shrinks, so a negative
                // inflated height such as WRAP_CONTENT (-2) stays unchanged.
                layoutParams.width = btnWidth;
                // The font size is two fifths of the button height converted to sp. The body is
                // capped at 18 sp, the subtitle takes the uncapped value, and the headline gets 5
                // sp more.
                float fontSize = DensityUtil.pxToSp(getContext(), layoutParams.height * 2/5);
                bodyView.setTextSize(fontSize > 18.0F ? 18.0F : fontSize);
                bodyView.setLayoutParams(layoutParams);

                subtitleView.setTextSize(fontSize);

                TextView headline = rootView.findViewById(R.id.oha);
                if (headline != null) {
                    headline.setTextSize(fontSize + 5.0F);
               }
            } else {
                switch (adStyle) {
                    case 1:
                        // Style 1 fills the parent with no margins and records the full display
                        // size as the ad size, which is also what gets written back to the params;
                        // the media frame uses a 16:9 ratio.
                        adLayoutParams.width = LayoutParams.MATCH_PARENT;
                        adLayoutParams.height = LayoutParams.MATCH_PARENT;
                        adLayoutParams.topMargin = 0;
                        adLayoutParams.leftMargin = 0;
                        adWidth = screenWidth;
                        adHeight = screenHeight;
                        marginLeft = 0;
                        marginTop = 0;
                        ratioLayout.setRatio(16.0f / 9.0f);
                        break;
                    // Style 2 keeps the square box and the inflated view sizes unchanged.
                    case 2:
                        break;
                    case 3:
                        // Style 3 makes the box 4:3 from its layout width, so 800 wide gives 600
                        // high; in the zero-size fallback, that width is the fallback square side.
                        adHeight = adLayoutParams.width * 3 / 4;
                        adLayoutParams.height = adHeight;
                        if (headlineView != null) {
                            // Text sizes scale against a 720-pixel reference width, so the
                            // headline is 40 px and the subtitle 33 px when adWidth is 720.
                            headlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 40 / 720);
                        }
                        if (subtitleView != null) {
                            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
                        }
                        if (bodyView != null) {
                            ViewGroup.LayoutParams layoutParams = bodyView.getLayoutParams();
                            layoutParams.width = adWidth / 2;
                            // The button is half the ad width and 110/598 of it high, so 598 wide
                            // gives 299 by 110, with text at 40% of that height in sp.
                            layoutParams.height = adWidth * 110 / 598;
                            float fontSize = DensityUtil.pxToSp(getContext(), adWidth * 110 / 598f);
                            bodyView.setTextSize(fontSize * 4 / 10);
                            bodyView.setLayoutParams(layoutParams);
                        }

                        // Glide loads the border drawable into the layout's border image view.
                        Glide.with(getContext()).load(R.drawable.native_msg_gif_border)
                                .into((ImageView) rootView.findViewById(R.id.ild));
                        break;
                    default:
                        // Style 0 scales the headline to 30 px at a 720-pixel width and makes the
                        // icon a square of 54/720 of the width, which is 54 px at 720.
                        if (headlineView != null) {
                            headlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 30 / 720);
                        }
                        if (subtitleView != null) {
                            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
                        }

                        if (iconView != null) {
                            ViewGroup.LayoutParams iconViewLayoutParams = iconView.getLayoutParams();
                            iconViewLayoutParams.width = iconViewLayoutParams.height = adWidth * 18 * 3 / 720;
                            iconView.setLayoutParams(iconViewLayoutParams);
                        }

                        if (bodyView != null) {
                            ViewGroup.LayoutParams layoutParams = bodyView.getLayoutParams();
                            layoutParams.width = adWidth / 2;
                            layoutParams.height = adWidth * 110 / 598;
                            float fontSize = DensityUtil.pxToSp(getContext(), adWidth * 110 / 598f);
                            bodyView.setTextSize(fontSize * 4 / 10);
                            bodyView.setLayoutParams(layoutParams);
                        }

                        Glide.with(getContext()).load(R.drawable.native_msg_gif_border)
                                .into((ImageView) rootView.findViewById(R.id.ild));
                        break;
                }
            }

            adLayoutParams.topMargin = marginTop;
            adLayoutParams.leftMargin = marginLeft;
            // Replaces whatever params the host had set with the computed box.
            setLayoutParams(adLayoutParams);

            // The final geometry is written back into the ad's params as strings, so styles that
            // changed it (1 and 3) report the changed values.
            ad.putParam(Base64Decoder.decode(new byte[]{}, 104), "" + adWidth);
            ad.putParam(Base64Decoder.decode(new byte[]{}, 175), "" + adHeight);
            ad.putParam(NativeDecoder.decodeToString(new byte[]{}, 164), "" + marginLeft);
            ad.putParam(Base64Decoder.decode(new byte[]{}, 40), "" + marginTop);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 249), Base64Decoder.decode(new byte[]{}, 80) + marginLeft);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 218), Base64Decoder.decode(new byte[]{}, 24) + marginTop);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 159), Base64Decoder.decode(new byte[]{}, 112) + adWidth);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 211), NativeDecoder.decodeToString(new byte[]{}, 183) + adHeight);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 7), Base64Decoder.decode(new byte[]{}, 230) + adLayoutParams.width);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 230), NativeDecoder.decodeToString(new byte[]{}, 10) + adLayoutParams.height);
            return true;
        } catch (Exception e) {
            // Any exception, such as a missing or non-numeric param, reports a failure and makes
            // the ad not ready.
            ad.reportFailure(NativeDecoder.decodeToString(new byte[]{}, 40), Base64Decoder.decode(new byte[]{}, 76), "", "");
            AppLogger.debugError(NativeDecoder.decodeToString(new byte[]{}, 82), NativeDecoder.decodeToString(new byte[]{}, 80) + ad.getAdId() + NativeDecoder.decodeToString(new byte[]{}, 108), e);
            return false;
        }
    }

    /**
     * Shows the extra block only when the ad has a title. It looks up the block's views, fills the
     * title, description and advertiser, and gives the three action labels their text and click
     * listeners that receive this view. Without a title the block keeps its inflated visibility. A
     * layout missing these ids throws on first use, which is caught and logged.
     */
    private void bindTextViews() {
        try {
            String headline = adData.getTitle();
            if (!TextUtils.isEmpty(headline)) {
                RelativeLayout giphyMaterial = rootView.findViewById(R.id.pt5);
                titleView = rootView.findViewById(R.id.vs6);
                descriptionView = rootView.findViewById(R.id.qlb);
                advertiserView = rootView.findViewById(R.id.ili);
                detailView = rootView.findViewById(R.id.bsm);
                ctaView = rootView.findViewById(R.id.ajd);
                policyView = rootView.findViewById(R.id.iav);
                giphyMaterial.setVisibility(VISIBLE);
                String desc = adData.getDesc();
                String app = adData.getAdvertiser();
                titleView.setText(headline);
                descriptionView.setText(desc);
                advertiserView.setText(app);
                AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 245), Base64Decoder.decode(new byte[]{}, 69) + headline + NativeDecoder.decodeToString(new byte[]{}, 75) + desc + NativeDecoder.decodeToString(new byte[]{}, 84) + app);
                detailView.setText(NativeDecoder.decodeToString(new byte[]{}, 56));
                detailView.setOnClickListener(new PrimaryClickListener(this));
                ctaView.setText(NativeDecoder.decodeToString(new byte[]{}, 149));
                ctaView.setOnClickListener(new SecondaryClickListener(this));
                policyView.setText(NativeDecoder.decodeToString(new byte[]{}, 155));
                policyView.setOnClickListener(new ActionClickListener(this));
            } else {
                AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 184), Base64Decoder.decode(new byte[]{}, 204));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 251), NativeDecoder.decodeToString(new byte[]{}, 246) + t);
        }
    }

    /**
     * Each of these handlers forwards the clicked view to the ad data with its own click area.
     */
    private void onPolicyClick(View view) {
        adData.handleClick(AdData.ClickArea.mainImageId, view);
    }

    private void onCtaClick(View view) {
        adData.handleClick(AdData.ClickArea.layoutId, view);
    }

    private void onDetailClick(View view) {
        adData.handleClick(AdData.ClickArea.textId, view);
    }

    private void bindListeners() {
        // Registering even an empty listener makes this view clickable, so taps on empty parts of
        // the popup are consumed here and do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The body button gets the base class's download handling when the layout has it.
        if (bodyView != null) {
            setDownloadListener(bodyView);
        }
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // Stacks the frame's layers in order: background and gradient from the media bitmap (or a
        // cover URL), then the media view centered at full width and wrapped height, then the logo
        // container.
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mlp.gravity = Gravity.CENTER;
        addBackgroundImage(ratioLayout, adData.getMediaBitmap());
        ratioLayout.addView(mediaView, mlp);
        setGGLogo(ggLogoLayout);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.rdo);
        // Dealing with small images.
        int imageWidthPixel = bitmap.getWidth();
        int imageHeightPixel = bitmap.getHeight();
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mlp.gravity = Gravity.CENTER;
        // Images under 150 pixels on either side keep their native size instead of filling the
        // frame; for example, 100x300 stays 100x300, while 600x400 fills it.
        if (imageWidthPixel < 150  || imageHeightPixel  < 150) {
            mlp.width = imageWidthPixel;
            mlp.height = imageHeightPixel;
        }
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 20), Base64Decoder.decode(new byte[]{}, 184) + adStyle + Base64Decoder.decode(new byte[]{}, 242) + ratioLayout.getRatio());

        // The background uses a mutable RGB_565 copy held in adBitmap, so closeAd recycles the
        // copy while the image view keeps the caller's bitmap.
        adBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        addBackgroundImage(ratioLayout, adBitmap);
        ratioLayout.addView(imageView, mlp);
        setGGLogo(ggLogoLayout);
    }

    /**
     * Adds a full-size image and then a gradient overlay, in that order so the gradient draws on
     * top. With a bitmap, the image is center-cropped. Otherwise a cover URL, if there is one, is
     * loaded into an empty image view; a null result, a failed load or a missing URL falls back to
     * a solid background color.
     */
    private void addBackgroundImage(RatioFrameLayout containerView, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView imageView = createImageView(getContext(), bitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            containerView.addView(imageView, mlp);
            ImageView gradientView = new ImageView(getContext());
            gradientView.setScaleType(ImageView.ScaleType.FIT_XY);
            gradientView.setImageResource(R.drawable.n6b);
            containerView.addView(gradientView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            String coverUrl = getImageUrl();
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageView imageView = createImageView(getContext(), null);
                FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                mlp.gravity = Gravity.CENTER;
                containerView.addView(imageView, mlp);
                ImageView gradientView = new ImageView(getContext());
                gradientView.setScaleType(ImageView.ScaleType.FIT_XY);
                gradientView.setImageResource(R.drawable.n6b);

                containerView.addView(gradientView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loadImage(coverUrl, new BitmapCache.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedBitmap) {
                        // A callback arriving after ad has been cleared is dropped without
                        // touching the frame.
                        if (ad == null) {
                            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 163), NativeDecoder.decodeToString(new byte[]{}, 135));
                            return;
                        }
                        if (loadedBitmap == null) {
                            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{-50, -85, -34, -99, -12, -66, -59, 24, 93, 124, 61, -61, -35, -2, -7, 25}, 108), NativeDecoder.decodeToString(new byte[]{}, 234));
                            containerView.setBackgroundColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 238)));
                            return;
                        }
                        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{-16, -107, -32, -93, -54, -128, -5, 38, 99, 66, 3, -3, -29, -64, -57, 39}, 159), Base64Decoder.decode(new byte[]{}, 201));
                        // The loaded bitmap replaces adBitmap so that closeAd recycles it.
                        adBitmap = loadedBitmap;
                        imageView.setImageBitmap(adBitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String errorMsg) {
                        if (ad == null) {
                            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 60), Base64Decoder.decode(new byte[]{}, 21));
                            return;
                        }
                        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 83), NativeDecoder.decodeToString(new byte[]{}, 154) + errorMsg);
                        containerView.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 2)));
                    }
                });
            } else {
                containerView.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 223)));
            }
        }
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 161), NativeDecoder.decodeToString(new byte[]{}, 48));
    }

    /**
     * Maps the ad's layout type 0 to 6 to a layout and stores the type in adStyle. Any other value
     * falls back to style 0 and its layout, so adStyle is always 0 to 6 afterward.
     */
    private void resolveLayoutId() {
        switch (adStyle = ad.getLayoutType()) {
            case 1:
                layoutId = R.layout.xl8;
                break;
            case 2:
                layoutId = R.layout.xje;
                break;
            case 3:
                layoutId = R.layout.mop;
                break;
            case 4:
                layoutId = R.layout.w24;
                break;
            case 5:
                layoutId = R.layout.o_0;
                break;
            case 6:
                layoutId = R.layout.yf3;
                break;
            case 0:
                layoutId = R.layout.rr_;
                break;
            default:
                adStyle = 0;
                layoutId = R.layout.rr_;
                break;
        }
    }
}
