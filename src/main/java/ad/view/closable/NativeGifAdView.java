/*
 * Builds a closable native ad view that shows a single image or media view inside a fixed-size
 * white frame, with an ad-choices logo, an optional border overlay and a close button. initAdView
 * creates the containers, binds their IDs into the view binder and reads a transparency value that
 * sets the view's alpha and whether a border is drawn. isReady must run after initAdView, since it
 * adds children to the root it created, then positions the view from ad-supplied coordinates. The
 * image or media content is added later into the ratio container through setImageViewParams or
 * setMediaViewParams.
 */
package ad.view.closable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;
import app.toast.DensityUtil;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.nativedecode.NativeDecoder;
import com.ixletro.RatioFrameLayout;
import com.yzs.phonefont.R;

import pl.droidsonroids.gif.GifImageView;

public class NativeGifAdView extends BaseAdView2 {
    private FrameLayout rootLayout;
    private RatioFrameLayout imageContainer;
    private LinearLayout logoLayout;
    /**
     * Starts true; initAdView clears it when the configured alpha is below 0.5, and isReady reads
     * it to decide whether to add the border overlay.
     */
    private boolean showBorder = true;

    private static final String adContainer = NativeDecoder.decodeToString(new byte[]{},16);
    public NativeGifAdView(@NonNull Context context, @androidx.annotation.NonNull NativeAdData adData) {
        super(context,adData);
    }

    @Override
    public String getAdType(){
        return NativeDecoder.decodeToString(new byte[]{},178);
    }

    @Override
    public void initAdView() {
        rootLayout = new FrameLayout(getContext());
        imageContainer = new RatioFrameLayout(getContext());
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);

        // These IDs must match those passed to the view binder below, so the icon slot resolves to
        // imageContainer and the ad-choices slot to logoLayout.
        rootLayout.setId(R.id.rnr);
        imageContainer.setId(R.id.oso);
        logoLayout.setId(R.id.iuq);

        addView(rootLayout);
        views.add(rootLayout);

        //不同广告控件设置
        adCallback = new ViewBinder.Builder(rootLayout)
                .setIconId(R.id.oso)
                .setAdChoicesId(R.id.iuq);

        try {
            String adTransparency = ad.getValue(StringDecoder.decode(new byte[]{},237));
            AppLogger.debugTrace(StringDecoder.decode(new byte[]{},0), NativeDecoder.decodeToString(new byte[]{},126)+ adTransparency);
            if (adTransparency != null && !adTransparency.isEmpty()) {
                // The value is a percentage: "75" gives 0.75 and keeps the border, "40" gives 0.4
                // and drops it, and "0" is forced to fully opaque. A parse failure is caught,
                // leaving alpha and showBorder unchanged.
                float alpha = Float.parseFloat(adTransparency) / 100;
                if (alpha == 0){
                    alpha = 1;
                }
                showBorder = alpha >= 0.5f;
                setAlpha(alpha);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        int x = Integer.parseInt(ad.getValue(StringDecoder.decode(new byte[]{},209)));
        int y = Integer.parseInt(ad.getValue(StringDecoder.decode(new byte[]{},90)));
        int width = Integer.parseInt(ad.getValue(StringDecoder.decode(new byte[]{},40)));
        int height = Integer.parseInt(ad.getValue(StringDecoder.decode(new byte[]{},16)));
        int padding2 =  DensityUtil.dp2px(getContext(), 2f);
        int padding15 = DensityUtil.dp2px(getContext(), 15f);

        // The image box is 6/5 of the width tall, using integer division: a width of 300 gives
        // 360. It is centered with 2dp margins.
        FrameLayout.LayoutParams frlp = new FrameLayout.LayoutParams(width, width * 6 / 5);
        frlp.gravity = Gravity.CENTER;
        frlp.setMargins(padding2,padding2,padding2,padding2);
        rootLayout.addView(imageContainer, frlp);

        FrameLayout.LayoutParams lLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Bottom-right corner; setGGLogo fills this layout.
        rootLayout.addView(logoLayout,lLp);
        setGGLogo(logoLayout);

        // The border is added after the image and logo so it draws above them, stretched to fill
        // the root.
        if (showBorder) {
            GifImageView borderViewView = new GifImageView(getContext());
            borderViewView.setScaleType(ImageView.ScaleType.FIT_XY);
            borderViewView.setBackgroundResource(R.drawable.native_msg_gif_border);
            rootLayout.addView(borderViewView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // 关闭按钮
        ImageView closeView = new ImageView(getContext());
        // The 15dp close button is added after the other children, so it sits on top in the
        // top-right corner; a tap calls closeAd.
        closeView.setImageResource(R.drawable.native_close);
        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(padding15, padding15);
        clp.gravity = Gravity.TOP | Gravity.RIGHT;
        clp.setMargins(padding2,padding2,padding2,padding2);
        rootLayout.addView(closeView, clp);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The whole view is sized from the ad's width and height and offset by the x and y margins
        // within its parent.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(width, height);
        flp.topMargin =  y;
        flp.leftMargin = x;
        this.setLayoutParams(flp);
        this.setBackgroundColor(Color.WHITE);

        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call adds a new child that fills imageContainer rather than replacing earlier
        // content. FIT_CENTER keeps the bitmap's aspect ratio.
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageBitmap(bitmap);
        imageContainer.addView(iv, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setMediaViewParams(View view) {
        // Media views fill the same container as bitmaps, without any scaling setting applied
        // here.
        imageContainer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
