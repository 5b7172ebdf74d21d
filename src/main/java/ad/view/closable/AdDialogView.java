package ad.view.closable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yzs.phonefont.R;

import ad.ui.base.BaseAdView2;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;

/**
 * A native ad shown as a dialog card: media on top, title and text, a call-to-action bar at the bottom and a close
 * button. A click on the bar goes to the ad's click handling; the close button closes the ad.
 */
public class AdDialogView extends BaseAdView2 {

    private FrameLayout mediaContainer;
    private TextView titleView;
    private TextView textView;
    private TextView actionView;

    public AdDialogView(@NonNull Context context, NativeAdData adData) {
        super(context, adData);
    }

    @Override
    public void initAdView() {
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        mediaContainer = new FrameLayout(context);
        mediaContainer.setId(R.id.oso);
        titleView = new TextView(context);
        titleView.setId(R.id.oha);
        textView = new TextView(context);
        textView.setId(R.id.uwj);
        actionView = new TextView(context);
        actionView.setId(R.id.egm);
        actionView.setGravity(Gravity.CENTER);
        actionView.setOnClickListener(new BottomClickListener(this));
        LinearLayout logoLayout = new LinearLayout(context);
        logoLayout.setId(R.id.iuq);
        card.addView(mediaContainer, new LinearLayout.LayoutParams(-1, -2));
        card.addView(titleView);
        card.addView(textView);
        card.addView(logoLayout);
        card.addView(actionView, new LinearLayout.LayoutParams(-1, -2));

        ImageView closeView = new ImageView(context);
        closeView.setImageResource(R.drawable.native_close);
        closeView.setOnClickListener(v -> closeAd());
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        addView(card, cardParams);
        addView(closeView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));

        adCallback = new ViewBinder.Builder(card)
                .setIconId(R.id.oso)
                .setTextId(R.id.oha)
                .setMainImageId(R.id.uwj)
                .setTitleId(R.id.egm)
                .setAdChoicesId(R.id.iuq);
        views.add(mediaContainer);
        views.add(titleView);
        views.add(textView);
    }

    @Override
    public String getAdType() {
        return ad.getType();
    }

    @Override
    public boolean isReady() {
        titleView.setText(adData.getTitle());
        textView.setText(adData.getDesc());
        actionView.setText(adData.getButtonText());
        setGGLogo((LinearLayout) findViewById(R.id.iuq));
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new SecondaryClickForwarder(this));
        mediaContainer.addView(imageView, new FrameLayout.LayoutParams(-1, -2));
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(-1, -2));
    }
}
