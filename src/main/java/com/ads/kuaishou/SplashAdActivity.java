/*
 * Shows one native ad full screen, using an ad id that arrives as an int intent extra. onCreate
 * looks up the ad data through NativeBridge and wraps it in a NativeAdTemplateView. The showAd
 * callback then places the ad view and a bottom view into two containers. A 15-second countdown
 * runs alongside, after which the close button replaces it, and pressing that button closes the ad
 * and finishes the activity.
 */
package com.ads.kuaishou;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import ad.cache.manager.NativeBridge;
import app.ads.nativead.ViewBinder;
import app.ads.nativead.NativeAdData;
import ad.view.closable.NativeAdTemplateView;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder;
import com.ixletro.CountDownView;
import com.yzs.phonefont.R;

public class SplashAdActivity extends Activity {
    public ViewBinder.Builder adListener;

    private static final String TAG = SplashAdActivity.class.getSimpleName();

    private NativeAdTemplateView adManager;
    private int adId;

    private LinearLayout adContainer;
    private LinearLayout bottomContainer;
    private CountDownView countdownView;
    private ImageView closeButton;
    private NativeAdData adInfo;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debugTrace(TAG, NativeDecoder.decodeToString(new byte[]{}, 181));
        setContentView(R.layout.cu7);

        // -1 is the default when the extra is missing, and it is treated as no ad.
        adId = getIntent().getIntExtra(NativeDecoder.decodeToString(new byte[]{}, 37), -1);
        if (adId == -1) {
            AppLogger.debugTrace(TAG, Base64Decoder.decode(new byte[]{}, 254));
            finish(); // 广告ID无效，直接结束
            return;
        }

        // The value stored under adId is cast to NativeAdData. The template view keeps this data
        // for showing and closing the ad.
        adInfo = (NativeAdData) NativeBridge.getInstance().fetchValue(adId);
        adManager = new NativeAdTemplateView(this, adInfo);
        adContainer = findViewById(R.id.m_o);
        bottomContainer = findViewById(R.id.lb3);
        countdownView = findViewById(R.id.lvh);
        closeButton = findViewById(R.id.jaw);

        adManager.showAd(new LoadCallback() {
            @Override
            public Activity getActivity() {
                return SplashAdActivity.this;
            }

            @Override
            public void bindView(View view, String type) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // A view without layout params gets match-parent FrameLayout params so it fills
                // the ad container.
                if (lp == null) {
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                view.setLayoutParams(lp);
                // Clearing first means a repeated bindView replaces the earlier ad view instead of
                // stacking a second one.
                adContainer.removeAllViews();
                adContainer.addView(view);

                bottomContainer.removeAllViews();
                bottomContainer.addView(adManager.getBottomView());
            }
        });

        startCountdown();
    }

    private void startCountdown() {
        // The close button is revealed only by this runnable, handed over with a 15000 ms delay,
        // which also hides the countdown view.
        MainThread2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.GONE);
            }
        }, 15000L);
        countdownView.setVisibility(View.VISIBLE);
        // Deferred with post so the countdown is configured and started once the view is attached.
        countdownView.post(new Runnable() {
            @Override
            public void run() {
                countdownView.setTimeLength(15000L);
                countdownView.start(15L);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Nulling adManager after closing makes a second tap skip the close calls. The
                    // finally block still finishes the activity even if closing throws.
                    if (adManager != null) {
                        adManager.closeAd();
                        AdManager.getInstance().getAdById(adId).close();
                        adManager = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    SplashAdActivity.this.finish();
                }
            }
        });
    }

    /**
     * The empty body replaces the default finish, so the back key cannot dismiss the ad before the
     * close button appears.
     */
    @Override
    public void onBackPressed() {
        // do nothing;
    }
}
