package com.alrorix.nativebridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the JNI side of the app's native ad-mediation library (com.alrorix.nativebridge), whose .so is not
 * part of the tree. AdSdkManager and com.talmetec.RemoteConfig drive the native core through these static calls.
 * No native core runs here: the calls keep what they are handed (listeners, values, switches); the content the core
 * would have fetched (cached ad config, feed, data) and its decoded texts are empty. Only the members the app calls.
 */
public final class NativeBridge2 {

    /** A listener of the native core's load events (AdSdkManager.registerLoadListener). */
    public interface EventListener2 {
    }

    /** A result callback of the native core (AdSdkManager.registerResultCallback). */
    public interface ResultCallback {
    }

    /** A result listener of the native core (AdSdkManager.registerResultCallback). */
    public interface ResultListener {
    }

    /** An error callback of the native core (AdSdkManager.setAdCallback). */
    public interface ErrorCallback {
    }

    private static boolean initialized;
    private static boolean sessionStarted;
    private static int foreground;
    private static int logLevel;
    private static int reportMode;
    private static String appKey = "";
    private static String userTag = "";
    private static String userData = "";
    private static String deviceToken = "";
    private static final Map<String, String> cacheValues = new HashMap<>();
    private static final Map<String, String> userProperties = new HashMap<>();
    private static final List<EventListener2> eventListeners = new ArrayList<>();
    private static ResultCallback resultCallback;
    private static ResultListener resultListener;
    private static ErrorCallback errorCallback;

    private NativeBridge2() {
    }

    public static void initialize() {
        initialized = true;
    }

    /** com.talmetec.RemoteConfig.prepare: the native config reader's preparation. */
    public static void hndtrvETowyj() {
    }

    public static void startSession() {
        sessionStarted = initialized;
    }

    public static void stopTracking() {
        sessionStarted = false;
    }

    public static void setForeground(int value) {
        foreground = value;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setReportMode(int mode) {
        reportMode = mode;
    }

    public static void reloadSettings() {
    }

    public static void resetAll() {
        cacheValues.clear();
        userProperties.clear();
    }

    public static void releaseAll() {
        eventListeners.clear();
        resultCallback = null;
        resultListener = null;
        errorCallback = null;
    }

    public static void flushAds() {
    }

    public static void flushQueue() {
    }

    public static void clearCacheFiles() {
        cacheValues.clear();
    }

    public static void clearPrefs() {
        userProperties.clear();
    }

    public static void postRequest(Map<String, String> params) {
    }

    public static void applyAppKey(String key) {
        appKey = key;
    }

    public static void applyUserTag(String tag) {
        userTag = tag;
    }

    public static void applyUserData(String data) {
        userData = data;
    }

    public static void pushDeviceToken(String token) {
        deviceToken = token;
    }

    public static void storeCacheValue(String key, String value) {
        cacheValues.put(key, value);
    }

    public static void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    /** The cached ad config the native core fetched: none here. */
    public static String loadCachedAd() {
        return "";
    }

    /** The feed XML the native core fetched: none here. */
    public static String loadFeedContent() {
        return "";
    }

    /** The data XML the native core fetched: none here. */
    public static String loadDataContent() {
        return "";
    }

    /** The native core's texts (local value, decoded text, read text) are held in the library: "" here. */
    public static String resolveLocal(String key) {
        return "";
    }

    public static String decodeText(String key) {
        return "";
    }

    public static String readText(String key) {
        return "";
    }

    /** The channel name that the native library carries: none here. */
    public static String getChannelName() {
        return "";
    }

    public static void sendUserAction(int s, String uid, int sessionId, int sessionStep, int playTs, String p1,
                                      String code, String adKey) {
    }

    public static void sendExposure(String num, String code, String id, String device, String deviceId, int videoTs) {
    }

    public static void sendCustomEvent(String pageName, String key, String code, String custom) {
    }

    public static void sendPageView(String pageName, String key) {
    }

    public static void sendVideoEvent(int adStep, String adType, String avId, String adId, String videoCode, int videoTs,
                                      int reportType, int netType, int requestTs, String formatType, String sysVer,
                                      String upId, String upCode) {
    }

    public static void addEventListener(EventListener2 listener) {
        if (listener != null && !eventListeners.contains(listener)) eventListeners.add(listener);
    }

    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    public static void registerResultCallback(ResultListener listener) {
        resultListener = listener;
    }

    public static void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }
}
