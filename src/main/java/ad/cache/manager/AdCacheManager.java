/*
 * Routes ad loading and display between callers and the AdLoaderService and AdManager singletons,
 * and keeps three maps of callbacks and listeners that all of its methods share. A load call
 * passes the key to the loader; a negative result becomes an ImageInfo error sent as onError and
 * then onCancelled, while a non-negative result stores the callback under the sanitized key. Later
 * load events (onAdReady, notifyAdError) find that callback through the item's key. Showing binds
 * a listener to the item's id, fills in the item's source, and hands the item to AdManager. Later
 * display events look up the listener by id first and then by key, and releaseAd removes the id
 * binding.
 */
package ad.cache.manager;

import android.text.TextUtils;

import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import app.ads.core.manager.AdSdkManager;
import app.ads.nativead.AdData;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.app.view.NativeCore;
import com.nativedecode.NativeDecoder;

import java.util.HashMap;

/**
 * Callers reach the shared instance through getManager, so every loader and shower works on the
 * same three maps.
 */
public class AdCacheManager extends InstanceRegistry {

    /**
     * Load callbacks keyed by sanitized key. Entries are added on a successful load or by
     * registerCallback, and a later put for the same key replaces the earlier one. No method here
     * removes entries.
     */
    private final HashMap<String, AdCallback> callbacks = new HashMap<>();
    /**
     * Fallback display listeners keyed by sanitized source key. Only registerListener fills this
     * map, and findListener consults it only when no id binding matches.
     */
    private final HashMap<String, AdListener> listeners = new HashMap<>();
    /**
     * Per-item display listeners keyed by AdItem id, set by putListenerById and showCachedAd. An
     * entry is removed only by releaseAd, after onAdReleased has been delivered.
     */
    private final HashMap<Integer, AdListener> listenersById = new HashMap<>();

    /**
     * Casts whatever InstanceRegistry holds for this class, so a registration of another type
     * would throw ClassCastException here.
     */
    public static AdCacheManager getManager() {
        return (AdCacheManager) getInstance(AdCacheManager.class);
    }

    /**
     * Display-phase events, delivered through findListener by the notify and show methods and by
     * releaseAd.
     */
    public interface AdListener {
        void onAdShown(AdItem adParam);
        void onAdShowError(AdItem adParam, ImageInfo error);
        void onAdClicked(AdItem adParam);
        void onAdClosed(AdItem adParam);
        void onAdReleased(AdItem adParam);
        void onAdError(ImageInfo error);
    }

    /**
     * Load-phase events. On failure onError is followed by onCancelled; on success onLoaded is
     * called after the callback has been stored.
     */
    public interface AdCallback {
        void onLoaded();
        void onReady(AdItem adParam);
        void onLoadError(AdItem adParam, ImageInfo error);
        void onError(ImageInfo error);
        void onCancelled();
    }

    /**
     * With a null callback, failures are only logged and nothing is stored, so a callback
     * registered earlier for the key stays in place.
     */
    public void loadAd(String key) {
        loadAdWithCallback(key, null);
    }

