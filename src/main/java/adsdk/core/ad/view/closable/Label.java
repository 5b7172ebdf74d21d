/*
 * Builds and positions a closable ad view around a NativeAdData, with layout, size and placement
 * driven by the ad's type, slot id, placement and string params. initAdView must run first: it
 * creates the root, media container and button fields that setupClickListeners, isReady, onClick
 * and the media setters all use. isReady then works out the view's size and margins and sets its
 * layout params. For the generic ad type it also registers a global-layout listener that
 * re-centres the view on a screen-percentage point whenever its measured size changes. selectAd
 * turns a JSON config into that point, picking among several by weight.
 */
package adsdk.core.ad.view.closable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.ad.util.ScreenWidthHelper;
import app.ads.nativead.NativeAdData;
import ad.ui.base.BaseAdView2;
import app.ads.nativead.ViewBinder.Builder;
import app.feed.UpdateConfig;
import app.ads.core.manager.AdSdkManager;
import app.toast.DensityUtil;
import app.toast.SplashUtils;
import app.di.ServiceLocator;
import adsdk.core.base.util.service.sp.SpManager;
import app.analytics.util.DeviceInfo;
import app.analytics.util.AppLogger;
import app.analytics.util.IntPair;

import com.ixletro.RatioFrameLayout;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关闭按钮式广告
 */
public class Label extends BaseAdView2 {

    private static final String DEFAULT_VALUE = NativeDecoder.decodeToString(new byte[]{}, 230);
    private ViewGroup rootView;
    private RelativeLayout contentLayout;
    private ImageView skipButton;
    private ImageView closeButton;
    private RatioFrameLayout mediaView;
    private ImageView touchIcon;
    private ImageView timerImage;
    private ImageView closeIcon;
    /**
     * Set to true by isReady when the configured close-icon size is positive, at the same time the
     * countdown and close icons are made visible.
     */
    private boolean countdownActive = false;
    /**
     * Cached from ad.getType() in initAdView; isReady's fallback branch overwrites it with a fixed
     * value, and onClick compares against whatever it holds then.
     */
    private String adType;
    private LoadCallback adData2;


    /**
     * Only stores the ad data through the base class; no child views exist until initAdView runs.
     */
    public Label(@NonNull Context context, NativeAdData adWallData) {
        super(context, adWallData);
    }

