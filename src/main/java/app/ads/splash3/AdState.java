/*
 * Shows splash ads in two ways. In the direct path, show() inflates the splash layout into a
 * container supplied by AdManager, and fetchSplash loads and displays the ad in one call. In the
 * cached path, loadAd only fetches a SplashAD and stores it in adMap under the AdItem id; showAd
 * later takes it out, presentSplash draws it in a newly inflated layout bound through
 * LoadCallback, and the bid outcome is reported. Both paths share the current container, the
 * owning AdItem in callback, the showing flag and a delayed timeout task. close() destroys the
 * callback, may log a close event, and then release() tears the view down. The anonymous listeners
 * reach these fields through the static accessors.
 */
package app.ads.splash3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yzs.phonefont.R;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import ad.cache.manager.LoadCallback;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.feed.UpdateConfig;
import app.toast.SplashUtils;

public class AdState extends BidNotifier {
    /**
     * Holds the most recently constructed instance, because the constructor overwrites it each
     * time.
     */
    private static AdState instance;
    /**
     * 开屏容器。
     */
    private RelativeLayout splashContainer;
    /**
     * 倒计时view。
     */
    private TextView countdownView;
    /**
     * The AdItem that owns the ad currently on screen. presentSplash replaces it and close()
     * destroys it. When it is null, the direct-path listener logs events through AdItem.logEvent
     * with posId instead.
     */
    private AdItem callback = null;
    private String posId = "";
    public boolean showing = false;
    /**
     * Set to true when the direct-path ad presents. close() logs a CLOSE event only while this
     * flag and showing are both true.
     */
    private boolean shouldReport = false;
    /**
     * Maps AdItem.getId() to an ad fetched by loadAd. showAd removes the entry once the ad has
     * been presented, so each cached ad is shown at most once.
     */
    private final SparseArray<SplashAD> adMap = new SparseArray();
    /**
     * Set when a cached ad presents. onADDismissed reads it so that onShown is delivered once and
     * the flag is then cleared.
     */
    private boolean adPresented = false;
    private ViewGroup adContainer;
    // 超时后仍在展示则关闭开屏。
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (showing) {
                close();
            }
        }
    };
    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * it. AdState must therefore be created on a thread that has one, and the timeout runs on that
     * thread.
     */
    private final Handler handler = new Handler();

    public AdState() {
        instance = this;
    }


    /**
     * A lazy singleton with no synchronization. It relies on the constructor assigning instance.
     */
    public static AdState getInstance() {
        if (instance == null) {
            new AdState();
        }
        return instance;
    }

    /**
     * Creates a SplashAD with a fetch delay of 0 and calls fetchAndShowIn, so the ad loads and
     * appears in the given container with no separate show step. Each listener event goes to
     * callback when one is set; otherwise it is logged against posId.
     */
    private void fetchSplash(Activity activity, ViewGroup container, String posId) {

        new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onADClicked() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 235), Base64Decoder.decode(new byte[]{}, 88));
                if (getCallback(AdState.this) != null)
                    getCallback(AdState.this).onClicked();
                else
                    AdItem.logEvent(NativeDecoder.decodeToString(new byte[]{}, 32), AdItem.AdLogType.CLICK, getPosId(AdState.this));
            }

            @Override
            public void onADDismissed() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 155), Base64Decoder.decode(new byte[]{}, 3));
                close();
            }

            @Override
            public void onADExposure() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 244), NativeDecoder.decodeToString(new byte[]{}, 77));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                StringBuilder sb = new StringBuilder();
                String message = StringHelpers.concatLong(new byte[]{}, 166, sb, expireTimestamp);
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 160), message);
                // With no callback, the loaded branch logs both LOADED and SHOW, because
                // fetchAndShowIn displays the ad as soon as it loads.
                if (getCallback(AdState.this) != null)
                    getCallback(AdState.this).onLoaded();
                else {
                    AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 92), AdItem.AdLogType.LOADED, getPosId(AdState.this));
                    AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 228), AdItem.AdLogType.SHOW, getPosId(AdState.this));
                }
            }

            @Override
            public void onADPresent() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 77), Base64Decoder.decode(new byte[]{}, 4));

                if (getCallback(AdState.this) != null)
                    getCallback(AdState.this).onShown();
                else {
                    AdItem.logEvent(NativeDecoder.decodeToString(new byte[]{}, 26), AdItem.AdLogType.PRESENT, getPosId(AdState.this));
                }
                // Marks that an ad actually appeared, so a later close() records a CLOSE event.
                shouldReport = true;

            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendLong(new byte[]{}, 3, sb, millisUntilFinished);
                String message = StringHelpers.concatTail(new byte[]{}, 217, sb);
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 36), message);
                // Shows whole seconds left, rounded to nearest. For example, 1499 ms gives 1.499,
                // which rounds to 1, and 500 ms gives 0.5, which rounds to 1.
                getCountdownView(AdState.this).setText(String.format(NativeDecoder.decodeToString(new byte[]{}, 41), Math.round(millisUntilFinished / 1000f)));
                // Closes early once the displayed text contains a 0 and the remaining time is
                // under half a second into that second. For example, 400 ms gives text 0 and 400 %
                // 1000 = 400 < 500, so close() runs.
                if (getCountdownView(AdState.this).getText().toString().contains(String.valueOf(0))) {
                    if (millisUntilFinished % 1000 < 500) {
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 161), Base64Decoder.decode(new byte[]{}, 199));
                        close();
                    }
                }
            }
            @Override
            public void onNoAD(AdError error) {
                StringBuilder sb = new StringBuilder();
                sb.append(NativeDecoder.decodeToString(new byte[]{}, 53));
                sb.append(error.getErrorCode());
                sb.append(Base64Decoder.decode(new byte[]{}, 143));
                sb.append(error.getErrorMsg());
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 198), sb.toString());
                // The splash is torn down before the failure is reported. Callers therefore get
                // the error after the view has already been detached.
                close();

                if (getCallback(AdState.this) != null)
                    getCallback(AdState.this).reportFailure(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                else
                    AdItem.logEvent(Base64Decoder.decode(new byte[]{}, 148), AdItem.AdLogType.FAIL, getPosId(AdState.this));
            }
        }, 0).fetchAndShowIn(container);
    }

    //region Getter and Setter
    public static boolean isPresented(AdState adState) {
        return adState.adPresented;
    }

    /**
     * Returns the value it stored, so it can be used inside an expression.
     */
    public static boolean setPresented(AdState adState, boolean adPresented) {
        adState.adPresented = adPresented;
        return adPresented;
    }

    public static AdItem getCallback(AdState adState) {
        return adState.callback;
    }

    public static boolean setShouldReport(AdState adState, boolean shouldReport) {
        adState.shouldReport = shouldReport;
        return shouldReport;
    }

    public static SparseArray getAdMap(AdState adState) {
        return adState.adMap;
    }

    public static ViewGroup getContainer(AdState adState) {
        return adState.adContainer;
    }

    public static Runnable getTimeoutTask(AdState adState) {
        return adState.timeoutTask;
    }

    public static Handler getHandler(AdState adState) {
        return adState.handler;
    }

    public static String getPosId(AdState adState) {
        return adState.posId;
    }

    public static TextView getCountdownView(AdState adState) {
        return adState.countdownView;
    }
    //endregion

    @SuppressLint("AllowAllHostnameVerifier")
    public void show(String posId, String appId, String policy) {
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 245), Base64Decoder.decode(new byte[]{}, 189));
        SdkInitializer.initialize(appId);
        showing = true;
        // A null or zero-length appId or posId ends the call here, so no layout is inflated.
        if (appId == null || appId.length() == 0 || posId == null || posId.length() == 0) {
            if (callback != null) {
                callback.reportError("", Base64Decoder.decode(new byte[]{}, 225));
                callback.destroy();
            }
            close();
            return;
        }

        this.posId = posId;
        // Inflated with a null root. The MATCH_PARENT params passed to addView on the next line
        // set the layout's size.
        splashContainer = (RelativeLayout) AdManager.getInstance3().getCurrentActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        AdManager.getInstance3().getContainer(NativeDecoder.decodeToString(new byte[]{}, 40)).addView(splashContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = splashContainer.findViewById(R.id.ad_container);
        View view = UpdateConfig.getInstance().createView(AdManager.getInstance3().getCurrentActivity(), false);
        if(view != null){
            adContainer.addView(view);
        }

        countdownView = splashContainer.findViewById(R.id.countdown_view);
        countdownView.setVisibility(View.INVISIBLE);
        fetchSplash(AdManager.getInstance3().getCurrentActivity(), adContainer, posId);
    }

    /**
     * Hands the loss for this item and the cached-ad map to the BidNotifier base.
     */
    public void reportLoss(final AdItem item) {
        notifyLoss(adMap, item);
    }

    /**
     * Needs a LoadCallback with a live Activity. The cached ad is looked up by callback.getId(); a
     * missing entry is reported as an error rather than fetched again.
     */
    public void showAd(final AdItem callback, final LoadCallback activity) {
        if (activity == null || activity.getActivity() == null) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 141), NativeDecoder.decodeToString(new byte[]{}, 179));
            callback.reportError("", Base64Decoder.decode(new byte[]{}, 161));
            return;
        }

        final SplashAD ad = adMap.get(callback.getId());
        if (ad != null) {
            presentSplash(activity, ad, callback);
            // Called while adMap still holds the winning entry; the entry is removed only after
            // notifyWin returns.
            notifyWin(adMap, callback);
            adMap.remove(callback.getId());
        } else
            callback.reportError("", Base64Decoder.decode(new byte[]{}, 36));
    }

    /**
     * Removes any earlier splash layout from its parent and destroys the previous owner before
     * adopting the new callback. It then inflates a fresh layout, attaches it through
     * LoadCallback.bindView, and waits for a global layout pass before showing.
     */
    public void presentSplash(LoadCallback activity, final SplashAD ad, AdItem callback) {
        showing = true;
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 230), Base64Decoder.decode(new byte[]{}, 195));
        if (splashContainer != null) {
            ViewGroup parent = (ViewGroup) splashContainer.getParent();
            if (parent != null) {
                parent.removeView(splashContainer);
            }
            if (this.callback != null)
                this.callback.destroy();
        }

        this.callback = callback;
        splashContainer = (RelativeLayout) activity.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        activity.bindView(splashContainer, Base64Decoder.decode(new byte[]{}, 117));
        adContainer = splashContainer.findViewById(R.id.ad_container);
        countdownView = splashContainer.findViewById(R.id.countdown_view);

        countdownView.setVisibility(View.INVISIBLE);
        adContainer.setVisibility(View.VISIBLE);

        // Waits for a layout pass so the container has real measured dimensions, which are logged,
        // before ad.showAd draws into it.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 94), NativeDecoder.decodeToString(new byte[]{}, 176) + getContainer(AdState.this).getHeight());
                ad.showAd(getContainer(AdState.this));
                // Starts the 6000 ms safety timeout only after the ad has been handed its
                // container.
                getHandler(AdState.this).postDelayed(getTimeoutTask(AdState.this), 6000L);
                // Unregisters itself so that later layout passes neither call showAd again nor
                // post more timeouts.
                getContainer(AdState.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Destroys the owning AdItem and logs CLOSE only for an ad that presented while showing, then
     * releases the view. It is reached from dismissal, the countdown, the timeout and errors.
     */
    public void close() {
        if (callback != null) {
            callback.destroy();
        }
        if (shouldReport && showing)
            AdItem.logEvent(NativeDecoder.decodeToString(new byte[]{}, 21), AdItem.AdLogType.CLOSE, posId);
        release();
    }

    /**
     * Destroys the given item and releases the singleton's view, which may be a different object
     * from this one.
     */
    public void dismissItem(AdItem adItem) {
        adItem.destroy();
        AdState.getInstance().release();
    }

    /**
     * Detaches the splash layout, cancels any pending timeout and clears showing. It leaves
     * callback and adMap untouched.
     */
    public void release() {
        SplashUtils.detachView(splashContainer);
        splashContainer = null;
        handler.removeCallbacks(timeoutTask);
        showing = false;
    }

    /**
     * Fetches an ad only, with no display, using the application context. The ad is registered in
     * adMap so that onADLoaded and showAd can find it by item id.
     */
    public void loadAd(final AdItem item) {
        final SplashAD ad = new SplashAD(AdManager.getInstance3().getApplication(), item.getPlacementId(), new SplashADListener() {
            @Override
            public void onADClicked() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 69), Base64Decoder.decode(new byte[]{}, 93));
                item.onClicked();
            }

            @Override
            public void onADDismissed() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 59), NativeDecoder.decodeToString(new byte[]{}, 63));
                // Notifies callback, the owner set by presentSplash, rather than item, and only
                // when a present was recorded.
                if (isPresented(AdState.this)) {
                    getCallback(AdState.this).onShown();
                    AdState.setPresented(AdState.this, false);
                }
                AdState.getInstance().close();
            }

            @Override
            public void onADExposure() {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 194), NativeDecoder.decodeToString(new byte[]{}, 15));
                item.onExposed();
                // Reports exposure to the item first, then flushes the records StatsReporter holds
                // for it.
                StatsReporter.flushRecords(item);

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 118), NativeDecoder.decodeToString(new byte[]{}, 53) + expireTimestamp);
                // Can be null if the entry was already removed from the map. In that case the
                // stats and extra-info step is skipped.
                SplashAD tempAd = (SplashAD) getAdMap(AdState.this).get(item.getId());
                if (tempAd != null) {
                    String apkUrl = tempAd.getApkInfoUrl();
                    StringBuilder sb = new StringBuilder();
                    String message = StringHelpers.concatString(new byte[]{}, 107, sb, apkUrl);
                    AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 210), message);
                    if (tempAd.getExtraInfo() != null && !TextUtils.isEmpty((String) tempAd.getExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 196)))) {
                        item.setExtra(NativeDecoder.decodeToString(new byte[]{}, 227), (String) tempAd.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 212)));
                    }
                    // The recorded price is the ad's ECPM for bidding items and the item's
                    // fallback ECPM otherwise.
                    StatsReporter.recordEvent(item, apkUrl, item.isBidding() ? tempAd.getECPM() + "" : item.getFallbackEcpm() + "");
                }

                item.onLoaded();
                // A bidding item needs the cached ad for its price. Losing the auction reports a
                // loss with the map, and winning calls item.show(). An ECPM of -1 is reported as a
                // failure instead of a price. Non-bidding items show at once.
                if (item.isBidding()) {
                    if (tempAd == null) {
                        item.reportFailure("", Base64Decoder.decode(new byte[]{}, 42));
                        return;
                    }
                    item.setLoadCallback(new AdItem.AdLoadCallback() {
                        @Override
                        public void onFail() {
                            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 167), NativeDecoder.decodeToString(new byte[]{}, 154));
                            notifyLoss(getAdMap(AdState.this), item);
                        }

                        @Override
                        public void onWin() {
                            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 40), NativeDecoder.decodeToString(new byte[]{}, 14));
                            item.show();
                        }
                    });
                    if (tempAd.getECPM() != -1) {
                        item.setPrice(tempAd.getECPM());
                    } else {
                        item.reportFailure("", NativeDecoder.decodeToString(new byte[]{}, 68));
                    }
                } else {
                    item.show();
                }
            }

            @Override
            public void onADPresent() {
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 205), NativeDecoder.decodeToString(new byte[]{}, 129));
                AdState.setPresented(AdState.this, true);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder sb = new StringBuilder();
                StringHelpers.appendLong(new byte[]{}, 189, sb, millisUntilFinished);
                String message = StringHelpers.concatTail(new byte[]{39, 84}, 61, sb);
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 13), message);
            }
            @Override
            public void onNoAD(AdError error) {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 207), NativeDecoder.decodeToString(new byte[]{}, 153) + error.getErrorCode() + NativeDecoder.decodeToString(new byte[]{}, 193) + error.getErrorMsg());

                // Only the four listed codes close any splash currently shown and are reported
                // through reportError. Every other code goes to reportFailure and leaves the
                // screen alone.
                if (error.getErrorCode() == 5012 || error.getErrorCode() == 4004 || error.getErrorCode() == 4005 || error.getErrorCode() == 4015) {
                    AdState.getInstance().close();
                    item.reportError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    item.reportFailure(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
            }
        });
        // Stored before fetchAdOnly, so the entry already exists when onADLoaded looks it up.
        getAdMap(AdState.this).put(item.getId(), ad);
        ad.fetchAdOnly();
    }
}
