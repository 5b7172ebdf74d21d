/*
 * Builds a native ad view on top of BaseAdView2. initAdView inflates the container and a separate
 * bottom layout, fills title, description and button text from adData, registers the text views,
 * sets up the ViewBinder builder in adCallback and adds the container centered. The media is then
 * set either by setImageViewParams, which shows a bitmap in the icon, keeps an RGB_565 copy in
 * cachedBitmap and stacks background, overlay and image in mediaContainer, or by
 * setMediaViewParams with a ready media view. Both setters use fields set by initAdView, so it
 * must run first, and closeAd recycles the cached bitmap.
 */
package ad.view.closable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.cache.manager.AdItem;
import ad.ui.base.BaseAdView2;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.image.api.BitmapCache;
import com.bumptech.glide.Glide;
import com.ixletro.RatioFrameLayout;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

public class NativeAdTemplateView extends BaseAdView2 {
    private static final String TAG = NativeAdTemplateView.class.getSimpleName();
    /**
     * Image view i_5 in the container layout; it gets adData's main image in initAdView when one
     * exists.
     */
    private ImageView mainImageView;
    /**
     * Image view pbp from the bottom layout; it receives the bitmap in setImageViewParams or a
     * Glide load in setMediaViewParams.
     */
    private ImageView iconView;
    /**
     * View roj in the container layout; every media layer is added here, and its id is also given
     * to the builder as the icon id.
     */
    private RatioFrameLayout mediaContainer;
    private View.OnClickListener clickListener;
    private View containerView;
    /**
     * Inflated by initAdView but not added to this view; callers reach it through getBottomView.
     */
    private RelativeLayout bottomView;

    /**
     * Bitmap held for the media area, either the RGB_565 copy made in setImageViewParams or the
     * bitmap delivered by the URL loader; closeAd recycles it.
     */
    private Bitmap cachedBitmap;

    public NativeAdTemplateView(@NonNull Context context, NativeAdData adData) {
        super(context, adData);
    }

