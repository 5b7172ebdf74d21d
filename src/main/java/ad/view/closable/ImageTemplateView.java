/*
 * Builds a native ad banner from an inflated layout. initAdView wires up the title, description,
 * button-text view, close control and media container. isReady fixes the banner height, and bindAd
 * starts an endless shake animation on the button-text view. setImageViewParams and
 * setMediaViewParams each stack a background image and an overlay drawable inside the media
 * container, then add the ad content and put a logo in the footer. The background bitmap is shared
 * between those paths and the async image loader, and closeAd recycles it.
 */
package ad.view.closable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;
import ad.cache.manager.LoadCallback;
import app.image.api.BitmapCache;
import app.toast.DensityUtil;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;
import com.ixletro.RatioFrameLayout;
import com.yzs.phonefont.R;

public class ImageTemplateView extends BaseAdView2 {
    private static final String tag = Base64Decoder.decode(new byte[]{}, 241);
    /**
     * Banner height in dp; isReady uses it as the view height and initAdView derives the media
     * width from it at 16:9.
     */
    private static int baseHeight = 100;
    /**
     * Either a mutable copy of the ad bitmap or a bitmap delivered by the async loader; closeAd
     * recycles and clears it.
     */
    private Bitmap backgroundBitmap;
    /**
     * Horizontal container pinned to the overlay's bottom-right; its id is registered as the
     * AdChoices view and it receives the logo.
     */
    private LinearLayout footerLayout;
    private RelativeLayout overlayLayout;
    private TextView titleView;
    private RatioFrameLayout mediaView;
    private ViewGroup rootView;

    public ImageTemplateView(@NonNull Context context, NativeAdData nativeAdInfo) {
        super(context, nativeAdInfo);
    }

