/*
 * Builds a closable native ad view on top of BaseAdView2. initAdView inflates one of two layouts
 * chosen by the ad's layout type, fills the description, button and title with fallback texts,
 * adds the main views to the inherited views list and wires listeners, leaving the close button
 * invisible. bindAd then reveals the close button, at once or after the refresh interval, and
 * starts a looping pulse animation. The two media hooks fill the media container with a background
 * layer, the media and a logo strip. The background bitmap is shared state that closeAd recycles.
 */
package ad.view.closable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.LoadCallback;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;
import app.ads.nativead.DownloadProgressListener;
import app.image.api.BitmapCache;
import app.analytics.util.AppLogger;
import com.ixletro.RatioFrameLayout;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

/**
 * 类描述: 广告view容器
 *
 */
public class NativeAdView2 extends BaseAdView2 {


    private static final String LOG_TAG = Base64Decoder.decode(new byte[]{}, 33);

    private TextView buttonView;
    private RatioFrameLayout mediaContainer;
    /**
     * Layout resource id picked in inflateLayout.
     */
    private int arrayValues;
    /**
     * Ends up as 16 or 17 after inflateLayout; formatTitle changes text only while it is 16.
     */
    private int layoutType;
    private TextView descView;
    /**
     * Hidden in initAdView and shown in bindAd.
     */
    private ImageView closeB;
    /**
     * Created with the ad-logo id given to the ViewBinder, then placed at the bottom right of the
     * media container by either media hook.
     */
    private LinearLayout logoLayout;
    private TextView titleView;
    /**
     * Root found after inflation; the binder, the layout listener and bindAd all dereference it.
     */
    private View viewContent;
    /**
     * Set by setImageViewParams or by a successful image load; closeAd recycles it.
     */
    private Bitmap backgroundBitmap;

    public NativeAdView2(@NonNull Context paramContext, @NonNull NativeAdData paramAdData) {
        super(paramContext, paramAdData);
    }


