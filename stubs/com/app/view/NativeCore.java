package com.app.view;

import android.util.Log;

/**
 * Stand-in for the key and show-state calls of the app's native ad-mediation library (com.app.view.NativeCore), whose
 * .so is not part of the tree; the ad cache (ad.cache.manager.AdCacheManager, AdSlot2) and AdSdkManager call it, the state and
 * log calls only once the native SDK reports ready. No native core runs here: a slot key is handed back as given (the
 * library's key rules are in the .so), no native ad is showing, a log line goes to the Android log.
 */
public final class NativeCore {

    private NativeCore() {
    }

    public static String sanitizeKey(String key) {
        return key == null ? "" : key;
    }

    public static String toNativeKey(String key) {
        return key == null ? "" : key;
    }

    public static boolean isShowingNative(String key) {
        return false;
    }

    public static void logNative(String message) {
        Log.d("NativeCore", String.valueOf(message));
    }

    /** Asks the native core to reload its ads: nothing to reload here. */
    public static void refreshCore() {
    }
}
