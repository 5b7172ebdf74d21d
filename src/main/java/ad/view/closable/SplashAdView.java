/*
 * Builds a full-screen splash ad view and closes it after a short countdown. initAdView inflates
 * one of two layouts chosen by the update type, collects views into the base class's views list,
 * builds a ViewBinder and creates a four-second CountDownTimer. bindAd starts that timer, and
 * closeAd cancels it before handing off to the base class. setImageViewParams or
 * setMediaViewParams then fills mediaContainer with a static image or a media view and puts
 * ggLogoLayout over it. The two static accessors let the anonymous callbacks reach the ad item and
 * the countdown label.
 */
package ad.view.closable;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nativedecode.NativeDecoder;
import com.ads.kuaishou.RippleButtonView;
import com.ixletro.RatioFrameLayout;
import com.yzs.phonefont.R;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.analytics.util.AppLogger;
import app.feed.UpdateConfig;
import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;
import app.image.api.BitmapCache;
import app.ads.nativead.NativeAdData;
import app.ads.nativead.ViewBinder;
import ad.ui.base.BaseAdView2;

public class SplashAdView extends BaseAdView2 {
   private static final String TAG = NativeDecoder.decodeToString(new byte[]{}, 22);
   private ViewGroup bodyView;
   private TextView countdownView;
   private RatioFrameLayout mediaContainer;
   private boolean shouldShow;
   private boolean imageLoaded;
   private CountDownTimer countDownTimer;
   private LinearLayout ggLogoLayout;

   public SplashAdView(Context context, NativeAdData adData) {
      super(context, adData);
   }

