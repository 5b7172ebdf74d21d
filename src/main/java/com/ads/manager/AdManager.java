/*
 * Keeps two registries keyed by ad id, one for pending ad data and one for the views on screen,
 * and turns ad items into views. loadAd gets the item's data source from the cache manager
 * singleton and picks a view from the item's type and style, using createAd for several styles. It
 * then hands the view to showAdWithListener, either at once or after a short delay depending on
 * the show mode. showAdWithListener records the view as active and installs a close listener,
 * which drops any id other than -1 from both registries or else clears the splash view. Other
 * entry points show a banner directly, swap the single splash view, or close ads by id or
 * placement.
 */
package com.ads.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ads.kuaishou.SplashAdActivity;
import com.nativedecode.NativeDecoder;

import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.LoadCallback;
import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;
import ad.ui.base.AdView;
import ad.ui.base.CloseListener;
import ad.view.closable.AdDialogView;
import ad.view.closable.BannerAdView;
import adsdk.core.ad.view.closable.Label;
import ad.view.closable.DualAdView;
import ad.view.closable.ImageTemplateView;
import ad.view.closable.NativeAdView;
import ad.view.closable.NativeAdView2;
import ad.view.closable.NativeBannerView;
import ad.view.closable.NativeGifAdView;
import ad.view.closable.NativeTemplateView;
import ad.view.closable.SplashAdView;
import app.analytics.util.AppLogger;
import app.analytics.util.MainThread2;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class AdManager {

    public String logTag = Base64Decoder.decode(new byte[]{}, 170);
    /**
     * Ad data registered by addRequest, keyed by ad id; entries leave through removeRequest, on
     * close or after a failed load.
     */
    private SparseArray<AdData> requests = new SparseArray<>();
    /**
     * Views currently shown, keyed by ad id; showAdWithListener fills it and the close listener
     * empties it, so a lookup here tells whether an ad is on screen.
     */
    private SparseArray<AdView> activeAds = new SparseArray<>();
    /**
     * The one splash view managed by replaceCurrentAd; each new call closes the previous one
     * first.
     */
    private SplashAdView currentAd;

    private AdView validateRequests(Context context, List<AdItem> list, List<NativeAdData> list2) {
        int i = 0;
        AdView adView = null;
        while (true) {
            if (i >= list.size()) {
                break;
            }
            if (!list.get(i).getStyle().equals(Base64Decoder.decode(new byte[]{}, 172))) {
                break;
            }
            i++;
        }
        return adView;
    }

    /**
     * Maps the item's style to a view class, and for two styles also uses the template number to
     * choose a layout. Returns null for an unknown style, for the style shown in an activity, and
     * for the dual layout when the parsed list does not fit; loadAd treats a null as a failed
     * load.
     */
    private AdView createAd(Context context, AdItem adItem, NativeAdData nativeAdData) {
        AdView closableAdView;
        AdView adView = null;
        String style = adItem.getStyle();
        int template = adItem.getTemplate();
        // 65535 is the char sentinel for no match, so an unknown style reaches the default branch.
        char c = 65535;
        // The hashCode switch narrows the candidates, and each equals check rules out a different
        // string with the same hash before the index is set.
        switch (style.hashCode()) {
            case -1396342996:
                if (style.equals(NativeDecoder.decodeToString(new byte[]{}, 245))) {
                    c = 2;
                    break;
                }
                break;
            case -985760068:
                if (style.equals(NativeDecoder.decodeToString(new byte[]{}, 170))) {
                    c = 3;
                    break;
                }
                break;
            case -895866265:
                if (style.equals(Base64Decoder.decode(new byte[]{}, 92))) {
                    c = 4;
                    break;
                }
                break;
            case 108417:
                if (style.equals(NativeDecoder.decodeToString(new byte[]{}, 112))) {
                    c = 1;
                    break;
                }
                break;
            case 3226745:
                if (style.equals(Base64Decoder.decode(new byte[]{}, 30))) {
                    c = 0;
                    break;
                }
                break;
            case 112202875:
                if (style.equals(Base64Decoder.decode(new byte[]{}, 40))) {
                    c = 5;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                closableAdView = new NativeGifAdView(context, nativeAdData);
                break;
            case 1:
                closableAdView = new NativeAdView(context, nativeAdData);
                break;
            case 2:
                // Template 5 gets the image layout, 6 to 8 share one template view, and any other
                // value falls back to the banner layout.
                switch (template) {
                    case 5:
                        closableAdView = new ImageTemplateView(context, nativeAdData);
                        break;
                    case 6:
                    case 7:
                    case 8:
                        closableAdView = new NativeTemplateView(context, nativeAdData);
                        break;
                    default:
                        closableAdView = new NativeBannerView(context, nativeAdData);
                        break;
                }
                break;
            case 3:
                switch (template) {
                    case 16:
                    case 17:
                    case 18:
                        closableAdView = new NativeAdView2(context, nativeAdData);
                        break;
                    case 27:
                        // Template 27 reads a serialized ad list from the item's extras. With
                        // exactly two parsed items the dual view is built from the raw string;
                        // with fewer, for example one, the ordinary dialog is used; with three or
                        // more the result is null.
                        String str = adItem.getExtra(Base64Decoder.decode(new byte[]{}, 243));
                        List<AdItem> parseAdList = ad.cache.manager.AdManager.getInstance().parseAdList(str);
                        if (!TextUtils.isEmpty(str) && parseAdList.size() == 2) {
                            closableAdView = new DualAdView(context, str);
                        } else if (parseAdList != null && parseAdList.size() < 2) {
                            closableAdView = new AdDialogView(context, nativeAdData);
                        } else {
                            closableAdView = adView;
                        }
                        break;
                    default:
                        closableAdView = new AdDialogView(context, nativeAdData);
                        break;
                }
                break;
            case 4:
                closableAdView = new SplashAdView(context, nativeAdData);
                break;
            case 5:
                // This style is shown in its own activity, so no view is returned
                Intent intent = new Intent(context, SplashAdActivity.class);
                intent.putExtra(Base64Decoder.decode(new byte[]{}, 61), adItem.getId());
                intent.addFlags(268435456);
                // The branch has no break, so after the activity starts it continues into default
                // and returns null.
                context.startActivity(intent);
            default:
                closableAdView = adView;
                break;
        }
        return closableAdView;
    }

    /**
     * Sets the close listener first, then records the view as active, then shows it. Uses the
     * caller's callback when one is given, otherwise a listener the cache manager creates for this
     * item.
     */
    private void showAdWithListener(AdItem adItem, LoadCallback loadCallback, AdView adView) {
        adView.setOnCloseListener(new CloseListener() {
            @Override
            public void onClose() {
                // An id of -1 is handled as the splash view kept in currentAd. Any other id is
                // removed from both registries, which ignore negative ids anyway.
                if (adItem.getId() != -1) {
                    removeActiveAd(adItem.getId());
                    removeRequest(adItem.getId());
                    return;
                }
                AdManager.this.currentAd = null;
            }
        });
        putActiveAd(adItem.getId(), adView);
        if (loadCallback != null) {
            adView.showAd(loadCallback);
        } else {
            adView.showAd(ad.cache.manager.AdManager.getInstance().createAdListener(adItem));
        }
    }

    /**
     * Only event 1 is handled, forwarding a click to the view active under adId; other events and
     * obj are ignored.
     */
    public void handleAdEvent(int adId, int event, Object obj) {
        AdView adView = this.activeAds.get(adId);
        if (event == 1) {
            adView.onClick();
        }
    }

    /**
     * Scans the pending requests in key order and closes the first one whose placement matches and
     * whose view is on screen, then stops, so at most one ad closes per call. Any exception during
     * the scan is logged instead of thrown.
     */
    public void showAdByPlacement(String placement) {
        try {
            for (int i = 0; i < requests.size(); i++) {
                AdItem adItem = requests.valueAt(i).getAdItem();
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 113), Base64Decoder.decode(new byte[]{}, 91) + adItem.getPlacement());
                if (TextUtils.equals(adItem.getPlacement(), placement) && this.activeAds.get(adItem.getId()) != null) {
                    AppLogger.debugMessage(
                            Base64Decoder.decode(new byte[]{89, 119, 99, 111, 83, 67, 70, 120, 65, 115, 54, 76, 108, 81, 61, 61, 10}, 129),
                            NativeDecoder.decodeToString(new byte[]{-93, -25, -82, -18, -121, -41, -92, 104, 45, 51, 33, -37, -1, -38, -53, 57, -9, 14, -40, -44, 106, 25, -86, 45, 45, -56, -2, -33, 54, -26, 69, 7, 41, 112, 86, -42}, 94)
                                    + adItem.getId());
                    closeActiveAd(adItem.getId());
                    return;
                }
            }
        } catch (Exception e) {
            AppLogger.debugError(Base64Decoder.decode(new byte[]{}, 76), NativeDecoder.decodeToString(new byte[]{}, 145), e);
        }
    }

    /**
     * Does nothing when no view is active for the id, including for negative ids.
     */
    public void closeActiveAd(int adId) {
        AdView activeAd = getActiveAd(adId);
        if (activeAd != null) {
            activeAd.closeAd();
        }
    }

    /**
     * Merges the new item into the copy held by the cache manager and closes any view still
     * showing the old content. The result is false whether or not a match was found.
     */
    public boolean updateRequest(AdItem adItem) {
        AdItem adById = ad.cache.manager.AdManager.getInstance().getAdById(adItem.getId());
        if (adById != null) {
            adById.update(adItem);
            AdView adView = this.activeAds.get(adItem.getId());
            if (adView != null) {
                adView.closeAd();
            }
        }
        return false;
    }

    /**
     * Removes the id from the pending requests and logs the size before and after; an id that is
     * not present is only logged.
     */
    public void removeRequest(int adId) {
        AppLogger.debugTrace(this.logTag, NativeDecoder.decodeToString(new byte[]{}, 216));
        if (this.requests.get(adId) != null) {
            String logTag = this.logTag;
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendDecoded(new byte[]{}, 90, builder, adId);
            AppLogger.debugTrace(logTag, builder.append(Base64Decoder.decode(new byte[]{}, 66)).append(this.requests.size()).toString());
            this.requests.remove(adId);
            AppLogger.debugTrace(this.logTag, Base64Decoder.decode(new byte[]{}, 180) + this.requests.size());
            return;
        }
        AppLogger.debugTrace(this.logTag, NativeDecoder.decodeToString(new byte[]{}, 189) + adId);
    }

    public void removeActiveAd(int adId) {
        // Negative ids are never stored, so they are skipped here as well.
        if (adId >= 0) {
            this.activeAds.remove(adId);
        }
    }

    public Object getRequest(int adId) {
        if (adId >= 0) {
            return this.requests.get(adId);
        }
        return null;
    }

    /**
     * Closes any previous splash view, then builds a new one on the application context and shows
     * it with a listener from the cache manager. adData must be a NativeAdData, or the cast
     * throws.
     */
    public void replaceCurrentAd(AdData adData) {
        if (this.currentAd != null) {
            this.currentAd.closeAd();
        }
        AdItem adItem = adData.getAdItem();
        this.currentAd = new SplashAdView(ad.cache.manager.AdManager.getInstance().getApplication(), (NativeAdData) adData);
        showAdWithListener(adItem, ad.cache.manager.AdManager.getInstance().createAdListener(adItem), this.currentAd);
    }

    /**
     * The first registration for an id wins: a second call with the same id is ignored, as is any
     * negative id. adData must be an AdData, or the cast throws.
     */
    public void addRequest(int adId, Object adData) {
        if (adId >= 0 && this.requests.get(adId) == null) {
            this.requests.put(adId, (AdData) adData);
        }
    }

    public AdView getActiveAd(int adId) {
        if (adId >= 0) {
            return this.activeAds.get(adId);
        }
        return null;
    }

    public void putActiveAd(int adId, AdView adView) {
        if (adId >= 0) {
            this.activeAds.put(adId, adView);
            return;
        }
    }

    /**
     * Resolves the item's data, builds a view by the item's type and starts or schedules its
     * display. Returns false when no data source exists, when the type is unknown or when no view
     * could be built, removing the request in the last two cases. Returns true once display has
     * started or been scheduled.
     */
    public boolean loadAd(AdItem adItem, LoadCallback loadCallback) {
        AdView adView;
        AppLogger.logDebug(this.logTag, Base64Decoder.decode(new byte[]{}, 15) + adItem.getId());
        String type = adItem.getType();
        AdData adSource = ad.cache.manager.AdManager.getInstance().getAdSource(adItem);
        Application application = ad.cache.manager.AdManager.getInstance().getApplication();
        // The cast runs before the null check, which is allowed because casting null succeeds.
        NativeAdData nativeAdData = (NativeAdData) adSource;
        String showMode = adItem.getShowMode();
        if (adSource == null) {
            AppLogger.logDebug(this.logTag, NativeDecoder.decodeToString(new byte[]{}, 226));
            return false;
        }
        char c = 65535;
        // Same hash-then-equals dispatch as in createAd, here over the item's type.
        switch (type.hashCode()) {
            case -1643404568:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 222))) {
                    c = 1;
                    break;
                }
                break;
            case 108417:
                if (type.equals(NativeDecoder.decodeToString(new byte[]{}, 251))) {
                    c = 2;
                    break;
                }
                break;
            case 115328330:
                if (type.equals(Base64Decoder.decode(new byte[]{}, 177))) {
                    c = 0;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // For the first type, every style but one gets a Label view: an extra is copied to
                // another key before the view is built, and a further extra is set after. The
                // matching style goes through createAd.
                if (!adItem.getStyle().equals(NativeDecoder.decodeToString(new byte[]{}, 53))) {
                    adItem.putExtra(NativeDecoder.decodeToString(new byte[]{}, 211),
                            adItem.getExtra(Base64Decoder.decode(new byte[]{}, 87)));
                    adView = new Label(application, (NativeAdData) adSource);
                    adItem.putExtra(NativeDecoder.decodeToString(new byte[]{}, 26),
                            NativeDecoder.decodeToString(new byte[]{}, 224));
                } else {
                    adView = createAd(application, adItem, nativeAdData);
                }
                break;
            case 1:
                adView = new SplashAdView(application, nativeAdData);
                break;
            case 2:
                adView = createAd(application, adItem, nativeAdData);
                // A null view with this one style still counts as success, so that style skips the
                // failure report and request removal below.
                if (adView == null && Base64Decoder.decode(new byte[]{}, 0).equals(adItem.getStyle())) {
                    return true;
                }
                break;
            default:
                // An unrecognised type is reported together with the show mode, and its request is
                // removed.
                adItem.reportEvent(NativeDecoder.decodeToString(new byte[]{}, 252),
                        NativeDecoder.decodeToString(new byte[]{}, 144) + showMode);
                AppLogger.logDebug(this.logTag, NativeDecoder.decodeToString(new byte[]{}, 101) + showMode);
                removeRequest(adItem.getId());
                return false;
        }
        if (adView == null) {
            adItem.reportEvent(NativeDecoder.decodeToString(new byte[]{}, 107), NativeDecoder.decodeToString(new byte[]{}, 161));
            AppLogger.logDebug(this.logTag, Base64Decoder.decode(new byte[]{}, 56));
            removeRequest(adItem.getId());
            return false;
        } else if (TextUtils.equals(adItem.getShowMode(), Base64Decoder.decode(new byte[]{}, 32))) {
            showAdWithListener(adItem, loadCallback, adView);
            return true;
        } else {
            // Other show modes display the ad after a 200 ms delay
            final AdItem adItem2 = adItem;
            final LoadCallback loadCallback2 = loadCallback;
            final AdView adView2 = adView;
            MainThread2.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    AdManager.this.showAdWithListener(adItem2, loadCallback2, adView2);
                }
            }, 200L);
            return true;
        }
    }

    /**
     * Shows the data as a banner through the same listener path. Any Throwable, including a failed
     * cast when adData is not a NativeAdData, is printed and turned into false.
     */
    public boolean tryShowAd(AdData adData, LoadCallback loadCallback) {
        try {
            showAdWithListener(adData.getAdItem(), loadCallback, new BannerAdView(ad.cache.manager.AdManager.getInstance().getApplication(), (NativeAdData) adData));
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }
}
