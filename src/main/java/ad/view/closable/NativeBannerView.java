/*
 * Builds and sizes a native banner ad view inside a frame, choosing between an inflated
 * text-and-button layout and a bare container with a close icon from the style number read from
 * the ad's state. initAdView must run first. It stores that style in adType, builds the matching
 * view tree and wires clicks, and isReady, showAd and the media callbacks all read the views and
 * style it leaves behind. showAd calls showAdImpl when isReady accepts the style; for styles 9 to
 * 11 it registers the built ViewBinder and calls bindAd instead. setMediaViewParams and
 * setImageViewParams stack a background layer, a fixed overlay drawable and the media in the
 * RatioFrameLayout, and closeAd recycles the bitmap kept for that background.
 */
package ad.view.closable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.cache.manager.LoadCallback;
import ad.cache.manager.AdItem;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;
import app.ads.nativead.AdData;
import app.toast.DensityUtil;
import app.image.api.BitmapCache;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.ixletro.RatioFrameLayout;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

/**
 * Reads and writes the inherited ad, adData, adCallback, views, animator and closed fields; the
 * constructor only passes its arguments up to BaseAdView2.
 */
public class NativeBannerView extends BaseAdView2 {

    private ViewGroup imageContainer;
    /**
     * Background bitmap owned by this view: set from a copy in setImageViewParams or from an
     * asynchronous load in loadBackground, and recycled and cleared in closeAd.
     */
    private Bitmap backgroundBitmap;
    private TextView headlineView;
    private TextView descriptionView;
    private TextView actionButton;
    private LinearLayout ggLogoLayout;
    private TextView subtitleView;
    /**
     * Pixel height chosen by isReady from adType; stays zero until isReady runs.
     */
    public int bannerHeight;
    /**
     * Style number copied from ad.getState() in initAdView; 9 to 11 select the close-icon-only
     * layout, while 1 to 4 pick text line counts and heights in isReady.
     */
    public int adType;
    private ImageView closeIcon;
    private TextView secondaryButton;
    private TextView ctaButton;
    private TextView bodyTextView;
    private TextView titleView;
    private TextView linkButton;
    /**
     * Looked up only in inflateLayout, so it stays null on the close-icon-only path that styles 9
     * to 11 take.
     */
    private RatioFrameLayout mediaView;

    private final String adTag = NativeDecoder.decodeToString(new byte[]{}, 40);

    public NativeBannerView(Context context, NativeAdData adController) {
        super(context, adController);
    }