   /**
    * Adds a background image, then a FIT_XY overlay drawable above it, since a FrameLayout draws
    * later children on top. With a bitmap, the background is filled at once. With no bitmap, an
    * empty background is added first and filled later from the ad's image URL. If the URL is
    * empty, nothing is added.
    */
   private void addBackground(RatioFrameLayout mediaContainer, Bitmap bitmap) {
      if (bitmap != null) {
         mediaContainer.addView(this.createImageView(this.getContext(), bitmap), new FrameLayout.LayoutParams(-1, -1));
         ImageView imageView = new ImageView(this.getContext());
         imageView.setScaleType(ImageView.ScaleType.FIT_XY);
         imageView.setImageResource(R.drawable.n6b);
         mediaContainer.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
      } else {
         String imageUrl = this.getImageUrl();
         if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageViewBg = this.createImageView(this.getContext(), (Bitmap)null);
            mediaContainer.addView(imageViewBg, new FrameLayout.LayoutParams(-1, -1));
            ImageView imageView = new ImageView(this.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.n6b);
            mediaContainer.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
            this.loadImage(imageUrl, new BitmapCache.LoadCallback() {
               @Override
               public void onLoadFail(String url, String reason) {
                  AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 89), Base64Decoder.decode(new byte[]{}, 2) + reason);
               }

               @Override
               public void onLoadSuccess(String url, Bitmap loadedBitmap) {
                  // The load finishes asynchronously, so the result is dropped if the ad item is
                  // gone by then or if no bitmap came back.
                  if (SplashAdView.getAdStateStore(SplashAdView.this) == null) {
                     AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 102), NativeDecoder.decodeToString(new byte[]{}, 159));
                     return;
                  }
                  if (loadedBitmap == null) {
                     AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 83), Base64Decoder.decode(new byte[]{}, 65));
                     return;
                  }

                  AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 22), NativeDecoder.decodeToString(new byte[]{}, 167));
                  imageViewBg.setImageBitmap(loadedBitmap);
               }
            });
         }
      }

      AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 112), Base64Decoder.decode(new byte[]{}, 3));
   }

   /**
    * Static accessor used by the anonymous load callback to test whether the ad item is still set.
    */
   public static AdItem getAdStateStore(SplashAdView view) {
      return view.ad;
   }

   /**
    * Static accessor used by the timer callback, which reads the label on every tick.
    */
   public static TextView getCountdownView(SplashAdView view) {
      return view.countdownView;
   }

   /**
    * Fills the title, description and logo from the host app's own package: its label resource,
    * version name and launcher icon. If the package lookup fails, the stack trace is printed and
    * the three views keep their layout values.
    */
   private void fillAppInfo() {
      TextView title = (TextView)this.bodyView.findViewById(R.id.qyn);
      TextView desc = (TextView)this.bodyView.findViewById(R.id.tjr);
      ImageView logo = (ImageView)this.bodyView.findViewById(R.id.rav);
      PackageManager pm = this.getContext().getPackageManager();

      try {
         PackageInfo pi = pm.getPackageInfo(this.getContext().getPackageName(), 0);
         int labelRes = pi.applicationInfo.labelRes;
         title.setText(this.getContext().getResources().getString(labelRes));
         desc.setText(pi.versionName);
         logo.setImageDrawable(pi.applicationInfo.loadIcon(pm));
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
      }

   }

   /**
    * The empty click listener on the root still makes the root clickable. Only the countdown label
    * closes the ad, and the download listener goes on the inner button view.
    */
   private void setListener(RippleButtonView buttonView) {
      this.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
         }
      });
      this.countdownView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            SplashAdView.this.closeAd();
         }
      });
      this.setDownloadListener(buttonView.getButtonView());
   }

   @Override
   public void closeAd() {
      // Cancelling first stops a pending tick or onFinish from calling closeAd a second time after
      // the user has already closed the ad.
      if (this.countDownTimer != null) {
         this.countDownTimer.cancel();
      }

      super.closeAd();
   }

   @Override
   public void bindAd(LoadCallback callback, String adId) {
      // The countdown starts only after the base bind. The timer is null until initAdView has run,
      // so binding before that shows no countdown.
      super.bindAd(callback, adId);
      if (this.countDownTimer != null) {
         this.countDownTimer.start();
      }

   }

   @Override
   public String getAdType() {
      return Base64Decoder.decode(new byte[]{}, 236);
   }

   @Override
   public void initAdView() {
      int updateType = UpdateConfig.getInstance().getUpdateType();
      // An update type of 0 picks one layout and screen orientation 0, and any other value picks
      // the other layout and orientation 1.
      this.bodyView = (ViewGroup)LayoutInflater.from(this.getContext()).inflate(updateType == 0 ? R.layout.hcj : R.layout.s6q, (ViewGroup)null);
      TextView titleView = (TextView)this.bodyView.findViewById(R.id.oha);
      this.countdownView = (TextView)this.bodyView.findViewById(R.id.c1i);
      this.mediaContainer = (RatioFrameLayout)this.bodyView.findViewById(R.id.oso);
      TextView descView = (TextView)this.bodyView.findViewById(R.id.uwj);
      RippleButtonView buttonView = (RippleButtonView)this.bodyView.findViewById(R.id.s4t);
      // The inner button gets its own id so that the binder below can find it through setTitleId.
      buttonView.getButtonView().setId(R.id.egm);
      this.ggLogoLayout = new LinearLayout(this.getContext());
      this.ggLogoLayout.setOrientation(0);
      this.ggLogoLayout.setId(R.id.iuq);
      // The binder is built on bodyView with the ids found or assigned above, including the ones
      // just given to the button and to ggLogoLayout.
      this.adCallback = (new ViewBinder.Builder(this.bodyView)).setTitleId(R.id.egm).setTextId(R.id.oha).setMainImageId(R.id.uwj).setIconId(R.id.oso).setAdChoicesId(R.id.iuq);
      if (updateType == 0) {
         this.mediaContainer.setScreenOrientation(0);
      } else {
         this.mediaContainer.setScreenOrientation(1);
      }

      // Closes the ad after four seconds and shows the remaining seconds meanwhile.
      this.countDownTimer = new CountDownTimer(4000L, 100L) {
         @Override
         public void onFinish() {
            SplashAdView.this.closeAd();
         }

         @Override
         public void onTick(long millisUntilFinished) {
            // Integer division floors the value, and the label shows seconds + 1. At 3950 ms left,
            // seconds is 3 and the label shows 4. At 950 ms it is 0 and shows 1. A tick at 4000 ms
            // or more gives 4, which fails the seconds < 4 test and is skipped.
            long seconds = millisUntilFinished / 1000L;
            if (SplashAdView.getCountdownView(SplashAdView.this) != null && seconds < 4L) {
               SplashAdView.getCountdownView(SplashAdView.this).setVisibility(0);
               SplashAdView.getCountdownView(SplashAdView.this).setText(Base64Decoder.decode(new byte[]{}, 156) + (seconds + 1L) + NativeDecoder.decodeToString(new byte[]{}, 242));
            }

         }
      };
      View adContainerView = this.bodyView.findViewById(R.id.rnr);
      // -1 is the ARGB value 0xFFFFFFFF, which is opaque white. The cast below needs this view's
      // parent in the layout to be a FrameLayout.
      adContainerView.setBackgroundColor(-1);
      adContainerView.setPadding(0, 0, 0, 0);
      FrameLayout.LayoutParams layout1 = (FrameLayout.LayoutParams)adContainerView.getLayoutParams();
      layout1.setMargins(0, 0, 0, 0);
      adContainerView.setLayoutParams(layout1);
      this.views.add(adContainerView);
      // With no ad data, bodyView is never added to this view, and views holds only the container.
      if (this.adData == null) {
         return;
      }

      buttonView.setButtonColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 126)));
      buttonView.setRipplesColor(Color.parseColor(NativeDecoder.decodeToString(new byte[]{}, 106)));
      String desc = !TextUtils.isEmpty(this.adData.getDesc()) ? this.adData.getDesc() : "";
      String title = !TextUtils.isEmpty(this.adData.getTitle()) ? this.adData.getTitle() : NativeDecoder.decodeToString(new byte[]{}, 154);
      String buttonText = !TextUtils.isEmpty(this.adData.getButtonText()) ? this.adData.getButtonText() : NativeDecoder.decodeToString(new byte[]{}, 223);
      if (titleView != null && !TextUtils.isEmpty(title)) {
         titleView.setText(title);
      }

      // When only the title is present, it is used as the description as well. The description
      // view is made visible only in this branch.
      if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
         if (TextUtils.isEmpty(desc)) {
            desc = title;
         }

         descView.setVisibility(0);
         descView.setText(desc);
      }

      this.views.add(this.mediaContainer);
      this.views.add(buttonView);
      buttonView.getButtonView().setText(buttonText);
      this.fillAppInfo();
      this.setListener(buttonView);
      AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 90), NativeDecoder.decodeToString(new byte[]{}, 24));
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      // bodyView is attached last, after all of its children have been configured.
      this.addView(this.bodyView, params);
   }

   @Override
   public boolean isReady() {
      // Sizes this view to match its parent and centres it (gravity 17 is CENTER). It reports
      // ready unconditionally.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      params.gravity = 17;
      this.setLayoutParams(params);
      return true;
   }

   @Override
   public void setImageViewParams(Bitmap bitmap) {
      // On a missing bitmap, the image is marked not loaded. An item with a saved index gets an
      // empty string under a key, and any other item is reported as LOAD_FAIL with its timestamp.
      if (bitmap == null) {
         AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 40), NativeDecoder.decodeToString(new byte[]{}, 108));
         this.imageLoaded = false;
         if (this.ad.getSavedIndex() != -1) {
            this.ad.putString(Base64Decoder.decode(new byte[]{}, 54), "");
         } else {
            AdItem.report(this.ad.getString(NativeDecoder.decodeToString(new byte[]{}, 90)), AdItem.AdLogType.LOAD_FAIL, this.ad.getTimestamp());
         }

         this.closed = false;
      } else {
         ImageView imageView = new ImageView(this.getContext());
         imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
         imageView.setImageBitmap(bitmap);
         imageView.setId(R.id.rdo);
         int w = bitmap.getWidth();
         int h = bitmap.getHeight();
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
         params.gravity = 17;
         // An image under 150 px on either side keeps its own pixel size rather than being
         // stretched. For example, a 100x300 bitmap stays 100x300, centred.
         if ((float)w < 150.0F || (float)h < 150.0F) {
            params.width = w;
            params.height = h;
         }

         // Only landscape images change the container ratio, and the float casts avoid integer
         // division. For example, 1200x628 gives about 1.91, while a portrait image keeps the
         // current ratio.
         if (w > h) {
            this.mediaContainer.setRatio((float)w * 1.0F / (float)h);
         }

         this.mediaContainer.addView(imageView, params);
         FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
         // Gravity 85 is BOTTOM|RIGHT. ggLogoLayout can have only one parent, so only one of
         // setImageViewParams or setMediaViewParams may add it per view.
         lp.gravity = 85;
         this.mediaContainer.addView(this.ggLogoLayout, lp);
         this.setGGLogo(this.ggLogoLayout);
      }

   }

   @Override
   public void setMediaViewParams(View mediaView) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
      params.gravity = 17;
      // 1.3333334 is 4/3, a fixed 4:3 ratio for media content whatever its own size.
      this.mediaContainer.setRatio(1.3333334F);
      AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 143), NativeDecoder.decodeToString(new byte[]{}, 242) + 1.3333334F);
      // With a null bitmap, addBackground takes the URL path, so the background loads
      // asynchronously beneath the media view added next.
      this.addBackground(this.mediaContainer, (Bitmap)null);
      this.mediaContainer.addView(mediaView, params);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
      lp.gravity = 85;
      this.mediaContainer.addView(this.ggLogoLayout, lp);
      this.setGGLogo(this.ggLogoLayout);
   }
}
