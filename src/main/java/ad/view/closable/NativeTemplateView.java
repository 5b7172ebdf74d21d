/*
 * Shows a native template ad as a strip six times as wide as it is tall. initAdView must run
 * first, because it inflates the layout and finds the views that the other methods size and fill.
 * isReady then sizes the strip from the ad's state and widens a shared container if the strip
 * would not fit. closeAd restores the saved width before the base class closes the ad, and the
 * image and media setters place the ad's content in the media frame.
 */
package ad.view.closable;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixletro.RatioFrameLayout;
import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;
import app.message.DpUtil;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.bumptech.glide.Glide;

/**
 * 长条原生模板广告，宽度为高度的6倍
 */
public class NativeTemplateView extends BaseAdView2 {

    private static final String decryptedLabel = NativeDecoder.decodeToString(new byte[]{}, 115);

    /**
     * Container width that isReady saved before widening it; 0 means nothing was saved, so closeAd
     * leaves the container alone.
     */
    private int originalWidth;

    private View contentView;
    private RatioFrameLayout mediaView;
    private ImageView iconView;
    private ImageView backgroundView;

    public NativeTemplateView(@NonNull Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void closeAd() {
        ViewGroup container = AdManager.getInstance3().getContainer(Base64Decoder.decode(new byte[]{}, 95));
        // 恢复原始宽度
        if (container != null && originalWidth != 0) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = originalWidth;
            container.setLayoutParams(params);
        }
        super.closeAd();
    }

    @Override
    public String getAdType() {
        return NativeDecoder.decodeToString(new byte[]{}, 114);
    }

    @Override
    public void initAdView() {
        // Inflated without a parent, so the root layout attributes from the XML are not applied
        // before the view is added here.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.l91, null);
        addView(contentView);
        mediaView = (RatioFrameLayout) contentView.findViewById(R.id.oso);
        iconView = (ImageView) contentView.findViewById(R.id.c1i);

        LinearLayout logoLayout = contentView.findViewById(R.id.iuq);
        backgroundView = contentView.findViewById(R.id.awg);
        this.adCallback = new ViewBinder.Builder(contentView)
                .setIconId(R.id.oso)
                .setAdChoicesId(R.id.iuq);

        mediaView.setRatio(1.6f); // 宽:高
        mediaView.setScreenOrientation(0);
        Glide
                .with(getContext())
                .load(R.drawable.native_msg_gif_bg)
                .into(backgroundView);
        setGGLogo(logoLayout);

        views.add(contentView);
        views.add(mediaView);

        // The icon acts as a close button: tapping it runs closeAd, which also restores the
        // container width.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Override
    public boolean isReady() {
        int adState = ad.getState();
        int adHeight = DpUtil.dp2px(getContext(), 50.0F); // 广告展示的高度
        ViewGroup.LayoutParams imageParams = iconView.getLayoutParams();
        switch (adState) {
            case 7:
                // Larger states also resize the close icon to a quarter of 80dp here and a fifth
                // of 100dp for state 8, so both come to about 20dp after integer division.
                adHeight = DpUtil.dp2px(getContext(), 80.0F); // 192 * y = 32 * x, 6 * y = x
                imageParams.height = adHeight / 4;
                iconView.setLayoutParams(imageParams);
                break;
            case 8:
                adHeight = DpUtil.dp2px(getContext(), 100.0F);
                imageParams.height = adHeight / 5;
                iconView.setLayoutParams(imageParams);
                break;
            default:
                break;
        }
        // The width follows from the height: a 240px height gives a 1440px strip, and the
        // background gets the same size.
        int adWidth = adHeight * 6;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, adHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(params);
        ViewGroup.LayoutParams bgParams = backgroundView.getLayoutParams();
        bgParams.width = adWidth;
        bgParams.height = adHeight;
        backgroundView.setLayoutParams(bgParams);
        ViewGroup container = AdManager.getInstance3().getContainer(NativeDecoder.decodeToString(new byte[]{}, 224));
        if (container != null) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            int originalWidth = layoutParams.width;
            // Widens only when the strip would not fit, so a repeat call at the same size cannot
            // overwrite the saved width. Constants such as MATCH_PARENT are negative, so they are
            // always widened and later restored as that constant.
            if (adWidth > originalWidth) {
                this.originalWidth = originalWidth;
                layoutParams.width = adWidth;
                container.setLayoutParams(layoutParams);
            }
        }
        // Always reports ready; the real work of this method is the sizing above.
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap imageBitmap) {
        // Each call adds another image view, which fills the frame's height and scales the bitmap
        // to fit without cropping.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(imageBitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaView.addView(imageView, params);
    }

    @Override
    public void setMediaViewParams(View gdtMediaView) {
        // A media view from the ad source fills the whole media frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mediaView.addView(gdtMediaView, params);
    }
}