    @Override
    public void initAdView() {
        // Inflating with a null parent gives a root without parent layout params, so explicit
        // params are supplied when it is added below.
        this.rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.zbx, (ViewGroup) null);
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT; gravity 80 is Gravity.BOTTOM, pinning the
        // content to the bottom of the banner.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.gravity = 80;
        addView(this.rootView, layoutParams);
        this.overlayLayout = (RelativeLayout) findViewById(R.id.rnr);
        this.titleView = (TextView) findViewById(R.id.egm);
        TextView contentViewTitle = (TextView) findViewById(R.id.oha);
        TextView contentViewDesc = (TextView) findViewById(R.id.uwj);
        this.mediaView = (RatioFrameLayout) findViewById(R.id.oso);
        ImageView closeEntry = (ImageView) findViewById(R.id.c1i);
        this.footerLayout = new LinearLayout(getContext());
        // 0 is LinearLayout.HORIZONTAL.
        this.footerLayout.setOrientation(0);
        this.footerLayout.setId(R.id.iuq);
        RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rules 11 and 12 are ALIGN_PARENT_RIGHT and ALIGN_PARENT_BOTTOM.
        footerParams.addRule(11);
        footerParams.addRule(12);
        // The footer gets its id and joins the tree before the binder is built, so the AdChoices
        // id refers to a view that exists under the root.
        this.overlayLayout.addView(this.footerLayout, footerParams);
        // The ids map to roles differently than the field names suggest: the title id is the
        // button-text view, the icon id is the media container, the text id is the ad-title view
        // and the main image id is the description view.
        this.adCallback = new ViewBinder.Builder(this.rootView).setTitleId(R.id.egm).setIconId(R.id.oso).setAdChoicesId(R.id.iuq).setTextId(R.id.oha).setMainImageId(R.id.uwj);
        ViewGroup.LayoutParams layoutParams2 = this.mediaView.getLayoutParams();
        // Width is the height at 16:9. With baseHeight 100 at density 2.0, 200 px of height gives
        // 200*16/9 = 355 px after integer division.
        layoutParams2.width = (DensityUtil.dpToPx(getContext(), baseHeight) * 16) / 9;
        this.mediaView.setLayoutParams(layoutParams2);
        // The overlay, media, button-text and ad-title views go into the inherited views list; the
        // description view does not.
        this.views.add(this.overlayLayout);
        this.views.add(this.mediaView);
        this.views.add(this.titleView);
        this.views.add(contentViewTitle);
        // A missing description hides its view with INVISIBLE (4), so the view still keeps its
        // space in the layout.
        String contentText = !TextUtils.isEmpty(this.adData.getDesc()) ? this.adData.getDesc() : "";
        if (!TextUtils.isEmpty(contentText)) {
            contentViewDesc.setText(contentText);
        } else {
            contentViewDesc.setVisibility(4);
        }
        // The button-text view shows the ad's call-to-action, or a fixed default label when the ad
        // has none.
        String buttonText = this.adData.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) {
            this.titleView.setText(buttonText);
        } else {
            this.titleView.setText(NativeDecoder.decodeToString(new byte[]{}, 88));
        }
        // Falls back to a fixed default title when the ad has none.
        contentViewTitle.setText(!TextUtils.isEmpty(this.adData.getTitle()) ? this.adData.getTitle() : Base64Decoder.decode(new byte[]{}, 24));
        // The banner itself gets a listener with an empty body, so clicks that reach the banner's
        // own area do nothing.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        closeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTemplateView.this.closeAd();
            }
        });
        // The button-text view doubles as the download status label.
        setDownloadListener(this.titleView);
    }

    @Override
    public boolean isReady() {
        // Each readiness check resets the banner to full width and baseHeight dp; it never reports
        // not ready.
        setLayoutParams(new FrameLayout.LayoutParams(-1, DensityUtil.dpToPx(getContext(), baseHeight)));
        return true;
    }

    @Override
    public void bindAd(LoadCallback listener, String tag) {
        super.bindAd(listener, tag);
        AnimatorSet animatorSet = new AnimatorSet();
        // The property name is resolved at run time. The keyframes swing 0, 15, 0, -15 three times
        // per cycle.
        ObjectAnimator ojbAnimator = ObjectAnimator.ofFloat(this.titleView, NativeDecoder.decodeToString(new byte[]{}, 225), 0.0f, 15.0f, 0.0f, -15.0f, 0.0f, 15.0f, 0.0f, -15.0f, 0.0f, 15.0f, 0.0f, -15.0f, 0.0f);
        ojbAnimator.setRepeatCount(-1);
        // AnimatorSet.setDuration applies to its child animator, so one three-swing cycle lasts
        // one second and repeats indefinitely.
        animatorSet.setDuration(1000L);
        animatorSet.play(ojbAnimator);
        this.animator = animatorSet;
        animatorSet.start();
    }

    @Override
    public String getAdType() {
        return NativeDecoder.decodeToString(new byte[]{}, 149);
    }

    @Override
    public void setDownloadListener(final TextView downloadButton) {
        // The labels change only when the ad supplied its own button text, so the default label is
        // never overwritten; progress updates are ignored.
        this.adData.setDownloadProgressListener(new AdData.DownloadProgressListener() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(ImageTemplateView.this.adData.getButtonText()) && downloadButton != null) {
                    downloadButton.setText(NativeDecoder.decodeToString(new byte[]{}, 77));
                }
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onDownloadFinish(int totalSize, String filePath) {
                if (!TextUtils.isEmpty(ImageTemplateView.this.adData.getButtonText()) && downloadButton != null) {
                    // When the download finishes, the label goes back to the ad's own button text.
                    downloadButton.setText(ImageTemplateView.this.adData.getButtonText());
                }
            }

            @Override
            public void onDownloadPause() {
                if (!TextUtils.isEmpty(ImageTemplateView.this.adData.getButtonText()) && downloadButton != null) {
                    downloadButton.setText(Base64Decoder.decode(new byte[]{}, 152));
                }
            }
        });
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The ad image is fitted and centred, using gravity 17 (Gravity.CENTER), above the
        // background layers.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.rdo);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        // Small square images keep their pixel size instead of stretching. A 100x100 bitmap is
        // laid out at 100x100, while 100x120 and 200x200 fill the container.
        if (width == height && (width < 150.0f || height < 150.0f)) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // A mutable RGB_565 copy becomes the background, so the background layer and the recycle
        // in closeAd use this copy and not the bitmap shown in front.
        this.backgroundBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        // The background layers are added first so the ad image added next draws on top of them.
        addImageLayers(this.mediaView, this.backgroundBitmap);
        this.mediaView.addView(imageView, layoutParams);
        setGGLogo(this.footerLayout);
    }

    @Override
    public void setMediaViewParams(final View view) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // For a media view, the background comes from the ad's image bitmap, or from its URL when
        // that bitmap is null.
        addImageLayers(this.mediaView, this.adData.getImageBitmap());
        this.mediaView.addView(view, layoutParams);
        setGGLogo(this.footerLayout);
    }

    // Adds the background image with an overlay drawable on top; without a bitmap the image is loaded from the ad's URL.
    private void addImageLayers(FrameLayout frameLayout, Bitmap bitmap) {
        if (bitmap != null) {
            frameLayout.addView(createImageView(getContext(), bitmap), new FrameLayout.LayoutParams(-1, -1));
            ImageView inside = new ImageView(getContext());
            inside.setScaleType(ImageView.ScaleType.FIT_XY);
            // The overlay drawable is stretched with FIT_XY across the whole background.
            inside.setImageResource(R.drawable.n6b);
            frameLayout.addView(inside, new FrameLayout.LayoutParams(-1, -1));
        } else {
            String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                // The placeholder and overlay are added at once, so the stacking order is fixed
                // before the bitmap arrives.
                final ImageView imageView = createImageView(getContext(), null);
                frameLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                ImageView inside2 = new ImageView(getContext());
                inside2.setScaleType(ImageView.ScaleType.FIT_XY);
                inside2.setImageResource(R.drawable.n6b);
                frameLayout.addView(inside2, new FrameLayout.LayoutParams(-1, -1));
                loadImage(imgUrl, new BitmapCache.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedBitmap) {
                        // The result can arrive after the ad field is cleared; it then returns
                        // without touching any view.
                        if (ImageTemplateView.this.ad == null) {
                            AppLogger.warn(NativeDecoder.decodeToString(new byte[]{}, 13), NativeDecoder.decodeToString(new byte[]{}, 206));
                            return;
                        }
                        if (loadedBitmap == null) {
                            AppLogger.debug(Base64Decoder.decode(new byte[]{}, 60), NativeDecoder.decodeToString(new byte[]{}, 199));
                            // A null bitmap is treated like a failure and leaves a plain
                            // background colour.
                            frameLayout.setBackgroundColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 163)));
                            return;
                        }
                        AppLogger.debug(Base64Decoder.decode(new byte[]{}, 244), NativeDecoder.decodeToString(new byte[]{}, 215));
                        // The loaded bitmap replaces backgroundBitmap, so closeAd recycles this
                        // one as well.
                        ImageTemplateView.this.backgroundBitmap = loadedBitmap;
                        imageView.setImageBitmap(ImageTemplateView.this.backgroundBitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String message) {
                        if (ImageTemplateView.this.ad == null) {
                            AppLogger.warn(NativeDecoder.decodeToString(new byte[]{}, 240), NativeDecoder.decodeToString(new byte[]{}, 157));
                            return;
                        }
                        AppLogger.debug(NativeDecoder.decodeToString(new byte[]{}, 55), NativeDecoder.decodeToString(new byte[]{}, 189) + message);
                        frameLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 169)));
                    }
                });
            } else {
                // With neither a bitmap nor a URL, no layers are added and only a background
                // colour is set.
                frameLayout.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 33)));
            }
        }
        AppLogger.debug(Base64Decoder.decode(new byte[]{}, 237), Base64Decoder.decode(new byte[]{}, 238));
    }

    @Override
    public void closeAd() {
        // The base close logic runs before the background bitmap is released.
        super.closeAd();
        Bitmap bitmap = this.backgroundBitmap;
        // The isRecycled check prevents a second recycle, and nulling the field makes a repeated
        // closeAd skip this step.
        if (bitmap != null && !bitmap.isRecycled()) {
            this.backgroundBitmap.recycle();
            this.backgroundBitmap = null;
        }
    }
}
