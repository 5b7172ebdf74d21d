package com.adbridge;

/**
 * Stand-in for the JNI side of the app's native ad core (com.adbridge.AdNative), whose .so is not in the tree;
 * ad.cache.manager.AdLoaderService loads, opens and closes its slots through it, AdSlot2 asks it for a slot's ad code. No native core runs here: no slot is
 * enabled or ready, none has parameters, codes or a stored config, so a load answers -1 (AdLoaderService's "slot not
 * enabled") and an open finds nothing to open; the reports and closes have nothing to reach.
 */
public final class AdNative {

    private static boolean initialized;

    private AdNative() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isSlotEnabled(String adSlot) {
        return false;
    }

    public static int loadAd(String adSlot) {
        return -1;
    }

    public static int loadAdSized(String adSlot, int width, int height) {
        return -1;
    }

    public static void loadAllAd() {
    }

    public static boolean isAdReady(String adSlot) {
        return false;
    }

    public static boolean isAdLimit(String adSlot) {
        return false;
    }

    public static boolean isAdOpenInLevel(String adSlot, int level) {
        return false;
    }

    public static boolean canAwaken() {
        return false;
    }

    public static String getAdParams(String adSlot, int width, int offset, int height, int gravity, int flag) {
        return "";
    }

    public static String buildParams(String json) {
        return "";
    }

    public static String getSlotCode(String adSlot) {
        return "";
    }

    public static String getStorageConfig(String adSlot) {
        return "";
    }

    public static boolean checkStorageStrategy(String adSlot, String params) {
        return false;
    }

    public static void openSpecialAd() {
    }

    public static void closeAd(String adSlot) {
    }

    public static void closeBanner(int destroy) {
    }

    public static void reportClick(int adId) {
    }

    public static void reportOpenResult(int adId, int result) {
    }
}
