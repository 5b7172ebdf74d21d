/*
 * Shows a full-screen splash overlay for a native ad and tears it down when its countdown ends.
 * initAdView inflates the layout, hands it to a supplied binder or adds it to a container from
 * AdManager, caches its child views and starts the countdown with the controls hidden. showAd then
 * places the ad bitmap, reveals the skip, logo and countdown views and registers the root for
 * click and impression callbacks. finishAd notifies the AdItem listener or reports a dismiss
 * event, detaches the root and clears rootLayout, which lets initAdView build a new layout again.
 */
package app.ad.express;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.baidu.CircleCountdownView;
import app.ui.page.CountDownHost;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.feed.UpdateConfig;
import app.message.DpUtil;

public class AdImageHandler implements CountDownHost {

    /**
     * Each constructor call overwrites this, so the most recently created handler becomes the
     * shared one; getInstance creates a handler only when none exists yet.
     */
    public static AdImageHandler instance;

    public RelativeLayout rootLayout;
    public RelativeLayout bgLayout;
    public ImageView skipView;
    public ImageView logoView;
   public CircleCountdownView countDownView = null;
    public ImageView coverView;
    public boolean isLandscape;

    public ImageView adImageView;
    public ImageView brandView;
    public ImageView appIconView;
    public TextView appNameView;

    /**
     * When this is null, clicks, impressions and dismissals are reported through
     * AdItem.reportEvent with posId instead of listener callbacks.
     */
    public AdItem splashListener = null;
    public boolean adShown = false;
    public String posId;

