/*
 * Builds the content of a native ad view from an ad's media: a ready-made media view if the ad has
 * one, otherwise a cached or downloaded bitmap. The `closed` flag is set once the media has been
 * placed in the view, and it controls the show flow. If `showAdImpl` runs before that point, its
 * callback is held in `pendingCallback`. The async image-load success path then registers the view
 * and calls `bindAd`, which hands the view to the caller's callback or to the shared `AdManager`
 * container. The class also has helpers for download-status text and for an ad label with a logo
 * row.
 */
package ad.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder.StringDecoder;
import com.yzs.phonefont.R;

import java.util.List;

import app.analytics.util.AppLogger;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import com.nativedecode.NativeDecoder.TextCodec;
import app.codec.numbers.internal.NumberCodec;
import app.image.api.BitmapCache;
import app.message.DpUtil;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;

public abstract class BaseAdView2 extends BaseAdView {

    /**
     * Callback saved by showAdImpl when the media is not placed yet; the image-load success path
     * uses it when setAdResources was called without a callback.
     */
    private LoadCallback pendingCallback;

    public BaseAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, NativeAdData nativeAdData) {
        super(context, attrs, defStyleAttr, nativeAdData);
        // Media setup starts from the constructor only when isReady() is true, and it runs with no
        // callback, so any later binding falls back to pendingCallback.
        if(isReady()){
            setAdResources(null);
        }
    }

    public BaseAdView2(@NonNull Context context, @Nullable AttributeSet attrs, NativeAdData nativeAdData) {
        this(context, attrs, 0, nativeAdData);
    }

    public BaseAdView2(@NonNull Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }

    /**
     * Returns the first non-empty URL in the ad's image list, for example "b" from ["", "b"], and
     * the fallback URL only when no entry qualifies; it returns null when adData is null.
     */
    public String getImageUrl(){

        String imageUrl = null;

        if(adData != null){
            List<String> imageUrls = adData.getImageUrls();
            if (imageUrls != null && imageUrls.size() > 0) {
                for (String image : imageUrls) {
                    if (!TextUtils.isEmpty(image)) {
                        imageUrl = image;
                        break;
                    }
                }
            }
            // No usable entry in the list: use the fallback image
            if(imageUrl == null){
                imageUrl = adData.getFallbackImageUrl();
            }
        }

        return imageUrl;
    }

    public void loadImage(String imageUrl, BitmapCache.LoadCallback callback){

        BitmapCache.getDefault().loadImage(getContext(), imageUrl, callback);
    }

    /**
     * The tag and the no-bitmap background colour both come from decoded strings; when the bitmap
     * is null the view shows only that colour.
     */
    public ImageView createImageView(Context context, Bitmap bitmap){

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(StringDecoder.decode(new byte[]{}, 225));

        if(bitmap != null){
            imageView.setImageBitmap(bitmap);
        }else{
            imageView.setBackgroundColor(android.graphics.Color.parseColor(StringDecoder.decode(new byte[]{}, 193)));
        }

        return imageView;
    }

    public int getRefreshInterval(AdItem adItem){
        // A negative configured value becomes 1000, so -5 gives 1000, while zero and positive
        // values pass through unchanged.
        int interval = adItem.getIntValue(StringDecoder.decode(new byte[]{}, 96));
        if(interval < 0){
            interval = 1000;
        }
        return interval;
    }



    @Override
    public void showAdImpl(LoadCallback listener) {
        if(closed){
            if(adCallback != null){
                registerView(adCallback.build());
            }
            bindAd(listener, getAdType());
        }else{
            pendingCallback = listener;
        }
    }

    @Override
    public void bindAd(LoadCallback callback, String adType){
        // With no ad object the resolve, fallback and logging steps are skipped, but the view is
        // still handed on below.
        if (ad != null) {

            // preload and refresh run before the type check, so they happen whether or not the ad
            // has a known type id.
            ad.preload();
            ad.refresh();

            // A type id of -1 means no ad type was found, and that case only logs a warning
            // instead of checking values.
            boolean isAdType = ad.getAdTypeId() != -1;

            if(isAdType){
                // Fall back when the resolved values match none of the expected ones
                if(!TextCodec.decode(new byte[]{}, 21).equalsIgnoreCase(ad.resolveValue(TextCodec.decode(new byte[]{}, 119)))
                        && !TextCodec.decode(new byte[]{}, 45).equalsIgnoreCase(ad.resolveValue(TextCodec.decode(new byte[]{}, 56)))
                        && !StringDecoder.decode(new byte[]{}, 10).equalsIgnoreCase(ad.resolveValue(TextCodec.decode(new byte[]{}, 132)))
                        && !StringDecoder.decode(new byte[]{}, 75).equalsIgnoreCase(ad.resolveValue(TextCodec.decode(new byte[]{}, 225)))
                ){
                    ad.fallback();
                }
            }else{
                String noAdFound = ad.resolveValue(StringDecoder.decode(new byte[]{}, 230));
                AdItem.logMessage(noAdFound, AdItem.AdLogType.WARN, ad.getContext());
            }
        }

        // A non-null callback decides where the view goes; without one the view is added through
        // the shared AdManager container, and any exception is logged rather than thrown to the
        // caller.
        try {

            if(callback != null){
                callback.bindView(this, adType);
            }else{
                AdManager.getInstance3().addViewToContainer(this, adType);
            }

        } catch (Exception ex) {
            AppLogger.debugError(StringDecoder.decode(new byte[]{}, 38), TextCodec.decode(new byte[]{}, 48), ex);
        }

    }

    @Override
    public void registerView(ViewBinder viewBinder){

        try {
            adData.attachToLayout(viewBinder, views,
                    (FrameLayout.LayoutParams) viewBinder.getRootView().getLayoutParams());
        } catch (Exception e) {
            AppLogger.debugError(TextCodec.decode(new byte[]{}, 22), TextCodec.decode(new byte[]{}, 138), e);
        }

        try {
            adData.addToContainer((ViewGroup) viewBinder.getRootView(), views, viewBinder.getRootView().getLayoutParams());
        } catch (Exception e) {
            AppLogger.debugError(TextCodec.decode(new byte[]{}, 222), StringDecoder.decode(new byte[]{}, 204), e);
        }
    }

    @Override
    public void setAdResources(final LoadCallback callback){

        View videoView = adData.getMediaView();

        if (videoView != null) {
            //第一种广告来源：有视频素材

            if(videoView.getParent() != null){
                ((ViewGroup)videoView.getParent()).removeView(videoView);
            }

            closed = true;
            setMediaViewParams(videoView);

        } else {
            //第二种广告来源：有图片素材
            String imageUrl = getImageUrl();

            if(adData.getCachedBitmap() != null){

                closed = true;
                setImageViewParams(adData.getCachedBitmap());

            } else{

                // An empty URL ends the flow with no view bound; an untyped ad logs an error, and
                // a typed ad reports an event instead.
                if(TextUtils.isEmpty(imageUrl)){
                    //没有图片
                    {
                        String err = null;
                        if(ad.getAdTypeId() == -1){
                            err = ad.resolveValue(TextCodec.decode(new byte[]{}, 207));
                            AdItem.logMessage(err, AdItem.AdLogType.ERROR, ad.getContext());
                        } else{
                            err = StringDecoder.decode(new byte[]{}, 40);
                            ad.reportEvent(err, StringDecoder.decode(new byte[]{}, 212), "", "");
                        }
                    }
                } else{
                    // The result arrives through the callback, so this method returns before the
                    // image is shown.
                    loadImage(imageUrl, new BitmapCache.LoadCallback() {
                        @Override
                        public void onLoadFail(String key, String error) {
                            // The ad may be gone by the time loading ends, so the callback only
                            // logs a debug message then.
                            if(ad == null){
                                AppLogger.debugMessage(StringDecoder.decode(new byte[]{}, 216), TextCodec.decode(new byte[]{}, 120));
                                return;
                            }

                            if(ad.getAdTypeId() == -1){
                                String err = ad.resolveValue(TextCodec.decode(new byte[]{}, 6));
                                AdItem.logMessage(err, AdItem.AdLogType.ERROR, ad.getContext());

                            }else{

                                String err = TextCodec.decode(new byte[]{}, 151);
                                ad.reportEvent(err, error, "", "");

                            }

                        }

                        @Override
                        public void onLoadSuccess(String key, Bitmap bitmap) {
                            if(ad == null){
                                AppLogger.debugMessage(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 194));
                                return;
                            }

                            // Null and recycled bitmaps are each reported with their own event and
                            // rejected, so a bitmap that cannot be drawn never reaches the view.
                            if(bitmap == null){

                                String err = StringDecoder.decode(new byte[]{}, 11);
                                ad.reportEvent(err,  StringDecoder.decode(new byte[]{}, 49), "", "");

                                return;
                            }
                            if(bitmap.isRecycled()){
                                String err = StringDecoder.decode(new byte[]{}, 10);
                                ad.reportEvent(err,  StringDecoder.decode(new byte[]{}, 223), "", "");
                                return;
                            }

                            // The bitmap is stored on the ad data so a later setAdResources call
                            // takes the cached-bitmap path instead of loading again.
                            adData.setBitmap(bitmap);
                            
                            closed = true;
                            setImageViewParams(bitmap);

                            if(adCallback != null){
                                registerView(adCallback.build());
                            }

                            // An explicit callback takes priority; otherwise the one saved by an
                            // earlier showAdImpl call is used, which may still be null and then
                            // leads to the AdManager container.
                            bindAd(callback != null ? callback : pendingCallback, getAdType());

                        }
                    });
                }

            }


        }
    }

    public void setDownloadListener(final TextView statusTv){
        // Every callback below does nothing when statusTv is null, so passing null just turns off
        // the status updates.
        adData.setDownloadProgressListener(new AdData.DownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                if(statusTv != null){
                    StringBuilder builder = new StringBuilder();
                    // The progress number is written into the builder through a decoded pattern,
                    // and a decoded suffix is appended after it.
                    NumberCodec.appendDecoded(new byte[]{}, 186, builder, progress);
                    statusTv.setText(builder.append(StringDecoder.decode(new byte[]{}, 55)).toString());
                }
            }

            @Override
            public void onFinish(int fileSize, String filePath) {
                if(statusTv != null){
                    // The finish text is shown only if the ad supplies a non-empty status text;
                    // otherwise the last progress text stays.
                    if(!TextUtils.isEmpty(adData.getStatusText())){
                        statusTv.setText(adData.getStatusText());
                    }
                }

            }

            @Override
            public void onInstalled() {
                if(statusTv != null){
                    statusTv.setText(StringDecoder.decode(new byte[]{}, 34));
                }

            }

            @Override
            public void onIdle() {
                if(statusTv != null){
                    statusTv.setText(StringDecoder.decode(new byte[]{}, 253));
                }
            }
        });
    }

    public void setGGLogo(LinearLayout llt) {
        // Without ad data neither the label nor the logo is added.
        if (adData == null) {
            return;
        }

        // A text label is added only when the ad has logo text; the logo image below is added in
        // every case.
        if (!TextUtils.isEmpty(adData.getLogoText())) {
            TextView textView = new TextView(getContext());
            textView.setId(R.id.j41);
            textView.setBackgroundColor(android.graphics.Color.parseColor(StringDecoder.decode(new byte[]{}, 235)));
            textView.setText(adData.getLogoText());

            int padding = DpUtil.toPx(getContext(), 5);
            textView.setPadding(padding, 0, padding, 0);

            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(10);
            textView.setText(adData.getLogoText());
            llt.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        int logoImageHeight = DpUtil.toPx(getContext(), 15);
        int logoImageWidth;

        ImageView logoView = new ImageView(getContext());
        // The width is scaled to a fixed 15 dp height, multiplying before dividing to keep integer
        // precision; a 200x100 bitmap at a 45 px height gives 45*200/100 = 90 px.
        if (adData.getLogoBitmap() != null) {
            // Keep the logo's aspect ratio at the fixed height
            logoImageWidth = logoImageHeight * adData.getLogoBitmap().getWidth() / adData.getLogoBitmap().getHeight();
            logoView.setImageBitmap(adData.getLogoBitmap());
        } else {
            // Without a logo bitmap, a bundled drawable is shown at a fixed 30 dp width.
            logoImageWidth = DpUtil.toPx(getContext(), 30);
            logoView.setImageResource(R.drawable.c_i);
        }

        logoView.setId(R.id.wga);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(logoImageWidth, DpUtil.toPx(getContext(), 15));
        layoutParams2.leftMargin = DpUtil.toPx(getContext(), 10);

        llt.addView(logoView, layoutParams2);
    }

}
