/*
 * Builds a banner ad inside one FrameLayout container from three children: a media frame, a
 * coloured background view and a caption text view. initAdView creates these children, gives them
 * resource ids and registers those ids with a ViewBinder builder stored in adCallback. isReady
 * then reads a JSON layout string from the ad data, sizes and places the ad view and each child
 * from absolute coordinates, attaches the logo layout to the media frame and adds the three
 * children to the inherited views list. setImageViewParams and setMediaViewParams fill the media
 * frame, so they, like isReady, need initAdView to have run first.
 */
package ad.view.closable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class BannerAdView extends BaseAdView2 {

    /**
     * Decoded once, when the class is loaded.
     */
    private static final String tag = Base64Decoder.decode(
            new byte[]{}, 72
    );

    /**
     * Holds the image or media view and, after isReady, the logo layout; its bounds come from the
     * JSON media object.
     */
    private FrameLayout mediaContainer;
    private FrameLayout container;
    /**
     * Registered as the title view; its bounds come from the second JSON entry, or from the first
     * entry when there is no second.
     */
    private TextView captionView;
    /**
     * Not added to container in initAdView; isReady later places it inside mediaContainer.
     */
    private LinearLayout logoLayout;
    /**
     * Coloured rectangle whose bounds and colour come from the first JSON entry.
     */
    private View backgroundView;

    public BannerAdView(@NonNull Context context, NativeAdData adData) {

        // The log text concatenates adData, which calls its toString, or prints "null" for a null
        // value.
        super(context, adData);

        AppLogger.debugMessage(
                Base64Decoder.decode(new byte[]{}, 73),
                Base64Decoder.decode(new byte[]{}, 93) + adData
        );
    }

    @Override
    public String getAdType() {

        // Decoded again on every call.
        return NativeDecoder.decodeToString(new byte[]{}, 110);
    }

    @Override
    public void initAdView() {

        mediaContainer = new FrameLayout(getContext());
        backgroundView = new View(getContext());
        captionView = new TextView(getContext());
        container = new FrameLayout(getContext());
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Later children draw on top, so the caption sits above the background, which sits above
        // the media frame.
        container.addView(mediaContainer);
        container.addView(backgroundView);
        container.addView(captionView);
        addView(
                container,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                )
        );
        mediaContainer.setId(R.id.oso);
        backgroundView.setId(R.id.rnr);
        captionView.setId(R.id.egm);
        // Stays transparent unless isReady finds a usable colour in the JSON.
        backgroundView.setBackgroundColor(Color.TRANSPARENT);
        captionView.setBackgroundColor(Color.TRANSPARENT);
        logoLayout.setId(R.id.iuq);

        // These ids must match the ones set above: the title maps to captionView, the icon to
        // mediaContainer and the ad choices to logoLayout.
        adCallback = new ViewBinder.Builder(container)
                .setTitleId(R.id.egm)
                .setIconId(R.id.oso)
                .setAdChoicesId(R.id.iuq);
    }

    @Override
    public boolean isReady() {

        try {

            // getString throws JSONException when the key is absent, which skips all layout below
            // and goes straight to the catch block.
            String jsonRegion = ad.getString(Base64Decoder.decode(new byte[]{}, 1));
            JSONObject jsonObject = new JSONObject(jsonRegion);
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 96), Base64Decoder.decode(new byte[]{}, 193) + jsonRegion);

            JSONObject mediaConfig = jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 196));
            JSONArray buttons = jsonObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 217));

            // Layout is applied only when both the media object and a non-empty entry array exist;
            // otherwise the children keep their initial params.
            if (buttons != null && buttons.length() > 0 && mediaConfig != null) {

                // The first entry sizes and colours the background; an optional second entry does
                // the same for the caption.
                JSONObject txtConfigObj = buttons.optJSONObject(0);
                JSONObject captionConfigObj = null;

                if (buttons.length() > 1) {

                    captionConfigObj = buttons.optJSONObject(1);
                    if (captionConfigObj != null) {

                        String bgColor = captionConfigObj.optString(NativeDecoder.decodeToString(new byte[]{}, 187));
                        // The colour is applied only when it is non-empty and contains the decoded
                        // marker substring; Color.parseColor then parses it.
                        if (!TextUtils.isEmpty(bgColor) && bgColor.contains(Base64Decoder.decode(new byte[]{}, 62))) {

                            captionView.setBackgroundColor(Color.parseColor(bgColor));
                        }
                    }
                }

                String bgColor = txtConfigObj.optString(NativeDecoder.decodeToString(new byte[]{}, 196));
                if (!TextUtils.isEmpty(bgColor) && bgColor.contains(Base64Decoder.decode(new byte[]{}, 151))) {

                    backgroundView.setBackgroundColor(Color.parseColor(bgColor));
                }

                // optInt returns 0 for missing or non-numeric keys, so absent coordinates collapse
                // to zero.
                int backgroundViewLeft = txtConfigObj.optInt(Base64Decoder.decode(new byte[]{}, 224));
                int backgroundViewTop = txtConfigObj.optInt(NativeDecoder.decodeToString(new byte[]{}, 50));
                int backgroundViewWidth = txtConfigObj.optInt(NativeDecoder.decodeToString(new byte[]{}, 94));
                int backgroundViewHeight = txtConfigObj.optInt(Base64Decoder.decode(new byte[]{}, 246));
                // Right and bottom edges are derived from position plus size, e.g. left 10 and
                // width 100 give right 110.
                int backgroundViewRight = backgroundViewLeft + backgroundViewWidth;
                int backgroundViewBottom = backgroundViewTop + backgroundViewHeight;

                // Without a second entry the caption shares the background's bounds
                int normalTxtLeft = backgroundViewLeft;
                int normalTxtTop = backgroundViewTop;
                int normalTxtRight = backgroundViewRight;
                int normalTxtBottom = backgroundViewBottom;
                int normalTxtWidth = backgroundViewWidth;
                int normalTxtHeight = backgroundViewHeight;

                if (captionConfigObj != null) {

                    normalTxtLeft = captionConfigObj.optInt(Base64Decoder.decode(new byte[]{}, 127));
                    normalTxtTop = captionConfigObj.optInt(Base64Decoder.decode(new byte[]{}, 213));
                    normalTxtWidth = captionConfigObj.optInt(NativeDecoder.decodeToString(new byte[]{}, 45));
                    normalTxtHeight = captionConfigObj.optInt(NativeDecoder.decodeToString(new byte[]{}, 222));
                    normalTxtRight = normalTxtLeft + normalTxtWidth;
                    normalTxtBottom = normalTxtTop + normalTxtHeight;
                }

                int iconLogoLeft = mediaConfig.optInt(NativeDecoder.decodeToString(new byte[]{}, 113));
                int iconLogoTop = mediaConfig.optInt(NativeDecoder.decodeToString(new byte[]{}, 221));
                int iconLogoWidth = mediaConfig.optInt(NativeDecoder.decodeToString(new byte[]{}, 146));
                int iconLogoHeight = mediaConfig.optInt(Base64Decoder.decode(new byte[]{}, 79));
                int iconLogoRight = iconLogoLeft + iconLogoWidth;
                int iconLogoBottom = iconLogoTop + iconLogoHeight;

                // The ad view spans the union of all three regions; children are placed relative to it
                int xmin = Math.min(Math.min(backgroundViewLeft, normalTxtLeft), iconLogoLeft);
                int ymin = Math.min(Math.min(backgroundViewTop, normalTxtTop), iconLogoTop);
                int xmax = Math.max(Math.max(backgroundViewRight, normalTxtRight), iconLogoRight);
                int ymax = Math.max(Math.max(backgroundViewBottom, normalTxtBottom), iconLogoBottom);

                // Example: background at (10,20) sized 100x50, no caption entry, media at (0,0)
                // sized 40x40 gives xmin 0, ymin 0, xmax 110, ymax 70, so a 110x70 view at margins
                // 0,0.
                FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(xmax - xmin, ymax - ymin);
                adViewParams.topMargin = ymin;
                adViewParams.leftMargin = xmin;
                setLayoutParams(adViewParams);

                FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(backgroundViewWidth, backgroundViewHeight);
                // Subtracting the union origin turns absolute coordinates into offsets within the
                // ad view; in the example the background gets margins left 10, top 20.
                backgroundParams.topMargin = backgroundViewTop - ymin;
                backgroundParams.leftMargin = backgroundViewLeft - xmin;
                backgroundView.setLayoutParams(backgroundParams);

                // Despite its name, iconParams positions captionView.
                FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(normalTxtWidth, normalTxtHeight);
                iconParams.topMargin = normalTxtTop - ymin;
                iconParams.leftMargin = normalTxtLeft - xmin;
                captionView.setLayoutParams(iconParams);

                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(iconLogoWidth, iconLogoHeight);
                containerParams.topMargin = iconLogoTop - ymin;
                containerParams.leftMargin = iconLogoLeft - xmin;
                mediaContainer.setLayoutParams(containerParams);
            }

        }
        catch (JSONException e) {

            // The error is printed and swallowed, and execution continues to attach the logo and
            // return true.
            e.printStackTrace();
        }

        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // Pins the logo layout to the bottom-right corner of the media frame.
        adViewParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // logoLayout can have only one parent, so isReady should run once per instance.
        mediaContainer.addView(logoLayout, adViewParams);
        // setGGLogo is inherited and receives logoLayout to fill.
        setGGLogo(logoLayout);
        // The three children go into the inherited views list in this order: background, media
        // frame, caption.
        views.add(backgroundView);
        views.add(mediaContainer);
        views.add(captionView);
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(R.id.rdo);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        layoutParams.gravity = Gravity.CENTER;
        mediaContainer.addView(imageView, layoutParams);
    }

    @Override
    public void setMediaViewParams(View view) {

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        layoutParams.gravity = Gravity.CENTER;
        mediaContainer.addView(view, layoutParams);
    }
}