    /**
     * Takes one of three paths: a given bitmap is shown with the overlay drawable above it;
     * without one, an ad image URL gives an empty image plus overlay that is filled when the
     * asynchronous load ends; with neither, the root gets a solid color. In a FrameLayout later
     * children draw on top, so the overlay must be added after the image.
     */
    private void addBackgroundImage(RatioFrameLayout root, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView imv = createImageView(getContext(), bitmap);
            root.addView(imv, new FrameLayout.LayoutParams(-1, -1));
            ImageView backgroundView = new ImageView(getContext());
            backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
            backgroundView.setImageResource(R.drawable.n6b);
            root.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView imv = createImageView(getContext(), null);
                root.addView(imv, new FrameLayout.LayoutParams(-1, -1));
                ImageView backgroundView = new ImageView(getContext());
                backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
                backgroundView.setImageResource(R.drawable.n6b);
                root.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
                // Runs later, so the ad may be null by then; in that case it only logs. A failed
                // load or a null bitmap falls back to a solid color on the root.
                loadImage(imageUrl, new BitmapCache.LoadCallback() {
                    @Override
                    public void onLoadFail(String imageUrl, String errorMsg) {
                        if (NativeAdView2.this.ad == null) {
                            AppLogger.logError(Base64Decoder.decode(new byte[]{}, 154), NativeDecoder.decode(new byte[]{}, 220));
                        } else {
                            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 245), NativeDecoder.decode(new byte[]{}, 63) + errorMsg);
                            root.setBackgroundColor(Color.parseColor(NativeDecoder.decode(new byte[]{}, 30)));
                        }
                    }

                    @Override
                    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                        if (NativeAdView2.this.ad == null) {
                            AppLogger.logError(Base64Decoder.decode(new byte[]{}, 245), NativeDecoder.decode(new byte[]{}, 36));
                        } else {
                            if (bitmap != null) {
                                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 54), NativeDecoder.decode(new byte[]{}, 114));
                                // Kept so that closeAd can recycle the loaded bitmap.
                                NativeAdView2.this.backgroundBitmap = bitmap;
                                imv.setImageBitmap(bitmap);
                            } else {
                                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 214), NativeDecoder.decode(new byte[]{}, 131));
                                root.setBackgroundColor(Color.parseColor(NativeDecoder.decode(new byte[]{}, 62)));
                            }
                        }
                    }
                });
            } else {
                root.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 112)));
            }
        }
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 54), Base64Decoder.decode(new byte[]{}, 222));
    }

    // 布局类型 16 下, 四个字的文字在中间插入一段文字
    private String formatTitle(String title) {
        // Null, empty, non-four-character text or layout 17 pass through unchanged; under layout
        // 16 a four-character text "ABCD" becomes "AB", then the decoded insert, then "CD".
        return (TextUtils.isEmpty(title) || (title.length() != 4) || (this.layoutType != 16)) ? title : title.substring(0, 2) + NativeDecoder.decode(new byte[]{}, 114) + title.substring(2);
    }


    private void inflateLayout() {
        this.layoutType = this.ad.getLayoutType();
        switch (layoutType) {
            case 16:
                arrayValues = R.layout.d53;
                break;
            case 17:
                arrayValues = R.layout.bxc;
                break;
            // Unknown layout types are reported and fall back to type 16, so layoutType and the
            // chosen resource stay consistent.
            default:
                layoutType = 16;
                this.ad.reportError(Base64Decoder.decode(new byte[]{}, 154), NativeDecoder.decode(new byte[]{}, 45));
                arrayValues = R.layout.d53;
                break;
        }
        // Full width and wrapped height, centered in this view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = Gravity.CENTER;
        addView(LayoutInflater.from(getContext()).inflate(arrayValues, null), layoutParams);
        setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 140)));
        viewContent = findViewById(R.id.rnr);
    }

    private void setViewListener(final TextView buttonView) {
        // 消费容器自身的点击
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Changes the button text on download start and completion and restores the ad's own
        // button text on failure. It does so only when the ad supplied button text, so the
        // fallback text from initAdView is never replaced.
        adData.setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onDownloadProgress(int progress) {
            }

            @Override
            public void onDownloadStart() {
                if ((!TextUtils.isEmpty(adData.getButtonText())) && (buttonView != null)) {
                    buttonView.setText(formatTitle(NativeDecoder.decode(new byte[]{}, 122)));
                }
            }

            @Override
            public void onDownloadFailed(int errorCode, String errorMsg) {
                if ((!TextUtils.isEmpty(adData.getButtonText())) && (buttonView != null)) {
                    buttonView.setText(formatTitle(adData.getButtonText()));
                }
            }

            @Override
            public void onDownloadComplete() {
                if ((!TextUtils.isEmpty(adData.getButtonText())) && (buttonView != null)) {
                    buttonView.setText(formatTitle(NativeDecoder.decode(new byte[]{}, 75)));
                }
            }
        });
        // Fires on every layout pass, stretching the background view to the content size until it
        // is at least that large, then removes itself. Example: content 720x400 with background
        // 720x300 sets the background to 720x400; on the next pass neither side is smaller, so the
        // listener is removed.
        viewContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View bgView = viewContent.findViewById(R.id.jfe);
                // Assumes the background view's parent is a FrameLayout, otherwise the cast
                // throws.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgView.getLayoutParams();
                int width = viewContent.getWidth();
                int height = viewContent.getHeight();
                int bgWidth = bgView.getWidth();
                int bgHeight = bgView.getHeight();
                // 背景小于内容区域时撑满内容区域
                if ((bgWidth < width) || (bgHeight < height)) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    bgView.setLayoutParams(layoutParams);
                } else {
                    viewContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        closeB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    /**
     * Lets the base class close first, then recycles the bitmap; nulling it and checking
     * isRecycled stop a second recycle.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        if ((backgroundBitmap != null) && (!backgroundBitmap.isRecycled())) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
    }


    /**
     * Always reports ready, and as a side effect sets full-size centered layout params on this
     * view.
     */
    @Override
    public boolean isReady() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        return true;
    }


    @Override
    public void initAdView() {
        // Must come first: viewContent and every findViewById below depend on the inflated layout.
        inflateLayout();
        adCallback = new ViewBinder.Builder(viewContent).callToActionId(R.id.egm)
                .mediaViewId(R.id.oso).adLogoId(R.id.iuq).titleId(R.id.oha).descId(R.id.uwj);
        closeB = (ImageView) findViewById(R.id.c1i);
        logoLayout = new LinearLayout(getContext());
        this.titleView = (TextView) findViewById(R.id.oha);
        this.mediaContainer = (RatioFrameLayout) findViewById(R.id.oso);
        this.descView = (TextView) findViewById(R.id.uwj);
        this.buttonView = (TextView) findViewById(R.id.egm);
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Gives the logo strip the id the binder expects for the ad logo, since the strip is not
        // part of the inflated layout.
        logoLayout.setId(R.id.iuq);
        views.add(viewContent);
        views.add(mediaContainer);
        views.add(buttonView);
        if (!TextUtils.isEmpty(adData.getDesc())) {
            this.descView.setText(adData.getDesc());
        } else {
            // INVISIBLE rather than GONE keeps the description's space in the layout.
            this.descView.setVisibility(INVISIBLE);
        }
        String buttonText = adData.getButtonText();
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = NativeDecoder.decode(new byte[]{}, 78);
        }
        buttonView.setText(formatTitle(buttonText));
        // The title is optional in the layout; it is filled and added to the views list only when
        // the view exists.
        if (this.titleView != null) {
            if (!TextUtils.isEmpty(adData.getTitle())) {
                this.titleView.setText(adData.getTitle());
            } else {
                this.titleView.setText(NativeDecoder.decode(new byte[]{}, 188));
            }
            views.add(titleView);
        }
        // Needs closeB, already assigned above, because it sets the close button's click listener.
        setViewListener(buttonView);
        closeB.setVisibility(INVISIBLE);
    }


    @Override
    public String getAdType() {
        return Base64Decoder.decode(new byte[]{}, 1);
    }

    /**
     * Shows the close button after getRefreshInterval milliseconds when that is positive,
     * otherwise at once. The Handler is bound to the calling thread's Looper, so the delayed task
     * runs there.
     */
    @Override
    public void bindAd(LoadCallback listener, String gameId) {
        super.bindAd(listener, gameId);
        int delayTime = getRefreshInterval(ad);
        if (delayTime > 0) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeB.setVisibility(VISIBLE);
                }
            }, delayTime);
        } else {
            closeB.setVisibility(VISIBLE);
        }
        // Builds a pulse of two properties named by decoded strings, each going 1.0 to 0.8 to 1.0
        // over 1000 ms; a repeat count of -1 repeats forever. The set is kept in the inherited
        // animator field.
        View viewGroup = viewContent.findViewById(R.id.by8);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(viewGroup, Base64Decoder.decode(new byte[]{}, 10), new float[] { 1.0F, 0.8F, 1.0F });
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(viewGroup, Base64Decoder.decode(new byte[]{}, 94), new float[] { 1.0F, 0.8F, 1.0F });
        animator1.setRepeatCount(-1);
        animator2.setRepeatCount(-1);
        animatorSet.setDuration(1000L);
        animatorSet.play(animator1).with(animator2);
        this.animator = animatorSet;
        animatorSet.start();
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        this.mediaContainer.setRatio(1.6F);
        AppLogger.logDebug(NativeDecoder.decode(new byte[]{}, 226), Base64Decoder.decode(new byte[]{}, 54) + 1.6F);
        addBackgroundImage(mediaContainer, adData.getBackgroundImage());
        // A ConstraintLayout media view keeps its own layout params; any other view is stretched
        // full size and centered.
        if (mediaView instanceof ConstraintLayout) {
            mediaContainer.addView(mediaView);
        } else {
            mediaContainer.addView(mediaView, layoutParams);
        }
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.rdo);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        // A mutable RGB_565 copy uses two bytes per pixel; it becomes the background and is kept
        // for recycling in closeAd, while the original goes to the front image.
        this.backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        addBackgroundImage(mediaContainer, backgroundBitmap);
        mediaContainer.addView(imageView, layoutParams);
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(-2, -2);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(logoLayout, logoLayoutParams);
        setGGLogo(logoLayout);
    }
}