    /**
     * Puts a background layer under the media in frameLayout, using the given bitmap, else an
     * image loaded from getImageUrl(), else a solid color, and adds a fixed overlay drawable above
     * the image layer.
     */
    private void loadBackground(final RatioFrameLayout frameLayout, Bitmap bitmap) {
        if (bitmap != null) {
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 12),
                    Base64Decoder.decode(new byte[]{}, 239));
            ImageView imageView0 = createImageView(getContext(), bitmap);
            imageView0.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 is MATCH_PARENT, so the image fills the frame in both directions and CENTER_CROP
            // trims whatever overflows.
            FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(-1, -1);
            frameLayout.addView(imageView0, layoutParams0);
            // Added after the image so it draws above it, as FrameLayout paints later children on
            // top.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.n6b);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            frameLayout.addView(imageView, layoutParams);
        } else {
            final String imageUrl = getImageUrl();
            // With no bitmap and no URL, no image children are added; the frame just gets a parsed
            // solid color.
            if (TextUtils.isEmpty(imageUrl)) {
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 221),
                        NativeDecoder.decodeToString(new byte[]{}, 13));
                frameLayout.setBackgroundColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 218)));
            } else {
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 81),
                        NativeDecoder.decodeToString(new byte[]{}, 109));
                // The empty placeholder and the overlay are added right away, fixing the layer
                // order before the load returns; the callback only fills in the placeholder's
                // bitmap.
                final ImageView backgroundImage = createImageView(getContext(), null);
                FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(-1, -1);
                layoutParams0.gravity = Gravity.CENTER;
                frameLayout.addView(backgroundImage, layoutParams0);

                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.drawable.n6b);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                frameLayout.addView(imageView, layoutParams);

                loadImage(imageUrl, new BitmapCache.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // The callback stops without touching the views when the inherited ad
                        // field is null by the time the load returns.
                        if (ad == null) {
                            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 153),
                                    Base64Decoder.decode(new byte[]{}, 17));
                            return;
                        }
                        // A success callback carrying a null bitmap is treated like a failure and
                        // paints the solid color.
                        if (bitmap == null) {
                            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{125, 20, 110, 45, 68, 14, 117, -88, -19, -61, -112, 103, 65, 110, 126, -65, 86, -85, 126}, 246),
                                    Base64Decoder.decode(new byte[]{}, 224));
                            frameLayout.setBackgroundColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 93)));
                        } else {
                            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{61, 84, 46, 109, 4, 78, 53, -24, -83, -125, -48, 39, 1, 46, 62, -1, 22, -21, 62}, 174),
                                    NativeDecoder.decodeToString(new byte[]{}, 196));
                            // Stored in the field so closeAd later recycles this loaded bitmap as
                            // well.
                            backgroundBitmap = bitmap;
                            backgroundImage.setImageBitmap(backgroundBitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String imageUrl) {
                        if (ad == null) {
                            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 220),
                                    NativeDecoder.decodeToString(new byte[]{}, 218));
                            return;
                        }
                        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 171),
                                NativeDecoder.decodeToString(new byte[]{}, 42) + imageUrl);
                        frameLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 136)));
                    }
                });
            }
        }

        // Runs on every path, including before an asynchronous image load has completed.
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 178),
                NativeDecoder.decodeToString(new byte[]{}, 224));
    }

    /**
     * Forwards the tapped view to adData.handleClick, tagged with the layoutId click area.
     */
    private void trackCtaClick(View view) {
        adData.handleClick(AdData.ClickArea.layoutId, view);
    }

    @Override
    public void closeAd() {
        super.closeAd();
        // The isRecycled check avoids recycling twice, and nulling the field makes a later closeAd
        // call skip the bitmap.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }

    @Override
    public void bindAd(LoadCallback callback, String sourceTag) {
        super.bindAd(callback, sourceTag);
        // The close-icon-only styles never assign ctaButton, so they get no pulse animation.
        if (ctaButton == null) {
            return;
        }
        AnimatorSet pulseSet = new AnimatorSet();
        // Each animator runs 1.0 to 0.8 and back on a property named by a decoded string;
        // setDuration on the set gives both 1000 ms, play().with() starts them together, and the
        // infinite repeat means the set never ends on its own.
        ObjectAnimator firstPulse = ObjectAnimator.ofFloat(ctaButton, Base64Decoder.decode(new byte[]{}, 95), 1.0f, 0.8f, 1.0f);
        ObjectAnimator secondPulse = ObjectAnimator.ofFloat(ctaButton, Base64Decoder.decode(new byte[]{}, 81), 1.0f, 0.8f, 1.0f);
        firstPulse.setRepeatCount(ValueAnimator.INFINITE);
        secondPulse.setRepeatCount(ValueAnimator.INFINITE);
        pulseSet.setDuration(1000);
        pulseSet.play(firstPulse).with(secondPulse);
        // Kept in the inherited animator field so the running set stays reachable after this
        // method returns.
        animator = pulseSet;
        pulseSet.start();
    }

    private void bindViews() {
        try {
            String headline = adData.getHeadline();
            // A null or empty headline binds none of these views and leaves the overlay container
            // as the layout defines it.
            if (TextUtils.isEmpty(headline)) {
                AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 88),
                        Base64Decoder.decode(new byte[]{}, 172));
            } else {
                RelativeLayout overlayContainer = findViewById(R.id.pt5);
                headlineView = findViewById(R.id.vs6);
                descriptionView = findViewById(R.id.qlb);
                subtitleView = findViewById(R.id.ili);
                actionButton = findViewById(R.id.bsm);
                linkButton = findViewById(R.id.ajd);
                secondaryButton = findViewById(R.id.iav);

                // The overlay container is only made visible once a headline exists to show in it.
                overlayContainer.setVisibility(View.VISIBLE);

                String description = adData.getBody();
                String subtitle = adData.getSubtitle();
                headlineView.setText(headline);
                descriptionView.setText(description);
                subtitleView.setText(subtitle);
                AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 37),
                        Base64Decoder.decode(new byte[]{}, 7) + headline +
                        NativeDecoder.decodeToString(new byte[]{}, 82) + description +
                        NativeDecoder.decodeToString(new byte[]{}, 58) + subtitle);
                actionButton.setText(NativeDecoder.decodeToString(new byte[]{}, 58));
                // Each of the three buttons gets its own forwarder class constructed with this
                // view.
                actionButton.setOnClickListener(new ClickForwarder(this));
                linkButton.setText(Base64Decoder.decode(new byte[]{}, 50));
                linkButton.setOnClickListener(new ButtonClickForwarder(this));
                secondaryButton.setText(Base64Decoder.decode(new byte[]{}, 156));
                secondaryButton.setOnClickListener(new ClickDelegateAlt(this));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 30),
                    Base64Decoder.decode(new byte[]{}, 128) + e);
        }
    }

    @Override
    public String getAdType() {
        return NativeDecoder.decodeToString(new byte[]{}, 2);
    }

    @Override
    public void initAdView() {
        // Must run before isReady and showAd, which read adType and the views built here.
        adType = ad.getState();
        if (adType == 9 || adType == 10 || adType == 11) {
            addCloseIconLayout();
        } else {
            inflateLayout();
            bindViews();
        }
        // Adds this view to the inherited views list before the click listeners are set.
        views.add(this);
        bindClickListeners();
    }

    private void bindClickListeners() {
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The close icon from either layout path closes the ad directly.
                    closeAd();
                }
            });
        }
        // Swallows clicks on the banner itself
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {

            }
        });
        if (ctaButton != null) {
            // Only the inflated path assigns ctaButton, so the download listener is attached only
            // there.
            setDownloadListener(ctaButton);
        }
    }

    private void addCloseIconLayout() {
        imageContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams fullLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        addView(imageContainer, fullLayoutParams);
        // The builder is given only an icon id on this path, matching the wrapper created below
        // when adData supplies a close view.
        adCallback = new ViewBinder.Builder(imageContainer)
                .setIconId(R.id.oso);
        // 18 dp serves both as the close icon's side length and, halved, as the wrapper's offset.
        int iconMargin = DensityUtil.dpToPx(getContext(), 18);
        if (adData.getCloseView() != null) {
            View closeView = adData.getCloseView();
            try {
                // A View can have only one parent and addView throws on one that already has a
                // parent, so the close view is detached first; a failure here is printed and the
                // code continues.
                if (closeView.getParent() != null) {
                    ((ViewGroup) closeView.getParent()).removeView(closeView);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            FrameLayout closeIconLayout = new FrameLayout(getContext());
            closeIconLayout.setId(R.id.oso);
            // The wrapper is 2 dp square and carries the oso id that the builder's icon id refers
            // to.
            int closeSize = DensityUtil.dpToPx(getContext(), 2);
            FrameLayout.LayoutParams closeLayoutParams = new FrameLayout.LayoutParams(closeSize, closeSize);
            closeLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            // Integer division, so an odd pixel value such as 55 gives a 27 px margin.
            closeLayoutParams.leftMargin = iconMargin / 2;
            closeLayoutParams.topMargin = iconMargin / 2;
            closeIconLayout.addView(closeView);
            imageContainer.addView(closeIconLayout, closeLayoutParams);
        }
        // Added last so it draws above the wrapped close view, at the container's top-left corner.
        closeIcon = new ImageView(getContext());
        closeIcon.setImageResource(R.drawable.native_close);
        FrameLayout.LayoutParams closeIconLayoutParams = new FrameLayout.LayoutParams(iconMargin, iconMargin);
        closeIconLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        imageContainer.addView(closeIcon, closeIconLayoutParams);
    }

    private void inflateLayout() {
        // Inflating with a null root ignores the XML root's layout params; the MATCH_PARENT params
        // passed to addView supply them.
        imageContainer = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.w_w, null);

        addView(imageContainer,
                new FrameLayout.LayoutParams(-1, -1));

        // findViewById searches this view's descendants, so these lookups work only after the
        // addView above.
        titleView = findViewById(R.id.ujt);
        bodyTextView = findViewById(R.id.a8_);
        closeIcon = findViewById(R.id.fcr);
        // Raises the close icon above its siblings so later-drawn content does not cover it.
        closeIcon.bringToFront();

        ggLogoLayout = findViewById(R.id.iuq);
        mediaView = findViewById(R.id.oso);

        View linearLayout = findViewById(R.id.lot);

        // The builder is told the ids for the icon and ad-choices views in the inflated layout;
        // the title id is added below once the button is chosen.
        adCallback = new ViewBinder.Builder(imageContainer)
                .setIconId(R.id.oso)
                .setAdChoicesId(R.id.iuq);

        // Default button text, replaced only when adData gives a non-empty button text.
        String description = NativeDecoder.decodeToString(new byte[]{}, 39);
        if (!TextUtils.isEmpty(adData.getButtonText())) {
            description = adData.getButtonText();
        }

        if (!TextUtils.isEmpty(adData.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(adData.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(adData.getDesc())) {
            bodyTextView.setVisibility(View.VISIBLE);
            bodyTextView.setText(adData.getDesc());
        } else {
            bodyTextView.setVisibility(View.GONE);
        }
        // Runs after the visibility branch above, so an empty title always ends up VISIBLE with
        // this fallback text rather than GONE.
        if (TextUtils.isEmpty(adData.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(NativeDecoder.decodeToString(new byte[]{}, 106));
        }
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // Style 4 uses the slf button with the row at full width; every other style uses egm with
        // the row wrapping its content. The chosen button id is also passed to the builder as the
        // title id.
        if (adType == 4) {
            ctaButton = findViewById(R.id.slf);
            adCallback.setTitleId(R.id.slf);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            ctaButton = findViewById(R.id.egm);
            adCallback.setTitleId(R.id.egm);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ctaButton.setVisibility(View.VISIBLE);
        ctaButton.setText(description);
        linearLayout.setLayoutParams(layoutParams);
        String stateName = ad.getStateName();
        if (!TextUtils.isEmpty(stateName)) {
            // Only when the state name equals a decoded constant does the close icon get a
            // right-alignment rule; the cast requires its parent to be a RelativeLayout.
            if (NativeDecoder.decodeToString(new byte[]{}, 236).equals(stateName)) {
                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeIcon.getId());
            }
        }
    }


    /**
     * Forwards the given view to adData.handleClick, tagged with the textId click area.
     */
    private void bindTextView(View nativeBannerContainer) {
        adData.handleClick(AdData.ClickArea.textId, nativeBannerContainer);
    }

    /**
     * Forwards the given view to adData.handleClick, tagged with the mainImageId click area.
     */
    private void trackCloseClick(View targetView) {
        adData.handleClick(AdData.ClickArea.mainImageId, targetView);
    }


    @Override
    public void showAd(LoadCallback loadCallback) {
        // A view that already has a parent is not shown again; the attempt is logged, reported
        // through ad.trackEvent, and the method returns.
        if (getParent() != null) {
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 234),
                    Base64Decoder.decode(new byte[]{}, 189)
                            + this);
            ad.trackEvent(NativeDecoder.decodeToString(new byte[]{}, 167),
                    NativeDecoder.decodeToString(new byte[]{}, 109), "", "");
            return;
        }
        // isReady also sets this view's height as a side effect, so both branches continue with
        // the banner already sized.
        if (isReady()) {
            showAdImpl(loadCallback);
        } else {
            // Styles 9 to 11 land here. closed is set, the builder is registered only if one was
            // created, and bindAd runs with this view's type string.
            closed = true;
            ViewBinder.Builder builder = adCallback;
            if (builder != null) {
                registerView(builder.build());
            }
            bindAd(loadCallback, getAdType());
        }
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // this.mediaView is the RatioFrameLayout field; the mediaView parameter is the ad's own
        // media view placed inside it.
        this.mediaView.setRatio(1.6f);
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(-1, -2);
        mediaParams.rightMargin = DensityUtil.dpToPx(getContext(), 4);
        mediaParams.gravity = Gravity.CENTER;
        Bitmap bitmap = adData.getBackgroundImage();
        // The background and overlay go in first, so the media view added next draws above both.
        loadBackground(this.mediaView, bitmap);
        this.mediaView.addView(mediaView, mediaParams);
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 46),
                Base64Decoder.decode(new byte[]{}, 86));
        setGGLogo(ggLogoLayout);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.rdo);
        // Aspect ratio as width over height; for a 1200 by 600 bitmap it is 2.0. Float division
        // means a zero height gives infinity, or NaN when both sides are zero, rather than an
        // exception.
        float radio = bitmap.getWidth() / (float) bitmap.getHeight();
        mediaView.setRatio(radio);
        FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        mediaLayoutParams.gravity = Gravity.CENTER;
        // copy returns a new mutable RGB_565 bitmap, so the bitmap recycled later in closeAd is
        // this copy, not the caller's bitmap.
        backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        loadBackground(mediaView, backgroundBitmap);
        // Added after loadBackground's layers, so the sharp image draws on top of the background
        // and overlay.
        mediaView.addView(imageView, mediaLayoutParams);
        int count = mediaView.getChildCount();
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 200),
                Base64Decoder.decode(new byte[]{}, 141) + count);

        setGGLogo(ggLogoLayout);
    }

    // Styles 9 to 11 are not ready here and go through the view binder instead
    @Override
    public boolean isReady() {
        // Each style sets text line counts and a dp height: adType 3 gives three body lines and
        // 120 dp, adType 4 three lines and 150 dp, and any style outside 1 to 4 and 9 to 11 gets
        // one title line, one body line and 50 dp. Styles 9 to 11 return false and never touch
        // titleView or bodyTextView, which their layout path does not create.
        boolean readyFlag = true;
        int heightDp = 100;
        if (adType == 1) {
            bodyTextView.setLines(2);
            heightDp = 80;
        } else if (adType == 2) {
            bodyTextView.setLines(2);
        } else if (adType == 3) {
            bodyTextView.setLines(3);
            heightDp = 120;
        } else if (adType == 4) {
            bodyTextView.setLines(3);
            heightDp = 150;
        } else if (adType == 9) {
            heightDp = 50;
            readyFlag = false;
        } else if (adType == 10) {
            heightDp = 80;
            readyFlag = false;
        } else if (adType == 11) {
            readyFlag = false;
        } else {
            titleView.setLines(1);
            bodyTextView.setLines(1);
            heightDp = 50;
        }
        // Runs on every call and replaces this view's layout params with full width and this
        // height, so calling isReady resizes the banner.
        bannerHeight = DensityUtil.dpToPx(getContext(), heightDp);
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, bannerHeight));
        return readyFlag;
    }

}