    public void loadAdWithCallback(String key, AdCallback callback) {
        String sanitizedKey = NativeCore.sanitizeKey(key);
        StringBuilder builder = new StringBuilder();
        String msg = StringHelpers.concatDecoded(new byte[]{}, 12, builder, sanitizedKey);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 109), msg);

        // An empty sanitized key fails before the loader is contacted, and the callback receives
        // onError followed by onCancelled.
        if (TextUtils.isEmpty(sanitizedKey)) {
            if (callback != null) {
                callback.onError(new ImageInfo(
                        Base64Decoder.decode(new byte[]{}, 185),
                        NativeDecoder.decodeToString(new byte[]{}, 205),
                        "",
                        ""
                ));
                callback.onCancelled();
            }
            return;
        }

        // A negative result is an error code: -1 through -5 get fixed messages and any other
        // negative value falls to the default case, while zero or more counts as success.
        int result = AdLoaderService.getInstance().loadAD(key);
        StringBuilder resultBuilder = new StringBuilder();
        String resultMsg = StringHelpers.concatDecodedInt(new byte[]{}, 218, resultBuilder, result);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 64), resultMsg);

        if (result < 0) {
            ImageInfo error;
            switch (result) {
                case -1:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 109),
                            Base64Decoder.decode(new byte[]{}, 161),
                            "",
                            ""
                    );
                    break;
                case -2:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 81),
                            NativeDecoder.decodeToString(new byte[]{}, 220),
                            "",
                            ""
                    );
                    break;
                case -3:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 117),
                            NativeDecoder.decodeToString(new byte[]{}, 131),
                            "",
                            ""
                    );
                    break;
                case -4:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 129),
                            NativeDecoder.decodeToString(new byte[]{}, 51),
                            "",
                            ""
                    );
                    break;
                case -5:
                    error = new ImageInfo(
                            NativeDecoder.decodeToString(new byte[]{}, 45),
                            NativeDecoder.decodeToString(new byte[]{}, 140),
                            "",
                            ""
                    );
                    break;
                default:
                    // For example, a result of -7 produces ImageInfo("-7", "", "", ""), so the raw
                    // code is kept as the first field.
                    error = new ImageInfo("" + result, "", "", "");
                    break;
            }

            String errorMsg = NativeDecoder.decodeToString(new byte[]{}, 49) + error.toJson();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 89), errorMsg);

            // onError comes before onCancelled, so a callback can record the reason before it
            // handles the cancellation.
            if (callback != null) {
                callback.onError(error);
                callback.onCancelled();
            }
        } else {
            if (callback != null) {
                // The callback is stored before onLoaded runs, so a readiness or error event
                // raised during or after onLoaded can find it through findCallback.
                callbacks.put(sanitizedKey, callback);
                callback.onLoaded();
            }
        }
    }

    /**
     * Same flow as loadAdWithCallback, except that the width and height in dp are passed on to the
     * loader and each error code has its own message values.
     */
    public void loadAdWithSize(String key, AdCallback callback, int widthDp, int heightDp) {
        String sanitizedKey = NativeCore.sanitizeKey(key);
        StringBuilder builder = new StringBuilder();
        String msg = StringHelpers.concatDecoded(new byte[]{}, 134, builder, sanitizedKey);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 26), msg);

        if (TextUtils.isEmpty(sanitizedKey)) {
            if (callback != null) {
                callback.onError(new ImageInfo(
                        NativeDecoder.decodeToString(new byte[]{}, 207),
                        Base64Decoder.decode(new byte[]{}, 217),
                        "",
                        ""
                ));
                callback.onCancelled();
            }
            return;
        }

        // As in the unsized load, the loader receives the raw key, not the sanitized one.
        int result = AdLoaderService.getInstance().loadAD(key, widthDp, heightDp);
        StringBuilder resultBuilder = new StringBuilder();
        String resultMsg = StringHelpers.concatDecodedInt(new byte[]{}, 199, resultBuilder, result);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 102), resultMsg);

        if (result < 0) {
            ImageInfo error;
            switch (result) {
                case -1:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 50),
                            Base64Decoder.decode(new byte[]{}, 79),
                            "",
                            ""
                    );
                    break;
                case -2:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 117),
                            NativeDecoder.decodeToString(new byte[]{}, 171),
                            "",
                            ""
                    );
                    break;
                case -3:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 168),
                            Base64Decoder.decode(new byte[]{}, 130),
                            "",
                            ""
                    );
                    break;
                case -4:
                    error = new ImageInfo(
                            NativeDecoder.decodeToString(new byte[]{}, 238),
                            Base64Decoder.decode(new byte[]{}, 232),
                            "",
                            ""
                    );
                    break;
                case -5:
                    error = new ImageInfo(
                            Base64Decoder.decode(new byte[]{}, 124),
                            Base64Decoder.decode(new byte[]{}, 122),
                            "",
                            ""
                    );
                    break;
                default:
                    error = new ImageInfo("" + result, "", "", "");
                    break;
            }

            String errorMsg = Base64Decoder.decode(new byte[]{}, 193) + error.toJson();
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 152), errorMsg);

            if (callback != null) {
                callback.onError(error);
                callback.onCancelled();
            }
        } else {
            if (callback != null) {
                callbacks.put(sanitizedKey, callback);
                callback.onLoaded();
            }
        }
    }

    public boolean isADReady(String key) {
        return AdLoaderService.getInstance().isADReady(key);
    }

    /**
     * Returns the native-side form of the key and does not sanitize it first.
     */
    public String normalizeKey(String key) {
        return NativeCore.toNativeKey(key);
    }

    /**
     * Keys that sanitize to empty are ignored, and a later registration replaces an earlier one
     * for the same key.
     */
    public void registerCallback(String key, AdCallback callback) {
        String sanitizedKey = NativeCore.sanitizeKey(key);
        if (!TextUtils.isEmpty(sanitizedKey)) {
            callbacks.put(sanitizedKey, callback);
        }
    }

    public void cancelLoad(String key) {
        // Looks up the raw key without sanitizing it, so it matches only keys that already equal
        // their sanitized form. The entry stays in the map after onCancelled.
        AdCallback callback = callbacks.get(key);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    public AdItem getReadyParam(String key) {
        return AdLoaderService.getInstance().getReadyParam(key);
    }

    public void registerListener(String sourceKey, AdListener listener) {
        String sanitizedKey = NativeCore.sanitizeKey(sourceKey);
        // Empty sanitized keys are ignored, the same as in registerCallback.
        if (!TextUtils.isEmpty(sanitizedKey)) {
            listeners.put(sanitizedKey, listener);
        }
    }

    public void putListenerById(AdItem param, AdListener listener) {
        // A null item is ignored; otherwise any listener already bound to the same id is replaced.
        if (param != null) {
            listenersById.put(param.getId(), listener);
        }
    }

    public void onAdReady(AdItem param) {
        // The callback is found by the item's own key, so it must equal the sanitized key used at
        // load time.
        AdCallback callback = findCallback(param);
        if (callback != null) {
            callback.onReady(param);
        }
    }

    public void notifyAdError(AdItem param, ImageInfo error) {
        AdCallback callback = findCallback(param);
        if (callback != null) {
            callback.onLoadError(param, error);
        }
    }

    public boolean isAdShowing(String key) {
        // Reports false until the SDK manager is ready, without asking the native layer.
        if (AdSdkManager.getInstance2().isReady()) {
            return NativeCore.isShowingNative(key);
        }
        return false;
    }

    public AdData getAdData(AdItem param) {
        return AdManager.getInstance3().getAdSource(param);
    }

    public AdData queryAdInfo(String key) {
        return AdManager.getInstance3().createAdSource(key);
    }

    public void removeCachedAd(AdItem param) {
        // A null item is ignored and never reaches AdManager.
        if (param != null) {
            AdManager.getInstance3().closeAdObject(param);
        }
    }

    /**
     * The item is prepared and shown through AdManager; all failures are reported to the listener
     * through onAdError, not through callback.
     */
    public void showCachedAd(String key, AdItem param, IAdParamAction callback, AdListener listener) {
        String sanitizedKey = NativeCore.sanitizeKey(key);
        StringBuilder builder = new StringBuilder();
        String msg = StringHelpers.concatDecoded(new byte[]{}, 208, builder, sanitizedKey);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 76), msg);

        String listenerMsg = NativeDecoder.decodeToString(new byte[]{}, 29) + listener;
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 222), listenerMsg);

        // An empty sanitized key sends onAdError and returns before any binding or show happens.
        if (TextUtils.isEmpty(sanitizedKey)) {
            if (listener != null) {
                listener.onAdError(new ImageInfo(
                        Base64Decoder.decode(new byte[]{}, 244),
                        Base64Decoder.decode(new byte[]{}, 30),
                        "",
                        ""
                ));
            }
            return;
        }

        if (param != null) {
            if (listener != null) {
                // The binding is made before showAdObject, so events raised during the show
                // already resolve to this listener.
                listenersById.put(param.getId(), listener);
            }

            // The source key is the part of the sanitized key before the separator, or the whole key without one
            int separatorIndex = sanitizedKey.indexOf(Base64Decoder.decode(new byte[]{}, 251));
            // For example, if the separator is found at index 4, the source key is the first four
            // characters; if it is not found, indexOf returns -1 and the whole sanitized key is
            // used.
            String sourceKey = separatorIndex >= 0 ? sanitizedKey.substring(0, separatorIndex) : sanitizedKey;
            StringBuilder sourceBuilder = new StringBuilder();
            String sourceMsg = StringHelpers.concatDecoded(new byte[]{}, 197, sourceBuilder, sourceKey);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 51), sourceMsg);

            // A non-empty source on AdManager's stored item with the same id takes precedence and
            // is copied onto the item along with one named parameter.
            AdItem helper = AdManager.getInstance3().getAdById(param.getId());
            if (helper != null && !helper.getSource().isEmpty()) {
                param.setSource(helper.getSource());
                String agentId = helper.getParam(NativeDecoder.decodeToString(new byte[]{}, 230));
                param.putParam(Base64Decoder.decode(new byte[]{}, 236), agentId);
            }
            // Runs only when neither the item nor the stored item supplied a source, and then
            // falls back to the source key derived from the key.
            if (param.getSource().isEmpty()) {
                param.setSource(sourceKey);
                param.putParam(Base64Decoder.decode(new byte[]{}, 121), sourceKey);
            }

            // The raw, unsanitized key is recorded on the item.
            param.setRawKey(key);
            AdManager.getInstance3().showAdObject(param, callback);
        } else if (listener != null) {
            listener.onAdError(new ImageInfo(
                    Base64Decoder.decode(new byte[]{}, 184),
                    Base64Decoder.decode(new byte[]{}, 170),
                    "",
                    ""
            ));
        }
    }

    /**
     * Delivers onAdClosed to the listener found for the item and leaves its id binding in place.
     */
    public void showAd(AdItem param) {
        AdListener listener = findListener(param);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 36), Base64Decoder.decode(new byte[]{}, 254));
        if (listener != null) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 191), Base64Decoder.decode(new byte[]{}, 75));
            listener.onAdClosed(param);
        }
    }

    public void notifyAdClicked(AdItem param) {
        AdListener listener = findListener(param);
        if (listener != null) {
            listener.onAdClicked(param);
        }
    }

    public void notifyAdShown(AdItem param) {
        AdListener listener = findListener(param);
        if (listener != null) {
            listener.onAdShown(param);
        }
    }

    public void notifyAdFailed(AdItem param, ImageInfo error) {
        AdListener listener = findListener(param);
        if (listener != null) {
            listener.onAdShowError(param, error);
        }
    }

    public void releaseAd(AdItem param) {
        // The logged count is the size of the key-based listener map, not the id map.
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 221), Base64Decoder.decode(new byte[]{}, 194) + listeners.size());
        AdListener listener = findListener(param);
        if (listener != null) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 150), NativeDecoder.decodeToString(new byte[]{}, 60));
            listener.onAdReleased(param);
            // Removal happens only when a listener was found. If that listener came from the key
            // fallback, no id entry exists and the key entry stays.
            removeListenerById(param);
        }
    }

    public void logDebug(String message) {
        // Messages are dropped until the SDK manager reports ready.
        if (AdSdkManager.getInstance2().isReady()) {
            NativeCore.logNative(message);
        }
    }

    // Prefers the listener bound to the ad id, then the one registered for the ad's key
    private AdListener findListener(AdItem param) {
        if (param == null) return null;
        // An id entry wins even when its stored value is null; in that case null is returned and
        // the key fallback is not tried.
        if (listenersById.size() > 0 && listenersById.containsKey(param.getId())) {
            return listenersById.get(param.getId());
        }
        if (listeners.size() > 0 && !TextUtils.isEmpty(param.getKey())) {
            // Uses the item's key as it stands; it must already equal the sanitized key passed to
            // registerListener.
            return listeners.get(param.getKey());
        }
        return null;
    }

    private void removeListenerById(AdItem param) {
        // Called only after onAdReleased, so the listener still receives the release event before
        // it is unbound.
        if (param != null && listenersById.size() > 0) {
            listenersById.remove(param.getId());
        }
    }

    private AdCallback findCallback(AdItem param) {
        // Items with a null or empty key never match, even if a callback was stored.
        if (param != null && !TextUtils.isEmpty(param.getKey())) {
            return callbacks.get(param.getKey());
        }
        return null;
    }
}
