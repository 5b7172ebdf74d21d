/*
 * Reports auction outcomes back to ad SDK objects. Each public method looks up the SDK ad stored
 * in a SparseArray under an AdItem's id and logs its class. Only when the item is notifiable does
 * it pick a branch by comparing the ad's simple class name with decoded strings, then cast the ad
 * and call the SDK's loss or win notification. The loss path passes a price derived from the ad's
 * own eCPM, while the win path passes that eCPM unchanged. No state is kept between calls, so the
 * caller owns the array and the items.
 */
package app.ads.splash3;

import android.util.SparseArray;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import app.analytics.util.AppLogger;
import app.ad.util.RemoteConfigLoader;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;

/**
 * Every input comes through the parameters, so one instance can serve any number of items.
 */
public class BidNotifier {

    /**
     * Sends a loss notification to the SDK ad stored in {@code result} under the item's id.
     */
    public void notifyLoss(SparseArray result, AdItem StudyAd) {
        // A null item makes the whole call a no-op. Otherwise result must hold an object under the
        // item's id, because the log lines below call getClass() on it before any type check.
        if (StudyAd != null) {
            Object adObject = result.get(StudyAd.getId());
            String msg = StudyAd.getTag() + Base64Decoder.decode(new byte[]{},
                    210) + adObject.getClass().getSimpleName();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{},
                    119), msg);
            String msg2 = StudyAd.getTag() + NativeDecoder.decodeToString(new byte[]{}, 147) + adObject.getClass().getName();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 138), msg2);

            // When isNotifiable() is false, only the two debug lines are written and the SDK is
            // never told.
            if (StudyAd.isNotifiable()) {
                // the SDK ad type is told apart by its class name
                String name = adObject.getClass().getSimpleName();
                if (name.equals(Base64Decoder.decode(new byte[]{},
                        104))) {

                    AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{},
                            127), Base64Decoder.decode(new byte[]{},
                            137));
                    // The cast is reached only after the name matched, so a name match paired with
                    // an unrelated class would throw ClassCastException here.
                    SplashAD ad = (SplashAD) adObject;
                    int ECPM = ad.getECPM();
                    // The reported price is RemoteConfigLoader.randomAround120Percent applied to
                    // this ad's own eCPM. The same derivation repeats in every loss branch, so a
                    // change to the pricing has to be made in each of them.
                    int calculate = RemoteConfigLoader.randomAround120Percent(ECPM);
                    // Only the price varies between calls; the two trailing arguments are fixed
                    // per branch.
                    ad.sendLossNotification(calculate, 1, Base64Decoder.decode(new byte[]{},
                            227));
                } else if (name.equals(Base64Decoder.decode(new byte[]{}, 110))) {
                    AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{},
                            134), NativeDecoder.decodeToString(new byte[]{}, 205));
                    UnifiedInterstitialAD ad = (UnifiedInterstitialAD) adObject;
                    int ECPM = ad.getECPM();
                    int calculate = RemoteConfigLoader.randomAround120Percent(ECPM);
                    ad.sendLossNotification(calculate, 1, NativeDecoder.decodeToString(new byte[]{},
                            136));
                } else if (name.equals(NativeDecoder.decodeToString(new byte[]{}, 7))) {

                    UnifiedBannerView ad = (UnifiedBannerView) adObject;
                    int ECPM = ad.getECPM();
                    int calculate = RemoteConfigLoader.randomAround120Percent(ECPM);
                    ad.sendLossNotification(calculate, 1, Base64Decoder.decode(new byte[]{},
                            235));
                    // Unlike the splash and interstitial branches, the banner and native express
                    // branches log after the SDK call rather than before it.
                    String tag = NativeDecoder.decodeToString(new byte[]{}, 32);
                    String msg4 = NativeDecoder.decodeToString(new byte[]{}, 226);
                    AppLogger.debugMessage(tag, msg4);
                } else if (name.equals(NativeDecoder.decodeToString(new byte[]{}, 159))) {
                    NativeExpressADView ad = (NativeExpressADView) adObject;
                    int ECPM = ad.getECPM();
                    int calculate = RemoteConfigLoader.randomAround120Percent(ECPM);
                    ad.sendLossNotification(calculate, 1, NativeDecoder.decodeToString(new byte[]{},
                            204));
                    String tag = Base64Decoder.decode(new byte[]{}, 165);
                    String msg4 = NativeDecoder.decodeToString(new byte[]{}, 76);
                    AppLogger.debugMessage(tag, msg4);
                } else if (name.equals(NativeDecoder.decodeToString(new byte[]{}, 96))) {
                    AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 197), NativeDecoder.decodeToString(new byte[]{}, 99));
                    RewardVideoAD ad = (RewardVideoAD) adObject;

                    int ECPM = ad.getECPM();
                    int calculate = RemoteConfigLoader.randomAround120Percent(ECPM);
                    ad.sendLossNotification(calculate, 1, NativeDecoder.decodeToString(new byte[]{},
                            146));
                } else {
                    // Ad types outside the five handled SDK classes get no notification; their
                    // simple class name is only logged.
                    String message = Base64Decoder.decode(new byte[]{},
                            12) + adObject.getClass().getSimpleName();
                    AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{},
                            8), message);
                }
            }
        }
    }

    /**
     * Sends a win notification, at the ad's own eCPM, to the SDK ad stored in {@code result} under the item's id.
     */
    public void notifyWin(SparseArray result, AdItem advertising) {
        // The same precondition as notifyLoss holds here. A null item returns at once, and a
        // missing entry in result is not checked before getClass() is called.
        if (advertising != null) {
            int adId = advertising.getId();
            Object adObject = result.get(adId);

            String msg = advertising.getTag() + Base64Decoder.decode(new byte[]{},
                    110) + adObject.getClass().getSimpleName();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{},
                    72), msg);

            String msg2 = advertising.getTag() + NativeDecoder.decodeToString(new byte[]{},
                    130) + adObject.getClass().getName();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{},
                    53), msg2);

            // Without isNotifiable() only the logging above runs, which mirrors notifyLoss.
            if (advertising.isNotifiable()) {
                // the SDK ad type is told apart by its class name
                String name = adObject.getClass().getSimpleName();
                if (name.equals(Base64Decoder.decode(new byte[]{}, 78))) {
                    SplashAD ad = (SplashAD) adObject;

                    // The win price is the ad's own getECPM(), read from the same object it is
                    // sent to and passed with no adjustment, unlike the loss path.
                    ad.sendWinNotification(ad.getECPM());
                } else if (name.equals(Base64Decoder.decode(new byte[]{}, 196))) {
                    UnifiedInterstitialAD ad = (UnifiedInterstitialAD) adObject;

                    ad.sendWinNotification(ad.getECPM());
                } else if (name.equals(Base64Decoder.decode(new byte[]{}, 126))) {
                    UnifiedBannerView ad = (UnifiedBannerView) adObject;

                    ad.sendWinNotification(ad.getECPM());
                } else if (name.equals(NativeDecoder.decodeToString(new byte[]{}, 7))) {
                    NativeExpressADView ad = (NativeExpressADView) adObject;
                    ad.sendWinNotification(ad.getECPM());
                } else if (name.equals(NativeDecoder.decodeToString(new byte[]{}, 12))) {
                    RewardVideoAD ad = (RewardVideoAD) adObject;
                    ad.sendWinNotification(ad.getECPM());
                } else {
                    // Unmatched types are logged with their simple class name and otherwise
                    // ignored.
                    String msg4 = NativeDecoder.decodeToString(new byte[]{},
                            166) + adObject.getClass().getSimpleName();
                    AppLogger.debugMessage(Base64Decoder.decode(new byte[]{},
                            50), msg4);
                }
            }
        }
    }

    /** Lets a manager drop what it keeps for the item; nothing is kept here. */
    public void release(AdItem item) {
    }
}