    /**
     * Each button is null-checked because the bare-frame branch of initAdView creates only the
     * media container, leaving every button field null.
     */
    private void setupClickListeners() {
        if (skipButton != null) {
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });
        }

        // Returning true consumes every touch on this icon, so it never reaches a parent and no
        // click is delivered to the icon; the only effect is the log line.
        if (touchIcon != null) {
            touchIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 208),
                            NativeDecoder.decodeToString(new byte[]{}, 99));
                    return true;
                }
            });
        }

        // Unlike the other two close paths, this one logs before closing.
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 124),
                            Base64Decoder.decode(new byte[]{}, 128));
                    closeAd();
                }
            });
        }

        // Swallows clicks on the ad container itself
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Sets the close icon to a square of size dp, converted to pixels. Sizes of 10 or less first
     * replace its params with new ones built from the current width and height plus a raw 22px
     * left and top margin; larger sizes keep whatever margins it had. Requires closeIcon, which
     * exists only in the inflated layout. Example: isReady passes a clamped 10, which gets the
     * margins; onClick passes 20, which does not.
     */
    private void setMiCloseClick(float size) {
        if (size <= 10.0F) {
            RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(closeIcon.getLayoutParams());
            iconParams.setMargins(22, 22, 0, 0);
            closeIcon.setLayoutParams(iconParams);
        }

        // Width and height get the same value, and the params are changed in place, so
        // requestLayout is what makes the new size take effect.
        closeIcon.getLayoutParams().width = DensityUtil.dpToPx(AdSdkManager.getInstance().getApplication(), size);
        closeIcon.getLayoutParams().height = DensityUtil.dpToPx(AdSdkManager.getInstance().getApplication(), size);
        closeIcon.requestLayout();
    }

    /**
     * Only delegates to the base close, so every close listener above ends in the same base-class
     * path.
     */
    @Override
    public void closeAd() {
        super.closeAd();
    }

    /**
     * Picks a position from the config JSON; with several entries one is chosen at random by weight.
     * Returns (-1, -1) when nothing could be chosen.
     */
    public Pair<Integer, Integer> selectAd(String config) {
        // Any exception below, from bad JSON, a missing array or a non-numeric weight, falls
        // through to the catch, which returns (-1, -1).
        try {
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                    122, 113, 47, 90, 118, 99, 79, 89, 48, 119, 49, 77, 84, 103, 47, 65, 52, 99, 55, 98, 10
            }, 36),
                    Base64Decoder.decode(new byte[]{}, 155) + config
            );
            JSONObject json = new JSONObject(config);
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 106),
                    Base64Decoder.decode(new byte[]{}, 44) + json
            );
            // optJSONArray yields null for a missing key, and the length() call that follows then
            // throws, which the catch turns into (-1, -1).
            JSONArray positions = json.optJSONArray(Base64Decoder.decode(new byte[]{}, 226));
            JSONArray weights = json.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 222));
            // Each weight must pair with the position at the same index. A length mismatch is
            // thrown as an exception, so it ends in the same sentinel as any other failure.
            if (weights.length() != positions.length()) {
                throw new Exception(NativeDecoder.decodeToString(new byte[]{
                        -89, 58, -88, 67, -21, 82, -92, -73, 25, -109, 7, 28, -77, 119, -110,
                        -20, -7, -34, -103, 70, 40, -38, -112, -34, 27, 19, -8, 96, 109, 66
                }, 225));
            }
            if (positions.length() == 0) {
                return new Pair<>(-1, -1);
            } else if (positions.length() == 1) {
                // With a single entry its weight is ignored. A missing coordinate key defaults to
                // -1 on its own, so the result can be half-specified, such as (40, -1).
                JSONObject position = positions.getJSONObject(0);
                int positionX = position.optInt(NativeDecoder.decodeToString(new byte[]{}, 164), -1);
                int positionY = position.optInt(NativeDecoder.decodeToString(new byte[]{}, 134), -1);
                return new Pair<>(positionX, positionY);
            } else {
                // getInt throws for a non-numeric weight, which sends control to the catch.
                int totalWeight = 0;

                for (int i = 0; i < weights.length(); ++i) {
                    totalWeight += weights.getInt(i);
                }

                // nextInt needs a positive bound, so a weight total of zero or less throws
                // IllegalArgumentException and the method returns (-1, -1).
                int randomValue = (new Random()).nextInt(totalWeight);
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                        118, 116, 43, 112, 122, 98, 80, 111, 111, 51, 48, 56, 80, 110, 43, 119, 107, 98, 54, 114, 10
                }, 158),
                        new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{
                                -26, 102, -33, 52, -102, 38, -45, -10, 81, 29, 21, -84
                        }, 88)).append(totalWeight).toString());
                AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                        78, 70, 85, 106, 82, 122, 108, 105, 75, 102, 101, 50, 116, 80, 85, 54, 71, 122, 81, 104, 10
                }, 197),
                        new StringBuilder().append(Base64Decoder.decode(new byte[]{
                                78, 89, 103, 90, 56, 88, 68, 68, 79, 65, 109, 109, 76, 73, 75, 104, 68, 57, 65, 67, 116, 81, 43, 51, 10
                        }, 138)).append(randomValue).toString()
                );
                // Walks the running total until it passes the random value. Example: weights [3,
                // 1, 6] give a total of 10. Draws 0 to 2 pick index 0, 3 picks index 1, and 4 to 9
                // pick index 2, so each entry's chance is its share of the total.
                int cumulativeWeight = 0;

                for (int index = 0; index < weights.length(); ++index) {
                    cumulativeWeight += weights.getInt(index);
                    if (randomValue < cumulativeWeight) {
                        JSONObject position = positions.getJSONObject(index);
                        int positionX = position.optInt(Base64Decoder.decode(new byte[]{}, 60), -1);
                        int positionY = position.optInt(NativeDecoder.decodeToString(new byte[]{}, 54), -1);
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                                99, 66, 70, 110, 65, 51, 48, 109, 98, 98, 80, 121, 56, 76, 70, 43, 88, 51, 66, 108, 10
                        }, 95),
                                NativeDecoder.decodeToString(new byte[]{}, 218) + positionX);
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                                122, 113, 47, 90, 118, 99, 79, 89, 48, 119, 49, 77, 84, 103, 47, 65, 52, 99, 55, 98, 10
                        }, 68),
                                NativeDecoder.decodeToString(new byte[]{}, 41) + positionY);
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 83),
                                Base64Decoder.decode(new byte[]{}, 44) + index);
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                                84, 105, 57, 90, 80, 85, 77, 89, 85, 52, 51, 77, 122, 111, 57, 65, 89, 85, 53, 98, 10
                        }, 56),
                                NativeDecoder.decodeToString(new byte[]{}, 129) + weights.getInt(index));
                        return new Pair<>(positionX, positionY);
                    }
                }

                return new Pair<>(-1, -1);
            }
        } catch (Exception e) {
            AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 64),
                    NativeDecoder.decodeToString(new byte[]{}, 203) + e.getMessage(), e);
            return new Pair<>(-1, -1);
        }
    }

    /**
     * Reads the ad's current type directly, not the adType field that isReady may have
     * overwritten.
     */
    @Override
    public String getAdType() {
        return ad.getType();
    }

    @Override
    public void initAdView() {
        FrameLayout.LayoutParams params;
        // The assignment inside the condition caches the type in adType. The matching type gets a
        // bare white frame holding only a RatioFrameLayout, and every other type inflates the full
        // layout with its buttons.
        if (TextUtils.equals(this.adType = ad.getType(),
                NativeDecoder.decodeToString(new byte[]{}, 88))) {
            this.rootView = new FrameLayout(this.getContext());
            // -1 is the colour int 0xFFFFFFFF, opaque white.
            this.rootView.setBackgroundColor(-1);
            this.mediaView = new RatioFrameLayout(this.getContext());
            this.rootView.addView(this.mediaView);
            // -2 is WRAP_CONTENT in both dimensions.
            params = new FrameLayout.LayoutParams(-2, -2);
        } else {
            // Inflated with a null parent, so rootView has no layout params until addView at the
            // end of this method gives it some; isReady's rootView.getLayoutParams() relies on
            // that.
            this.rootView = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(R.layout.ecl, (ViewGroup) null);
            this.contentLayout = (RelativeLayout) this.rootView.findViewById(R.id.rnr);
            this.mediaView = (RatioFrameLayout) this.rootView.findViewById(R.id.oso);
            this.skipButton = (ImageView) this.rootView.findViewById(R.id.c1i);
            this.closeButton = (ImageView) this.rootView.findViewById(R.id.e6m);
            this.touchIcon = (ImageView) this.rootView.findViewById(R.id.piy);
            this.timerImage = (ImageView) this.rootView.findViewById(R.id.ztf);
            this.closeIcon = (ImageView) this.rootView.findViewById(R.id.htv);
            params = new FrameLayout.LayoutParams(-2, -2);
        }

        // The view binder is built on the root with its icon id set to the media container's id.
        this.adCallback = (new Builder((View) this.rootView)).setIconId(R.id.oso);
        this.setupClickListeners();
        // Registers the content and media containers in the base class's views list; contentLayout
        // is set only by the inflated branch.
        this.views.add(this.contentLayout);
        this.views.add(this.mediaView);
        // 17 is Gravity.CENTER, so the root sits centred inside this view.
        params.gravity = 17;
        this.addView(this.rootView, params);
    }

    @Override
    public void onClick() {
        super.onClick();
        String placement = !TextUtils.isEmpty(ad.getPlacement()) ? ad.getPlacement().toLowerCase() : "";
        if (TextUtils.equals(placement, NativeDecoder.decodeToString(new byte[]{}, 101)) && Base64Decoder.decode(new byte[]{}, 30).equals(this.adType)) {
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 237),
                    Base64Decoder.decode(new byte[]{}, 55));
            this.setMiCloseClick(20.0F);
        }

    }

    @Override
    public boolean isReady() {
        this.setEnabled(false);
        this.setClickable(false);
        IntPair screenSize = DeviceInfo.getWindowSize(AdManager.getInstance3().getCurrentActivity());
        // These parses, and the two at 293, sit outside the try, so a missing or non-numeric param
        // propagates NumberFormatException to the caller instead of returning false.
        int adWidth = Integer.parseInt(ad.getParam(Base64Decoder.decode(new byte[]{}, 29)));
        int adHeight = Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 118)));
        final int screenWidth = screenSize.getFirst();
        final int screenHeight = screenSize.getSecond();
        // If either configured dimension is zero, both are replaced. On a notched screen the view
        // is full screen width with wrapped height; otherwise it is full screen height with
        // wrapped width (-2 is WRAP_CONTENT).
        if (adWidth == 0 || adHeight == 0) {
            if (SplashUtils.hasNotch(AdSdkManager.getInstance().getContext())) {
                adWidth = screenWidth;
                adHeight = -2;
            } else {
                adHeight = screenHeight;
                adWidth = -2;
            }
        }

        // A result of (-1, -1) means no position could be chosen; the layout listener then falls
        // back to slot-specific defaults.
        Pair<Integer, Integer> position = this.selectAd(ad.getParam(Base64Decoder.decode(new byte[]{}, 189)));
        final int positionX = position.first;
        final int positionY = position.second;
        // One percent of the screen in pixels. For example, a screen 1080 wide gives 10.8px per
        // percent, so 50% is 540px.
        final float widthUnit = screenWidth / 100.0F;
        final float heightUnit = screenHeight / 100.0F;
        final int configLeft = Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 211)));
        final int configTop = Integer.parseInt(ad.getParam(NativeDecoder.decodeToString(new byte[]{}, 242)));
        FrameLayout.LayoutParams params;
        // Two slot ids get wrap-content in both dimensions; every other slot starts as full width
        // (-1 is MATCH_PARENT) with wrapped height.
        if (!ad.getSlotId().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 220))
                && !ad.getSlotId().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 5))) {
            params = new FrameLayout.LayoutParams(-1, -2);
        } else {
            params = new FrameLayout.LayoutParams(-2, -2);
        }

        String tag = Base64Decoder.decode(new byte[]{}, 209);
        AppLogger.logDebug(tag, NativeDecoder.decodeToString(new byte[]{}, 225) + ad.getName());
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 35), Base64Decoder.decode(new byte[]{}, 154) + screenWidth);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 93), NativeDecoder.decodeToString(new byte[]{}, 148) + screenHeight);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 55), NativeDecoder.decodeToString(new byte[]{}, 48) + adWidth);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 204), Base64Decoder.decode(new byte[]{}, 68) + adHeight);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 173), NativeDecoder.decodeToString(new byte[]{}, 218) + positionX);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 127), NativeDecoder.decodeToString(new byte[]{}, 197) + positionY);

        try {
            String placement = "";
            if (!TextUtils.isEmpty(ad.getPlacement())) {
                placement = ad.getPlacement().toLowerCase();
            }
            byte adKind = -1;
            // Follows the usual string-switch pattern: the hash narrows the match and equals
            // confirms it. adKind stays -1 when neither confirms, which selects the generic
            // branch.
            switch (this.adType.hashCode()) {

                case -1396342996:
                    if (this.adType.equals(Base64Decoder.decode(new byte[]{
                            89, 103, 78, 118, 68, 71, 69, 116, 10
                    }, 32))) {
                        adKind = 1;
                    }
                    break;

                case -985760068:
                    if (this.adType.equals(NativeDecoder.decodeToString(new byte[]{}, 255))) {
                        adKind = 0;
                    }
            }

            // Kind 0: apart from two slot ids, the view fills the height over a coloured
            // background, while those two wrap their height and are centred. Placement rules then
            // size the content and decide which close controls show.
            if (adKind == 0) {
                int padding = DensityUtil.dpToPx(this.getContext(), 10.0F);
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{
                        65, 48, 115, 70, 90, 119, 103, 61, 10
                }, 154),
                        Base64Decoder.decode(new byte[]{}, 249) + ad.getSlotId());
                if (!ad.getSlotId().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 137))
                        && !ad.getSlotId().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 144))) {
                    this.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 41)));
                    params.height = -1;
                } else {
                    params.height = -2;
                    params.gravity = 17;
                }

                // Makes the content area a square as wide as the screen.
                if (TextUtils.equals(placement, NativeDecoder.decodeToString(new byte[]{}, 189))) {
                    ViewGroup.LayoutParams contentParams = this.contentLayout.getLayoutParams();
                    contentParams.height = contentParams.width = screenSize.getFirst();
                    this.contentLayout.setLayoutParams(contentParams);
                }

                String adSource = ad.getSource();
                int orientation = AdSdkManager.getInstance().getActivity().getResources().getConfiguration().orientation;
                // Only in landscape (orientation 2) and when the source contains the given text.
                // Width becomes three quarters of the screen width and height three quarters of
                // that; for a screen 2400 wide that gives 1800 by 1350. A null source throws here
                // and ends in the catch.
                if (TextUtils.equals(placement, Base64Decoder.decode(new byte[]{}, 230))
                        && adSource.contains(NativeDecoder.decodeToString(new byte[]{}, 50)) && orientation == 2) {
                    ViewGroup.LayoutParams contentParams = this.contentLayout.getLayoutParams();
                    contentParams.height = (contentParams.width = screenSize.getFirst() * 3 / 4) * 3 / 4;
                    this.contentLayout.setLayoutParams(contentParams);
                }

                // For these three placements the content gets 10dp padding and a background.
                // Update type 0 shows the close button; any other type shows a separate view plus
                // the skip button.
                if (TextUtils.equals(placement, NativeDecoder.decodeToString(new byte[]{}, 187))
                        || TextUtils.equals(placement, Base64Decoder.decode(new byte[]{}, 225))
                        || TextUtils.equals(placement, Base64Decoder.decode(new byte[]{}, 12))) {
                    this.contentLayout.setPadding(padding, padding, padding, padding);
                    this.contentLayout.setBackgroundResource(R.drawable.wfc);
                    if (UpdateConfig.getInstance().getUpdateType() == 0) {
                        this.closeButton.setVisibility(View.VISIBLE);
                    } else {
                        this.rootView.findViewById(R.id.jaa).setVisibility(View.VISIBLE);
                        this.skipButton.setVisibility(View.VISIBLE);
                    }
                }

                // The close size param is clamped to the range 10 to 20 dp: 25 becomes 20, 5
                // becomes 10 and 15 stays. A value of 0 or less leaves the countdown and close
                // icons hidden.
                if (TextUtils.equals(placement, Base64Decoder.decode(new byte[]{}, 143))) {
                    int closeSize = ad.getIntParam(NativeDecoder.decodeToString(new byte[]{}, 19));
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 233), NativeDecoder.decodeToString(new byte[]{}, 94) + closeSize);
                    if (closeSize > 0) {
                        this.countdownActive = true;
                        this.touchIcon.setVisibility(View.VISIBLE);
                        this.timerImage.setVisibility(View.VISIBLE);
                        this.closeIcon.setVisibility(View.VISIBLE);
                        if (closeSize >= 20) {
                            closeSize = 20;
                        } else if (closeSize < 10) {
                            closeSize = 10;
                        }

                        this.setMiCloseClick(closeSize);
                    }
                }
            } else if (adKind == 1) {
                // Kind 1 replaces the params outright with full width, 200px height and centre
                // gravity, ignoring the computed ad size and margins.
                params = new FrameLayout.LayoutParams(-1, 200);
                params.gravity = 17;
            } else {
                // The generic branch overwrites adType, which changes the result of onClick's type
                // comparison afterwards.
                this.adType = Base64Decoder.decode(new byte[]{
                        54, 53, 106, 57, 10
                }, 187);

                if (!ad.getSlotId().contains(NativeDecoder.decodeToString(new byte[]{
                        100, 17, 103, 30, 121, 41, 100, -94, -15, -6
                }, 123))) {
                    // Forces a 240dp square when the width is below 240dp. A wrap-content width of
                    // -2 is also below it, so it is forced too.
                    if (TextUtils.equals(placement, NativeDecoder.decodeToString(new byte[]{
                            -36, -75, -63, -93
                    }, 77)) && adWidth < DensityUtil.dpToPx(AdSdkManager.getInstance().getContext(), 240.0F)) {
                        adWidth = DensityUtil.dpToPx(AdSdkManager.getInstance().getContext(), 240.0F);
                        adHeight = adWidth;
                    }
                }

                if (ad.getSlotId().contains(NativeDecoder.decodeToString(new byte[]{
                        98, 23, 97, 24, 127, 47, 98, -92, -9, -4
                }, 168))) {
                    SpManager spManager = ServiceLocator.spManager;
                    // When spManager exists and says this slot may not show, the view shrinks to a
                    // square a third of the screen wide, for example 360px on a screen 1080 wide.
                    if (spManager != null && !spManager.canShow(ad.getSlotId(), ad.getAdType(), true, true, false)) {
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{
                                85, 68, 70, 72, 73, 49, 48, 71, 84, 90, 80, 83, 48, 74, 70, 101, 102, 49, 66, 70, 10
                        }, 47),
                                Base64Decoder.decode(new byte[]{
                                        89, 104, 100, 104, 71, 72, 56, 118, 89, 113, 84, 51, 47, 79, 54, 82, 82, 97, 85, 105, 74, 66, 108,
                                        108, 102, 55, 101, 89, 68, 69, 100, 104, 120, 118, 108, 78, 109, 112, 68, 86, 109, 84, 69, 61, 10
                                }, 240));
                        adWidth = screenSize.getFirst() / 3;
                        adHeight = adWidth;
                    }
                }

                // A remaining zero becomes WRAP_CONTENT, so the view is never laid out at zero
                // size from config.
                if (adHeight == 0) {
                    adHeight = -2;
                }

                if (adWidth == 0) {
                    adWidth = -2;
                }

                params.width = adWidth;
                params.height = adHeight;
                // Config margins apply only when nonzero. The layout listener below later
                // overwrites both margins with computed values whenever the params are FrameLayout
                // params.
                if (configLeft != 0) {
                    params.leftMargin = configLeft;
                }

                if (configTop != 0) {
                    params.topMargin = configTop;
                }

                if (TextUtils.equals(placement, Base64Decoder.decode(new byte[]{
                        117, 56, 54, 116, 121, 98, 76, 107, 109, 85, 99, 61, 10
                }, 202))) {
                    // The root height and this view's height become 90% of the width, for example
                    // 360 for a width of 400. The root params come from the addView call in
                    // initAdView.
                    FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) this.rootView.getLayoutParams();
                    int reducedHeight = (int) (adWidth * 0.9);
                    rootParams.height = reducedHeight;
                    params.height = reducedHeight;
                    this.rootView.setLayoutParams(rootParams);
                }

                // Writes the final size and margins back into the ad's params as strings, so later
                // readers of those keys see the adjusted values rather than the configured ones.
                ad.putParam(NativeDecoder.decodeToString(new byte[]{
                        41, 64, 38, 95, 63
                }, 143), "" + adWidth);
                ad.putParam(Base64Decoder.decode(new byte[]{
                        97, 65, 49, 109, 68, 71, 119, 109, 10
                }, 96), "" + adHeight);
                ad.putParam(NativeDecoder.decodeToString(new byte[]{}, 14), "" + configLeft);
                ad.putParam(Base64Decoder.decode(new byte[]{
                        83, 81, 61, 61, 10
                }, 150), "" + configTop);
                // For these two placements the content gets a lighter 5dp padding, the same
                // background and a visible close button, with no update-type check.
                if (TextUtils.equals(placement, NativeDecoder.decodeToString(new byte[]{
                        -114, -21, -120, -31, -123, -46, -82, 96
                }, 203)) || TextUtils.equals(placement, NativeDecoder.decodeToString(new byte[]{}, 157))) {
                    int padding = DensityUtil.dpToPx(this.getContext(), 5.0F);
                    this.contentLayout.setPadding(padding, padding, padding, padding);
                    this.contentLayout.setBackgroundResource(R.drawable.wfc);
                    this.closeButton.setVisibility(View.VISIBLE);
                }

                // The media width is match-parent either way. Without a notch it is also locked to
                // a 1:1 ratio with orientation 0.
                ViewGroup.LayoutParams mediaParams = this.mediaView.getLayoutParams();
                if (SplashUtils.hasNotch(AdSdkManager.getInstance().getActivity())) {
                    mediaParams.width = -1;
                } else {
                    mediaParams.width = -1;
                    this.mediaView.setRatio(1.0F);
                    this.mediaView.setScreenOrientation(0);
                }

                this.mediaView.setLayoutParams(mediaParams);
                ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();

                // Re-positions the view by percentage of the screen whenever its size changes
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The last measured size, used to skip layout passes where nothing changed;
                    // both start at 0.
                    public int lastWidth = 0;
                    public int lastHeight = 0;
                    public int computedTop;
                    public int computedLeft;

                    @Override
                    public void onGlobalLayout() {
                        // setLayoutParams at the end of this method triggers another layout pass.
                        // This early return stops that pass from recomputing and re-applying the
                        // same margins forever.
                        if (lastHeight == Label.this.getHeight() && lastWidth == Label.this.getWidth()) {
                            return;
                        }
                        int percentY = positionY;
                        int percentX = positionX;
                        lastHeight = Label.this.getHeight();
                        lastWidth = Label.this.getWidth();
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 19),
                                Base64Decoder.decode(new byte[]{}, 191) + ad.getSlotId() + this);
                        StringHelpers.logInt(new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 100)), screenWidth, NativeDecoder.decodeToString(new byte[]{}, 243));
                        StringHelpers.logInt(new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 161)), screenHeight, Base64Decoder.decode(new byte[]{}, 24));
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 17), Base64Decoder.decode(new byte[]{}, 219) + percentX);
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 46), NativeDecoder.decodeToString(new byte[]{}, 178) + percentY);
                        StringHelpers.logInt(new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 80)), lastWidth, Base64Decoder.decode(new byte[]{}, 151));
                        StringHelpers.logInt(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 179)), lastHeight, Base64Decoder.decode(new byte[]{}, 135));

                        // Vertical position in percent, defaulting to the middle. Each branch sets
                        // the margins so the view's centre lands on the chosen point.
                        int topPercent = 50;
                        // With no configured position the defaults depend on slot id. One slot
                        // goes to 50% across and 20% down in portrait, or 20% across and
                        // mid-height in landscape. Another is fully centred. A third goes to 50%
                        // across and 80% down in portrait, or 80% across in landscape. Every other
                        // slot uses the raw config margins.
                        if (percentY == -1 && percentX == -1) {
                            if (Base64Decoder.decode(new byte[]{}, 52).equals(ad.getSlotId())) {
                                if (screenHeight > screenWidth) {
                                    percentX = 50;
                                    topPercent = 20;
                                } else {
                                    percentX = 20;
                                }

                                // Example: portrait screen 1080x2400 with a 600x300 view gives top
                                // = 20 * 24 - 150 = 330 and left = 50 * 10.8 - 300 = 240.
                                computedTop = (int) (topPercent * heightUnit) - lastHeight / 2;
                                computedLeft = (int) (percentX * widthUnit) - lastWidth / 2;
                            } else if (!Base64Decoder.decode(new byte[]{}, 94).equals(ad.getSlotId())) {
                                if (ad.getSlotId().equals(NativeDecoder.decodeToString(new byte[]{}, 251))) {
                                    float center = 50;
                                    computedTop = (int) (heightUnit * center) - lastHeight / 2;
                                    computedLeft = (int) (center * widthUnit) - lastWidth / 2;
                                    percentX = 50;
                                } else {
                                    computedTop = configTop;
                                    computedLeft = configLeft;
                                    topPercent = percentY;
                                }
                            } else {
                                if (screenHeight > screenWidth) {
                                    percentX = 50;
                                    topPercent = 80;
                                } else {
                                    percentX = 80;
                                }

                                computedTop = (int) (topPercent * heightUnit) - lastHeight / 2;
                                computedLeft = (int) (percentX * widthUnit) - lastWidth / 2;
                            }
                        } else {
                            // A configured y counts up from the bottom, hence 100 minus it.
                            // Example: y 30 on a screen 2400 high with a view 300 high gives 70 *
                            // 24 - 150 = 1530px from the top. A missing axis defaults to 50.
                            if (percentY == -1) {
                                percentY = 50;
                            }

                            percentY = 100 - percentY;
                            computedTop = (int) (percentY * heightUnit) - lastHeight / 2;
                            if (percentX == -1) {
                                percentX = 50;
                            }

                            computedLeft = (int) (percentX * widthUnit) - lastWidth / 2;
                            topPercent = percentY;
                        }

                        ViewGroup.LayoutParams adParams = Label.this.getLayoutParams();
                        // Margins are set only on FrameLayout params; any other params are
                        // reapplied unchanged.
                        if (adParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) adParams;
                            marginParams.topMargin = computedTop;
                            marginParams.leftMargin = computedLeft;
                        }
                        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 165), Base64Decoder.decode(new byte[]{}, 67) + percentX);
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 112), Base64Decoder.decode(new byte[]{}, 118) + topPercent);
                        StringHelpers.logInt(new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 200)), computedLeft, Base64Decoder.decode(new byte[]{}, 240));
                        StringHelpers.logInt(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 8)), computedTop, Base64Decoder.decode(new byte[]{}, 249));
                        StringHelpers.logInt(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 223)), adParams.width, NativeDecoder.decodeToString(new byte[]{}, 212));
                        StringHelpers.logInt(new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 22)), adParams.height, NativeDecoder.decodeToString(new byte[]{}, 130));
                        StringHelpers.logInt(new StringBuilder().append(Base64Decoder.decode(new byte[]{}, 178)), lastWidth, NativeDecoder.decodeToString(new byte[]{}, 137));
                        StringHelpers.logInt(new StringBuilder().append(NativeDecoder.decodeToString(new byte[]{}, 212)), lastHeight, Base64Decoder.decode(new byte[]{}, 222));
                        Label.this.setLayoutParams(adParams);
                    }
                });
            }

            // Kinds 0 and -1 apply the params built above; kind 1 applies its replacement.
            this.setLayoutParams(params);
            return true;
        } catch (Exception e) {
            ad.reportEvent(NativeDecoder.decodeToString(new byte[]{}, 227), Base64Decoder.decode(new byte[]{}, 223), "", "");
            AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 207),
                    Base64Decoder.decode(new byte[]{}, 14) + ad.getName() + NativeDecoder.decodeToString(new byte[]{}, 7), e);
            return false;
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(this.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 17;
        this.mediaView.addView(imageView, params);
    }

    @Override
    public void setMediaViewParams(View view) {
        // The view is added wrapped and centred, then passed to ScreenWidthHelper.observeWidth.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        this.mediaView.addView(view, params);
        ScreenWidthHelper.observeWidth(view);
    }
}