    // Hàm public để set cache
    public static Bitmap setCachedBitmap(NativeAdTemplateView nativeAdView, Bitmap bitmap) {
        // Stores the reference as given and returns it, so the call can sit inside an expression.
        nativeAdView.cachedBitmap = bitmap;
        return bitmap;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Returns the same ad field as getAdData; the load callbacks read either one and stop when it
     * is null.
     */
    public static AdItem getAdInfo(NativeAdTemplateView nativeAdView) {

        return nativeAdView.ad;
    }

    public static AdItem getAdData(NativeAdTemplateView nativeAdView) {

        return nativeAdView.ad;
    }

    public static Bitmap getCachedBitmap(NativeAdTemplateView nativeAdView) {
        return nativeAdView.cachedBitmap;
    }

    /**
     * Fills mediaContainer in one of three ways: a preloaded bitmap shown center-cropped under the
     * n6b overlay, an empty image view plus overlay that loadImage fills later from getImageUrl,
     * or only a background colour when there is neither a bitmap nor a URL. Null results and load
     * failures also fall back to a background colour.
     */
    private void populateMedia(RatioFrameLayout mediaContainer, Bitmap preloadedBitmap) {
        // 1. ƯU TIÊN SỐ 1: NẾU ĐÃ CÓ BITMAP
        if (preloadedBitmap != null) {
            ImageView bitmapImageView;
            bitmapImageView = createImageView(getContext(), preloadedBitmap);
            bitmapImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The photo is added before the overlay, and a FrameLayout draws later children above
            // earlier ones, so n6b covers it.
            mediaContainer.addView(bitmapImageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            ImageView blurView = new ImageView(getContext());
            blurView.setScaleType(ImageView.ScaleType.FIT_XY);
            blurView.setImageResource(R.drawable.n6b);

            mediaContainer.addView(blurView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

        } else {
            // 2. ƯU TIÊN SỐ 2: NẾU CHƯA CÓ, TẢI TỪ URL
            String imageUrl = getImageUrl();
            // TextUtils.isEmpty treats null and an empty string alike, so both reach the
            // colour-only branch.
            if (!TextUtils.isEmpty(imageUrl)) {

                // Khởi tạo View ảnh với bitmap null để loader fill vào

                ImageView bitmapImageView;
                bitmapImageView = createImageView(getContext(), null);

                FrameLayout.LayoutParams bitmapLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                bitmapLp.gravity = Gravity.CENTER;
                // Added at once, before the download, so the layer order matches the preloaded
                // case even though the pixels arrive later.
                mediaContainer.addView(bitmapImageView, bitmapLp);

                ImageView blurView = new ImageView(getContext());
                blurView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurView.setImageResource(R.drawable.n6b);
                mediaContainer.addView(blurView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));

                // --- GỌI LOADER ---
                // Khi tải xong, callback sẽ .setImageBitmap() cho bitmapImageView
                loadImage(imageUrl, new BitmapCache.LoadCallback() {
                    // Runs when loading ends, possibly after the ad is gone, which is why the ad
                    // field is checked before any view is touched.
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // Kiểm tra quảng cáo còn tồn tại trước khi set tiếp
                        if (getAdData(NativeAdTemplateView.this) == null) {
                            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 214), Base64Decoder.decode(new byte[]{}, 149));
                            return;
                        }
                        String tag = getLogTag();
                        // A null bitmap is handled like a failure: the image view stays empty and
                        // the container gets a background colour.
                        if (bitmap == null) {
                            AppLogger.logDebug(tag, Base64Decoder.decode(new byte[]{}, 71));
                            mediaContainer.setBackgroundColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 29)));
                            return;
                        }
                        AppLogger.logDebug(tag, Base64Decoder.decode(new byte[]{}, 190));
                        // Stored in cachedBitmap so closeAd can recycle it; this replaces whatever
                        // the field held.
                        setCachedBitmap(NativeAdTemplateView.this, bitmap);
                        bitmapImageView.setImageBitmap(getCachedBitmap(NativeAdTemplateView.this));
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        if (getAdInfo(NativeAdTemplateView.this) == null) {
                            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 135), NativeDecoder.decodeToString(new byte[]{}, 226));
                            return;
                        }
                        AppLogger.logDebug(getLogTag(), NativeDecoder.decodeToString(new byte[]{}, 178) + error);
                        mediaContainer.setBackgroundColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 111)));
                    }
                });

            } else {
                // 3. Không có ảnh -> set màu nền.
                mediaContainer.setBackgroundColor(Color.parseColor(Base64Decoder.decode(new byte[]{}, 86)));
            }
        }

        // Log chung cuối hàm
        AppLogger.logDebug(TAG, Base64Decoder.decode(new byte[]{}, 99));
    }

    @Override
    public void closeAd() {
        // Log để kiểm tra trạng thái
        AppLogger.debugMessage(getLogTag(), Base64Decoder.decode(new byte[]{}, 246) + ad.getStatus());

        super.closeAd();

        // Dọn dẹp Bitmap tránh memory leak
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            // Only recycled when present and not yet recycled; nulling the field makes a repeated
            // closeAd skip this block.
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    // GETTER để View ngoài lấy bottom view
    public RelativeLayout getBottomView() {
        return bottomView;
    }


    @Override
    public String getAdType() {
        return Base64Decoder.decode(new byte[]{}, 8);
    }

    @Override
    public void initAdView() {
        // 1. Tạo container chính
        containerView = View.inflate(getContext(), R.layout.wnr, null);
        // adCallback holds a ViewBinder.Builder over containerView; the ids given to it below mix
        // the container's roj with the bottom layout's r4t, vef and cd8.
        adCallback = new ViewBinder.Builder(containerView)
                .setIconId(R.id.roj);

        mediaContainer = containerView.findViewById(R.id.roj);
        mainImageView = containerView.findViewById(R.id.i_5);

        // 2. Setup bottom view
        bottomView = (RelativeLayout) View.inflate(getContext(), R.layout.zc1, null);
        View include = bottomView;

        TextView titleTv = include.findViewById(R.id.r4t);
        iconView = include.findViewById(R.id.pbp);
        adCallback.setTextId(R.id.r4t);
        TextView descTv = include.findViewById(R.id.vef);
        adCallback.setMainImageId(R.id.vef);

        TextView actionTv = include.findViewById(R.id.cd8);

        // As set here, the builder's text id points at the title view, its main image id at the
        // description view and its title id at the action view.
        adCallback.setTitleId(R.id.cd8);

        adCallback.setIconId(R.id.roj);

        // Map dữ liệu vào view
        titleTv.setText(adData.getTitle());
        descTv.setText(adData.getDesc());
        actionTv.setText(adData.getButtonText());

        // Only these three text views are added to views; the image views are not.
        views.add(titleTv);
        views.add(descTv);
        views.add(actionTv);
        // Without a main image, i_5 keeps whatever its layout gives it.
        if (adData.getMainImage() != null) {
            mainImageView.setImageBitmap(adData.getMainImage());
        }


        // 3. Add vào giao diện chính
        // Thêm container vào giữa
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vlp.gravity = Gravity.CENTER;
        // Only containerView is attached here; the bottom view is left to callers.
        addView(containerView, vlp);
    }

    @Override
    public boolean isReady() {
        return true;
    }


    /**
     * Shows the bitmap in the icon view, then builds the media area: populateMedia adds the
     * cropped copy and overlay, and a new fit-center image view with id rdo goes on top. That top
     * image fills the container unless a side is under 150 pixels; then it keeps the bitmap's own
     * size, centered. Example: a 120x400 bitmap gives 120x400 params, while a 300x300 bitmap keeps
     * MATCH_PARENT.
     */
    @Override
    public void setImageViewParams(Bitmap bitmap) {

        ImageView ai = new ImageView(getContext());
        ai.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ai.setImageBitmap(bitmap);
        ai.setId(R.id.rdo);


        iconView.setImageBitmap(bitmap);

        // 1. Lấy kích thước gốc
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        final float minSizeDp = 150f;
        final float minSizePx = minSizeDp;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        if (originalWidth < minSizePx || originalHeight < minSizePx) {
            lp.width = originalWidth;
            lp.height = originalHeight;
            // Gravity vẫn là CENTER giúp nó nằm yên chính giữa và không bị kéo dãn
        }
        // The mutable RGB_565 copy drops alpha and uses two bytes per pixel; this copy, not the
        // caller's bitmap, is what closeAd recycles.
        cachedBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        // With a non-null copy populateMedia takes its preloaded branch, so no URL load starts
        // from here.
        populateMedia(mediaContainer, cachedBitmap);
        // Added after populateMedia, so this fitted image is drawn above the cropped copy and the
        // overlay.
        mediaContainer.addView(ai, lp);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaContainer.addView(mediaView, mlp);
        // The icon is loaded with Glide only when adData has a non-empty image URL; otherwise
        // iconView keeps its layout content.
        if (!TextUtils.isEmpty(adData.getImageUrl())) {

            Glide.with(mediaView.getContext()).load(adData.getImageUrl()).into(iconView);
        }

    }

}