    public AdImageHandler(){
        instance = this;
    }
    public static AdImageHandler getInstance() {
        if(instance == null){
            instance = new AdImageHandler();
        }
        return instance;
    }
    /**
     * Sends the click to the listener when there is one; otherwise it logs a CLICK event tagged
     * with the handler's posId.
     */
    public static void handleAdClick(AdImageHandler handler, AdItem adItem) {
        AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 54));
        if (adItem != null) {
            adItem.onAdClicked();
        } else {
            AdItem.reportEvent(Base64Decoder.decode(new byte[]{},255),  AdItem.AdLogType.CLICK, handler.posId);
        }
    }
    @Override
    public void onCountDownFinished(boolean finished) {
        finishAd(finished);
    }

    /**
     * A true flag calls onAdFinished and a false flag calls onAdError with empty strings;
     * onAdDismissed follows in both cases. The overlay is then removed and the countdown stopped.
     */
    public final void finishAd(boolean flag) {
        if (splashListener != null) {
           if (flag) {
                splashListener.onAdFinished();
            } else {
                splashListener.onAdError("","");
            }
            splashListener.onAdDismissed();
        } else {
            AdItem.reportEvent(Base64Decoder.decode(new byte[]{}, 177),  AdItem.AdLogType.DISMISS, posId);

        }
        adShown = false;
       DpUtil.SplashUtils.removeFromParent(rootLayout);
        if (countDownView != null) {

                    countDownView.stopCountDown();
        }
        // With rootLayout null, a later showAd returns at once and the guard in initAdView lets it
        // inflate a fresh layout.
        rootLayout = null;
    }

    /**
     * Needs initAdView to have run first; after finishAd, or before any init, rootLayout is null
     * and nothing happens.
     */
    public final void showAd(Activity activity, TTNativeAd nativeAd, Bitmap bitmap) {
        if(rootLayout== null){
            return;
        }
        // The countdown was already started in initAdView; it is started again here once the ad
        // bitmap is ready to show.
        countDownView.startCountDown();

        countDownView.bringToFront();
        // Non-portrait images are shown centered together with the app's icon and name
        if(isLandscape && !(bitmap.getHeight() > bitmap.getWidth())){
            rootLayout.setBackgroundResource(com.yzs.phonefont.R.drawable.yam);
           WindowManager windowManager = activity.getWindowManager();
           DisplayMetrics displayMetrics = new DisplayMetrics();

            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The image takes 90% of the screen width and keeps the bitmap's aspect ratio. For
            // example, a 1080 px screen gives 972 px; a 1200x600 bitmap then gets a height of
            // 600*972/1200 = 486. Multiplying before dividing keeps the integer result from losing
            // precision.
            int imageWidth = displayMetrics.widthPixels * 9 / 10;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int imageHeight = bitmapHeight * imageWidth / bitmapWidth;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth,imageHeight);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImageView.setLayoutParams(layoutParams);
            adImageView.setImageBitmap(bitmap);

            brandView.setVisibility(View.VISIBLE);
            ApplicationInfo applicationInfo = null;
            PackageManager packageManager = null;
            // Looks up this app's own ApplicationInfo so its icon and label can be shown under the
            // ad; a lookup failure is ignored.
            try {
                packageManager = activity.getPackageManager();
                applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
           Drawable appIconDrawable = packageManager.getApplicationIcon(applicationInfo);
            Bitmap iconResult = null;
            // Before API 26, and for icons that are not adaptive, the drawable is cast to
            // BitmapDrawable and its bitmap reused. Adaptive icons are drawn onto a new ARGB_8888
            // bitmap at the drawable's intrinsic size.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !(appIconDrawable instanceof AdaptiveIconDrawable)) {
                iconResult = ((BitmapDrawable) appIconDrawable).getBitmap();
            } else {
                iconResult = Bitmap.createBitmap(appIconDrawable.getIntrinsicWidth(), appIconDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(iconResult);
                appIconDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                appIconDrawable.draw(canvas);
            }
            appIconView.setImageBitmap(iconResult);

            // Runs the same package lookup again before reading the label.
            try {
                packageManager = activity.getPackageManager();
                applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String label = packageManager.getApplicationLabel(applicationInfo).toString();
            appNameView.setText(label);

        }else {
            coverView.setImageBitmap(bitmap);
        }
        // INVISIBLE hides the background but keeps its space in the layout; the logo, skip and
        // countdown views hidden in initAdView become visible here.
        bgLayout.setVisibility(View.INVISIBLE);
        logoView.setVisibility(View.VISIBLE);
        skipView.setVisibility(View.VISIBLE);
        countDownView.setVisibility(View.VISIBLE);
        // rootLayout is passed as both the container and the clickable view, so a tap anywhere on
        // the overlay reaches this listener.
        nativeAd.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
            public void onAdClicked(View view, TTNativeAd tTNativeAd) {
                AdImageHandler.handleAdClick(AdImageHandler.this, AdImageHandler.this.splashListener);
            }

            public void onAdCreativeClick(View view,  TTNativeAd tTNativeAd) {
                AdImageHandler.handleAdClick(AdImageHandler.this, AdImageHandler.this.splashListener);
            }

            public void onAdShow(TTNativeAd tTNativeAd) {
                // The listener is read once into a local, so the null check and the call use the
                // same value.
                final AdItem finalAdItem = AdImageHandler.this.splashListener;
                AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{},251));
                // Set only when the ad reports an impression; finishAd sets it back to false.
                AdImageHandler.this.adShown = true;
                if (finalAdItem != null) {
                        finalAdItem.onAdShown();
                } else {
                    AdItem.reportEvent(NativeDecoder.decodeToString(new byte[]{}, 166),  AdItem.AdLogType.SHOW, AdImageHandler.this.posId);
                }
                AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{},221));
            }
        });
    }

    /**
     * Returns false and changes nothing while a previous layout is still held; otherwise it builds
     * the overlay and returns true.
     */
    public final boolean initAdView(Activity activity, LoadCallback viewBinder) {
        if (rootLayout != null) {
            return false;
        }
        isLandscape = DpUtil.SplashUtils.isLandscape(activity);
        rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(com.yzs.phonefont.R.layout.tt_native_splash, null);

        if (viewBinder != null) {
            // With a binder, the binder decides where the root goes. Without one, the root fills
            // the container that AdManager returns.
            viewBinder.bindView(rootLayout, Base64Decoder.decode(new byte[]{},  209));
        } else {
            ViewGroup viewGroup = AdManager.getInstance().getContainer(NativeDecoder.decodeToString(new byte[]{}, 117));
            viewGroup.addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        bgLayout = rootLayout.findViewById(com.yzs.phonefont.R.id.tt_native_splash_bg);
        // The background view is created for the last activity tracked by AdSdkManager, not for
        // the activity passed in, and the log records whether the root and this view are null.
        View bgView =UpdateConfig.getInstance().createView(AdSdkManager.getInstance().getLastActivity(), false);
        AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 169) + (rootLayout == null) +
                Base64Decoder.decode(new byte[]{}, 41) + (bgView == null));
        bgLayout.addView(bgView);
        skipView = rootLayout.findViewById(com.yzs.phonefont.R.id.p_b);
        logoView = rootLayout.findViewById(com.yzs.phonefont.R.id.gb9);
        countDownView = rootLayout.findViewById(com.yzs.phonefont.R.id.r4j);
        coverView = rootLayout.findViewById(com.yzs.phonefont.R.id.g_v);
        adImageView = rootLayout.findViewById(com.yzs.phonefont.R.id.b4f);
        brandView = rootLayout.findViewById(com.yzs.phonefont.R.id.olq);
        appIconView = rootLayout.findViewById(com.yzs.phonefont.R.id.nbq);
        appNameView = rootLayout.findViewById(com.yzs.phonefont.R.id.r75);

        // The listener gets this handler as its CountDownHost, whose onCountDownFinished forwards
        // to finishAd.
        countDownView.setCountDownTimerListener(new CountDownHost.FinishListener(this));

        countDownView.setOnClickListener(new ClickHandler(this));
        // The countdown starts while it is still invisible; it, the logo and the skip view stay
        // hidden until showAd shows the ad.
        countDownView.startCountDown();
        countDownView.bringToFront();
        countDownView.setVisibility(View.INVISIBLE);
        logoView.setVisibility(View.INVISIBLE);
        skipView.setVisibility(View.INVISIBLE);
        return true;
    }



}
