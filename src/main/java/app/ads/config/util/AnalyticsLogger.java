/*
 * Loads two sets of ad-related settings into static fields and exposes them through plain getters
 * and setters. loadRemoteConfig registers a listener with the AdSdkManager singleton; when the SDK
 * reports READY and ACTIVE, the listener turns five remote-config strings into boolean switches by
 * exact string comparison. scheduleConfigLoad posts a delayed task that reads the SDK's raw JSON
 * config. The task copies top-level ints, int-coded booleans and strings into fields, then parses
 * four of those strings again as nested JSON objects for more values. Every field is static, so
 * both loaders write the one copy that all callers read, and values stay unset until a load
 * reaches them.
 */
package app.ads.config.util;

import android.text.TextUtils;

import app.ads.core.analytics.util.Logger2;
import app.analytics.util.MainThread2;
import app.ads.core.manager.AdSdkManager;
import app.ads.core.sdk.manager.SdkPhase;
import app.ads.core.sdk.manager.SdkStatus;
import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;
import com.talmetec.RemoteConfig;

import org.json.JSONObject;

/**
 * Nothing here is per instance: every member is static, so callers use the class name and all
 * share the same stored settings.
 */
public class AnalyticsLogger {

    /**
     * Fields with an initializer keep that value until a load overwrites it; the rest start at
     * Java's defaults of 0 or false.
     */
    private static int pendingCode = 0;
    private static String logMessage = "";
    private static boolean instanceLazy = false;
    private static boolean timeoutMillis;
    private static int bannerId = 0;
    private static boolean liveData;
    private static String callbackUrl = "";
    private static String cacheName = "";
    private static String userTag = "";
    private static String userKey = "";
    private static int maxItems = 0;
    private static int scale;
    private static int sessionCount;
    /**
     * Used as the tag for every trace call below, including the traces inside the getters that
     * log.
     */
    private static String logTag = "XFounConfig";
    private static int retryLimit;
    private static int widthPx;
    private static int rowCount = 0;
    private static String subtitle = "";
    private static boolean dataReady;
    private static int lastIndex = 0;
    private static boolean TAG;
    private static int timeoutSec = 0;
    /**
     * Holds the text of a nested JSON object taken from the raw config, and is parsed a second
     * time in scheduleConfigLoad.
     */
    private static String configJson = "";
    /**
     * The -1 start value matches the -1 default passed to optInt in the nested parsing, so -1
     * reads the same whether no load has run yet or the key was missing.
     */
    private static int maxWidth = -1;
    private static int sortOrder = -1;
    private static boolean events;
    private static int pageCount;
    private static boolean secureFlag = false;
    private static boolean NullServiceProvider;
    private static int pageIndex;
    private static int modeFlag;
    private static int heightPx;
    private static int queueSize;
    private static String titleValue = "";
    private static int chunkSize = -1;
    private static int loadCount;
    private static int verboseLevel;
    private static int sizeLimit = -1;
    private static int errorCode;
    private static int limitCount;
    private static String appId;
    private static int extraCount;
    private static String serverHost = "";
    private static int widthCode;
    private static boolean companion;
    private static String appKey = "";
    private static int offsetX;
    private static int batchSize = 0;

    /**
     * Returns 0 before any load, -1 if the nested object stored in logMessage was parsed but
     * lacked the key, and otherwise the parsed number.
     */
    public static int getScale() {
        return scale;
    }

    // Reads the remote switches once the SDK reports it is ready and active.
    public static void loadRemoteConfig() {
        // Traced before the listener is registered, so the log shows this call even if the SDK
        // never reaches the ready state.
        Logger2.debugTrace(logTag, NativeDecoder.decodeToString(new byte[]{},201));

        // The listener stays registered; nothing in this class removes it, so each later READY and
        // ACTIVE report reruns the reads below.
        AdSdkManager.getInstance2().registerListener(new AdSdkManager.StateListener() {
            @Override
            public void onStateChanged(SdkStatus status,
                                       SdkPhase phase) {
                // Both conditions must hold. Any other status and phase pair is ignored, and the
                // five switches keep their earlier values, which is false before the first match.
                if (status == SdkStatus.READY
                        && phase == SdkPhase.ACTIVE) {

                    // Each switch is read in the same way: fetch a remote string, then compare it
                    // with String.equals against a second decoded string. Only an exact,
                    // case-sensitive match gives true; any other text gives false.
                    String interval3 = RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{},7));
                    setDataReady(interval3.equals(NativeDecoder.decodeToString(new byte[]{},166)));
                    // Keys and expected values come from either Base64Decoder or NativeDecoder.
                    // The choice of decoder changes only how the string is produced, not how the
                    // comparison works.
                    String interval4 = RemoteConfig.getValue(Base64Decoder.decode(new byte[]{},152));
                    setTimeoutMillis(interval4.equals(Base64Decoder.decode(new byte[]{},1)));
                    String interval8 = RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{},26));
                    setNullServiceProvider(interval8.equals(Base64Decoder.decode(new byte[]{},222)));
                    String interval18 = RemoteConfig.getValue(Base64Decoder.decode(new byte[]{},182));
                    setSecureFlag(interval18.equals(Base64Decoder.decode(new byte[]{},238)));
                    String interval19 = RemoteConfig.getValue(Base64Decoder.decode(new byte[]{},9));
                    setEvents(interval19.equals(NativeDecoder.decodeToString(new byte[]{},87)));
                    // Each trace picks one of two messages from the switch's current value, so the
                    // log records the result of every read.
                    Logger2.debugTrace(getLogTag(), isDataReady() ? NativeDecoder.decodeToString(new byte[]{},20) : NativeDecoder.decodeToString(new byte[]{},121));
                    Logger2.debugTrace(getLogTag(), isNullServiceProvider() ? NativeDecoder.decodeToString(new byte[]{},122) : Base64Decoder.decode(new byte[]{},252));
                    Logger2.debugTrace(getLogTag(), isTimeoutMillis2() ? NativeDecoder.decodeToString(new byte[]{},186) : Base64Decoder.decode(new byte[]{},234));
                    Logger2.debugTrace(getLogTag(), isTimeoutMillis2() ? NativeDecoder.decodeToString(new byte[]{},128) : NativeDecoder.decodeToString(new byte[]{},9));
                }
            }
        });
    }

    // Parses the SDK's JSON config after a delay and stores its values.
    public static void scheduleConfigLoad() {
        // The Runnable is handed to MainThread2.postDelayed2 together with the delay given at the
        // end of this call, so the config is read only after that delay and not at once.
        MainThread2.postDelayed2(new Runnable() {
            @Override
            public void run() {
                // If the manager has no config object when the task runs, the task ends without
                // doing anything and is not rescheduled; every field keeps its previous value.
                final app.feed.RemoteConfig config = AdSdkManager.getInstance2().getConfigManager();
                if (config != null) {
                    String rawJson = config.getRawJson();
                    Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},152) + rawJson);
                    // TextUtils.isEmpty is true for both null and "", so neither value reaches the
                    // JSONObject constructor.
                    if (!TextUtils.isEmpty(rawJson)) {
                        try {
                            // Malformed text makes this constructor throw a JSONException. The
                            // catch at the bottom handles it, so no field is changed on that run.
                            JSONObject jsonObject = new JSONObject(rawJson);
                            // An optInt call without a default returns 0 for a missing key, and
                            // org.json converts numeric strings. A value of "12" stores 12, while
                            // an absent key stores 0.
                            AnalyticsLogger.setWidthPx(jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{},70)));
                            AnalyticsLogger.setPendingCode(jsonObject.optInt(Base64Decoder.decode(new byte[]{},74)));

                            AnalyticsLogger.setRetryLimit(jsonObject.optInt(Base64Decoder.decode(new byte[]{},236)));

                            AnalyticsLogger.setPageCount(jsonObject.optInt(Base64Decoder.decode(new byte[]{},26)));
                            AnalyticsLogger.setHeightPx(jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{},193)));

                            // These flags are sent as ints and turned into booleans: 1 or 5 gives
                            // true, while 0 or a missing key gives false because the default
                            // passed is 0.
                            AnalyticsLogger.setLiveData(jsonObject.optInt(Base64Decoder.decode(new byte[]{},81), 0) != 0);
                            AnalyticsLogger.setTag(jsonObject.optInt(Base64Decoder.decode(new byte[]{},55),0) != 0);
                            AnalyticsLogger.setInstanceLazy(jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{},179), 0) != 0);
                            AnalyticsLogger.setCompanion(jsonObject.optInt(Base64Decoder.decode(new byte[]{},83), 0) != 0);

                            // The logging uses the getters ending in 2, which return the value
                            // without writing their own trace, so each value appears only once in
                            // this message.
                            Logger2.debugTrace(getLogTag(),Base64Decoder.decode(new byte[]{},190) +
                                    isLiveData2() + Base64Decoder.decode(new byte[]{},23) +
                                    isTag2() + NativeDecoder.decodeToString(new byte[]{},71) +
                                    isInstanceLazy2() + Base64Decoder.decode(new byte[]{},178) +
                                    isCompanion2());

                            // The raw text is stored first and parsed as a nested object further
                            // down. The "" default makes a missing key skip that nested block.
                            AnalyticsLogger.setAppId(jsonObject.optString(Base64Decoder.decode(new byte[]{},161),""));
                            // passThrough stores nothing; it only returns its argument.
                            AnalyticsLogger.passThrough(jsonObject.optString(NativeDecoder.decodeToString(new byte[]{},7)));
                            // userKey and userTag are filled by identical lookups, so after a load
                            // both hold the same string.
                            AnalyticsLogger.setUserKey(jsonObject.optString(NativeDecoder.decodeToString(new byte[]{},53),""));
                            AnalyticsLogger.setUserTag(jsonObject.optString(NativeDecoder.decodeToString(new byte[]{},53),""));

                            AnalyticsLogger.setModeFlag(jsonObject.optInt(Base64Decoder.decode(new byte[]{},250)));
                            // optString without a default gives "" for a missing key, so each of
                            // these nested JSON strings is either real text or empty. The isEmpty
                            // checks below rely on that.
                            AnalyticsLogger.setCallbackUrl(jsonObject.optString(Base64Decoder.decode(new byte[]{},172)));
                            AnalyticsLogger.setLogMessage(jsonObject.optString(Base64Decoder.decode(new byte[]{},133)));
                            AnalyticsLogger.setConfigJson(jsonObject.optString(Base64Decoder.decode(new byte[]{},237)));
                            AnalyticsLogger.setBannerId(jsonObject.optInt(Base64Decoder.decode(new byte[]{},150)));

                            Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},99)+ AnalyticsLogger.getModeFlag());
                            // Only a bannerId of exactly 1 selects the first message; 0, 2 or any
                            // other value selects the second.
                            Logger2.debugTrace(getLogTag(), AnalyticsLogger.getBannerId() == 1 ? Base64Decoder.decode(new byte[]{},7): Base64Decoder.decode(new byte[]{},13));
                            Logger2.debugTrace(getLogTag(), AnalyticsLogger.getPageCount2() == 1 ? Base64Decoder.decode(new byte[]{},175): NativeDecoder.decodeToString(new byte[]{},86));
                            Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},93)+ AnalyticsLogger.getUserKey());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},42)+ AnalyticsLogger.getUserTag());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},110)+ AnalyticsLogger.getRetryLimit());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},35)+ AnalyticsLogger.getHeightPx());
                            Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},68)+ AnalyticsLogger.isLiveData2());

                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},217) +
                                    AnalyticsLogger.isTag2());
                            Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},180) + AnalyticsLogger.getWidthPx() + NativeDecoder.decodeToString(new byte[]{},213) + AnalyticsLogger.getPendingCode2()) ;

                            // The stored string must be the text of a JSON object. If it is not,
                            // the constructor throws, and the catch skips every later nested block
                            // and the top-level reads after them.
                            if (!TextUtils.isEmpty(AnalyticsLogger.getAppId())){
                                JSONObject jsonObject2 = new JSONObject(getAppId());
                                // The -1 default marks a missing key. If the nested object holds
                                // the key as "8", then 8 is stored; if the key is absent, -1 is
                                // stored.
                                AnalyticsLogger.setChunkSize(jsonObject2.optInt(NativeDecoder.decodeToString(new byte[]{},125), -1));
                                AnalyticsLogger.setSortOrder(jsonObject2.optInt(NativeDecoder.decodeToString(new byte[]{},156), -1));
                                AnalyticsLogger.setMaxWidth(jsonObject2.optInt(NativeDecoder.decodeToString(new byte[]{},146), -1));
                                AnalyticsLogger.setSizeLimit(jsonObject2.optInt(Base64Decoder.decode(new byte[]{},219), -1));
                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},17) + AnalyticsLogger.getChunkSize());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},81)+ AnalyticsLogger.getSortOrder());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},65)+ AnalyticsLogger.getMaxWidth());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},116)+ AnalyticsLogger.getSizeLimit());
                            }
                            // This block works the same way on configJson, but it reads strings,
                            // so missing keys become "".
                            if (!TextUtils.isEmpty(AnalyticsLogger.getConfigJson2())){
                                JSONObject jsonObject2 = new JSONObject(getConfigJson2());

                                AnalyticsLogger.setSubtitle(jsonObject2.optString(Base64Decoder.decode(new byte[]{},9)));
                                AnalyticsLogger.setCacheName(jsonObject2.optString(Base64Decoder.decode(new byte[]{},174)));
                                AnalyticsLogger.setAppKey(jsonObject2.optString(NativeDecoder.decodeToString(new byte[]{},177)));
                                AnalyticsLogger.setServerHost(jsonObject2.optString(NativeDecoder.decodeToString(new byte[]{},158)));

                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},59)+ AnalyticsLogger.getSubtitle());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},175)+ AnalyticsLogger.getCacheName());
                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},178)+ AnalyticsLogger.getAppKey());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},40)+ AnalyticsLogger.getServerHost2());
                            }
                            // The callbackUrl string is parsed as an object holding four ints,
                            // each using -1 as its default for a missing key.
                            if (!TextUtils.isEmpty(AnalyticsLogger.getCallbackUrl())){
                                JSONObject jsonObject2 = new JSONObject(getCallbackUrl());

                                AnalyticsLogger.setLastIndex(jsonObject2.optInt(Base64Decoder.decode(new byte[]{},134), -1));
                                AnalyticsLogger.setErrorCode(jsonObject2.optInt(NativeDecoder.decodeToString(new byte[]{},223), -1));
                                AnalyticsLogger.setLoadCount(jsonObject2.optInt(Base64Decoder.decode(new byte[]{},41), -1));
                                AnalyticsLogger.setWidthCode(jsonObject2.optInt(NativeDecoder.decodeToString(new byte[]{},130), -1));


                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},115)+ AnalyticsLogger.getLastIndex2());
                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},3)+ AnalyticsLogger.getErrorCode());
                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},205)+ AnalyticsLogger.getLoadCount2());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},109)+ AnalyticsLogger.getWidthCode());
                            }

                            // logMessage is parsed as an object whose ints feed batchSize, scale,
                            // timeoutSec and rowCount. A missing key gives -1.
                            if (!TextUtils.isEmpty(AnalyticsLogger.getLogMessage())){
                                JSONObject jsonObject2 = new JSONObject(getLogMessage());

                                AnalyticsLogger.setBatchSize(jsonObject2.optInt(NativeDecoder.decodeToString(new byte[]{},149), -1));
                                AnalyticsLogger.setScale(jsonObject2.optInt(Base64Decoder.decode(new byte[]{},143), -1));
                                AnalyticsLogger.setTimeoutSec(jsonObject2.optInt(Base64Decoder.decode(new byte[]{},86), -1));
                                AnalyticsLogger.setRowCount(jsonObject2.optInt(Base64Decoder.decode(new byte[]{},42), -1));

                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},84)+AnalyticsLogger.getBatchSize());
                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},73)+ AnalyticsLogger.getScale());
                                Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},141)+ AnalyticsLogger.getTimeoutSec2());
                                Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},233)+ AnalyticsLogger.getRowCount());
                            }

                            // These top-level reads run only after every nested block above has
                            // succeeded or been skipped as empty. A malformed nested string means
                            // they never run on that load.
                            AnalyticsLogger.setOffsetX(jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{},80), -1));
                            AnalyticsLogger.setTitleValue(jsonObject.optString(NativeDecoder.decodeToString(new byte[]{},156)));
                            AnalyticsLogger.setQueueSize(jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{},213), -1));
                            AnalyticsLogger.setMaxItems(jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{},237), -1));
                            // No default is passed here, so a missing key stores 0 rather than the
                            // -1 used in the neighbouring reads.
                            AnalyticsLogger.setSessionCount(jsonObject.optInt(Base64Decoder.decode(new byte[]{},150)));


                            Logger2.debugTrace(getLogTag(), Base64Decoder.decode(new byte[]{},246)+ AnalyticsLogger.getOffsetX2());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},40)+ AnalyticsLogger.getTitleValue());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},38)+ AnalyticsLogger.getQueueSize2());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},33)+ AnalyticsLogger.getMaxItems());
                            Logger2.debugTrace(getLogTag(), NativeDecoder.decodeToString(new byte[]{},52)+ AnalyticsLogger.getSessionCount2());



                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, 7000 * 1L);
    }

    /**
     * Stays false until a READY and ACTIVE report finds an exact match for its remote value.
     */
    public static boolean isDataReady() {
        return dataReady;
    }

    public static int getModeFlag2(){
        return modeFlag;
    }
    /**
     * Like the other setters, this returns its argument so it can be used inside an expression;
     * the loaders ignore the returned value.
     */
    public static boolean setCompanion(boolean companion) {
        AnalyticsLogger.companion = companion;
        return companion;
    }

    public static int getTimeoutSec(){
        return timeoutSec;
    }

    /**
     * Writes a trace line every time it is called before returning the flag. isTag2 returns the
     * same field without logging.
     */
    public static boolean isTag() {
        Logger2.debugTrace(logTag, Base64Decoder.decode(new byte[]{},135)+ TAG);
        return TAG;
    }

    public static String getAppKey() {
        return appKey;
    }
    public static int getMaxWidth() {
        return maxWidth;
    }
    /**
     * Written only by scheduleConfigLoad, from an int field that is turned into true when it is
     * non-zero.
     */
    public static boolean setInstanceLazy(boolean instanceLazy) {
        AnalyticsLogger.instanceLazy = instanceLazy;
        return instanceLazy;
    }

    /**
     * The string given here is parsed again by scheduleConfigLoad as a nested object for
     * chunkSize, sortOrder, maxWidth and sizeLimit.
     */
    public static String setAppId(String appId) {
        AnalyticsLogger.appId = appId;
        return appId;
    }

    public static int setQueueSize(int queueSize) {
        AnalyticsLogger.queueSize = queueSize;
        return queueSize;
    }

    public static int setModeFlag(int modeFlag) {
        AnalyticsLogger.modeFlag = modeFlag;
        return modeFlag;
    }

    /**
     * Returns null before any load, because appId is the one String field with no initializer;
     * afterwards it returns "" when the key was missing.
     */
    public static String getAppId() {
        return appId;
    }

    public static String getLogMessage() {
        return logMessage;
    }

    public static int getWidthPx2(){
        return widthPx;
    }
    public static String setSubtitle(String subtitle) {
        AnalyticsLogger.subtitle = subtitle;
        return subtitle;
    }

    public static int getBatchSize() {
        return batchSize;
    }

    public static int getBatchSize2() {
        return batchSize;
    }
    public static String getTitleValue() {
        return titleValue;
    }
    /**
     * Logs the stored string with a prefix and then returns it unchanged. getLogMessage returns
     * the same value without logging.
     */
    public static String printLogMessage() {
        Logger2.debugTrace(logTag, NativeDecoder.decodeToString(new byte[]{},32)+ logMessage);
        return logMessage;
    }

    public static int getRetryLimit2() {
        return retryLimit;
    }

    public static String setCacheName(String cacheName) {
        AnalyticsLogger.cacheName = cacheName;
        return cacheName;
    }

    public static int setHeightPx(int heightPx) {
        AnalyticsLogger.heightPx = heightPx;
        return heightPx;
    }
    /**
     * Logging variant of the getter; isLiveData2 reads the same field without a trace.
     */
    public static boolean isLiveData() {
        Logger2.debugTrace(logTag, Base64Decoder.decode(new byte[]{},117)+ liveData);
        return liveData;
    }

    public static String getServerHost2() {
        return serverHost;
    }

    public static String setUserKey(String userKey) {
        AnalyticsLogger.userKey = userKey;
        return userKey;
    }
    /**
     * The stored text is later parsed as a nested JSON object, so setting it to anything other
     * than object text makes the next scheduled load fail at that step.
     */
    public static String setLogMessage(String logMessage) {
        AnalyticsLogger.logMessage = logMessage;
        return logMessage;
    }
    public static int getMaxItems2() {
        return maxItems;
    }

    public static String setServerHost(String serverHost) {
        AnalyticsLogger.serverHost = serverHost;
        return serverHost;
    }

    public static boolean isDataReady2() {
        return dataReady;
    }

    public static int getScale2() {
        return scale;
    }

    public static int setSortOrder(int sortOrder) {
        AnalyticsLogger.sortOrder = sortOrder;
        return sortOrder;
    }

    public static int getRowCount() {
        return rowCount;
    }

    public static int getErrorCode() {
        return errorCode;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static String setUserTag(String userTag) {
        AnalyticsLogger.userTag = userTag;
        return userTag;
    }

    /**
     * The stored text is parsed as a nested object for subtitle, cacheName, appKey and serverHost.
     */
    public static String setConfigJson(String configJson) {
        AnalyticsLogger.configJson = configJson;
        return configJson;
    }

    /**
     * Traces the value before returning it; isInstanceLazy2 returns the same field without
     * logging.
     */
    public static boolean isInstanceLazy() {
        Logger2.debugTrace(logTag, Base64Decoder.decode(new byte[]{},20)+ instanceLazy);
        return instanceLazy;
    }

    public static int setChunkSize(int chunkSize) {
        AnalyticsLogger.chunkSize = chunkSize;
        return chunkSize;
    }

    public static String getUserKey() {
        return userKey;
    }

    public static String getCallbackUrl() {
        return callbackUrl;
    }

    public static String getCacheName() {
        return cacheName;
    }

    public static int getMaxItems() {
        return maxItems;
    }

    /**
     * Set by the remote switch read in loadRemoteConfig and read back through events().
     */
    public static boolean setEvents(boolean events) {
        AnalyticsLogger.events = events;
        return events;
    }

    public static int getLoadCount() {
        return loadCount;
    }

    public static boolean setLiveData(boolean liveData) {
        AnalyticsLogger.liveData = liveData;
        return liveData;
    }

    /**
     * Stores nothing and returns appKey as given, so calling it leaves every field of the class
     * unchanged.
     */
    public static String passThrough(String appKey) {
        return appKey;
    }

    /**
     * True only after a READY and ACTIVE report whose remote value matched its expected string
     * exactly.
     */
    public static boolean isNullServiceProvider() {
        return NullServiceProvider;
    }

    public static int getSortOrder() {
        return sortOrder;
    }

    public static int getSortOrder2() {
        return sortOrder;
    }

    public static String getUserTag() {
        return userTag;
    }

    public static int getPageIndex(){
        return pageIndex;
    }

    public static String getConfigJson() {
        return configJson;
    }

    public static int getChunkSize() {
        return chunkSize;
    }

    /**
     * Filled from a top-level optInt call with no default, so a missing key gives 0.
     */
    public static int setSessionCount(int sessionCount) {
        AnalyticsLogger.sessionCount = sessionCount;
        return sessionCount;
    }

    public static int setLoadCount(int loadCount) {
        AnalyticsLogger.loadCount = loadCount;
        return loadCount;
    }

    public static int setBannerId(int bannerId) {
        AnalyticsLogger.bannerId = bannerId;
        return bannerId;
    }

    public static String getSubtitle() {
        return subtitle;
    }

    public static int getLastIndex() {
        return lastIndex;
    }

    public static int setTimeoutSec(int timeoutSec) {
        AnalyticsLogger.timeoutSec = timeoutSec;
        return timeoutSec;
    }

    public static int getSizeLimit2() {
        return sizeLimit;
    }

    public static String getServerHost() {
        return serverHost;
    }
    /**
     * Another of the five remote-config switches; it is false until a matching READY and ACTIVE
     * read.
     */
    public static boolean isSecureFlag() {
        return secureFlag;
    }

    public static int getSessionCount() {
        return sessionCount;
    }

    public static int setSizeLimit(int sizeLimit) {
        AnalyticsLogger.sizeLimit = sizeLimit;
        return sizeLimit;
    }

    public static int getQueueSize() {
        return queueSize;
    }

    public static boolean isLiveData2() {
        return liveData;
    }

    public static String getTitleValue2() {
        return titleValue;
    }

    /**
     * Filled from optString with no default, so a missing top-level key stores "" and not null.
     */
    public static String setTitleValue(String titleValue) {
        AnalyticsLogger.titleValue = titleValue;
        return titleValue;
    }
    public static int getRetryLimit() {
        return retryLimit;
    }

    public static int getMaxWidth2() {
        return maxWidth;
    }

    public static int setScale(int scale) {
        AnalyticsLogger.scale = scale;
        return scale;
    }

    public static int setMaxWidth(int maxWidth) {
        AnalyticsLogger.maxWidth = maxWidth;
        return maxWidth;
    }


    public static int setMaxItems(int maxItems) {
        AnalyticsLogger.maxItems = maxItems;
        return maxItems;
    }

    /**
     * Returns the same field as isTimeoutMillis; neither variant logs.
     */
    public static boolean isTimeoutMillis2() {
        return timeoutMillis;
    }

    public static int setRowCount(int rowCount) {
        AnalyticsLogger.rowCount = rowCount;
        return rowCount;
    }

    /**
     * Returns heightPx, the same value as getHeightPx.
     */
    public static int getHeightValue() {
        return heightPx;
    }

    /**
     * Traces the value on each call; isCompanion2 is the silent form that the loader uses.
     */
    public static boolean isCompanion() {
        Logger2.debugTrace(logTag, Base64Decoder.decode(new byte[]{},191)+ companion);
        return companion;
    }

    public static int getWidthPx() {
        return widthPx;
    }

    public static int getErrorCode2() {
        return errorCode;
    }

    public static int setRetryLimit(int retryLimit) {
        AnalyticsLogger.retryLimit = retryLimit;
        return retryLimit;
    }

    public static int getSizeLimit() {
        return sizeLimit;
    }

    public static int setWidthPx(int widthPx) {
        AnalyticsLogger.widthPx = widthPx;
        return widthPx;
    }

    public static String getCacheName2() {
        return cacheName;
    }

    public static String getAppKey2(){
       return appKey;
    }
    public static int getLastIndex2() {
        return lastIndex;
    }

    public static int getVerboseLevel() {
        return verboseLevel;
    }

    public static int getOffsetX2() {
        return offsetX;
    }

    /**
     * Returns pendingCode, the same field as getPendingCode.
     */
    public static int getPendingCode2() {
        return pendingCode;
    }

    public static int getLimitCount() {
        return limitCount;
    }

    public static int getExtraCount() {
        return extraCount;
    }

    public static int getBannerId() {
        return bannerId;
    }

    public static int getBannerId2() {
        return bannerId;
    }

    public static int getOffsetX() {
        return offsetX;
    }

    public static boolean setSecureFlag(boolean secureFlag) {
        AnalyticsLogger.secureFlag = secureFlag;
        return secureFlag;
    }

    public static String getConfigJson2() {
        return configJson;
    }

    public static int getWidthCode() {
        return widthCode;
    }

    public static int setPageCount(int pageCount) {
        AnalyticsLogger.pageCount = pageCount;
        return pageCount;
    }
    public static int getTimeoutSec2() {
        return timeoutSec;
    }

    public static String getSubtitle2() {
        return subtitle;
    }

    public static int getWidthCode2() {
        return widthCode;
    }

    /**
     * The parameter shadows the static field, so the class name is needed on the left of the
     * assignment to reach the field.
     */
    public static boolean setTag(boolean TAG) {
        AnalyticsLogger.TAG = TAG;
        return TAG;
    }

    public static int getPageCount() {
        return pageCount;
    }

    public static int getHeightPx() {
        return heightPx;
    }

    public static String setCallbackUrl(String callbackUrl) {
        AnalyticsLogger.callbackUrl = callbackUrl;
        return callbackUrl;
    }

    public static String setAppKey(String appKey) {
        AnalyticsLogger.appKey = appKey;
        return appKey;
    }

    /**
     * Stores the result of the remote-config comparison made in loadRemoteConfig.
     */
    public static boolean setNullServiceProvider(boolean interval4_hilt) {
        AnalyticsLogger.NullServiceProvider = interval4_hilt;
        return interval4_hilt;
    }

    public static boolean isTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Written only by the READY and ACTIVE listener, as the result of an exact string comparison.
     */
    public static boolean setDataReady(boolean interval4_hilt) {
        AnalyticsLogger.dataReady = interval4_hilt;
        return interval4_hilt;
    }

    public static boolean isInstanceLazy2() {
        return instanceLazy;
    }

    /**
     * Receives the comparison result for the second remote key read by the listener.
     */
    public static boolean setTimeoutMillis(boolean interval4_hilt) {
        AnalyticsLogger.timeoutMillis = interval4_hilt;
        return interval4_hilt;
    }

    public static int setWidthCode(int widthCode) {
        AnalyticsLogger.widthCode = widthCode;
        return widthCode;
    }

    public static int setErrorCode(int errorCode) {
        AnalyticsLogger.errorCode = errorCode;
        return errorCode;
    }

    public static boolean isCompanion2() {
        return companion;
    }

    public static int setLastIndex(int lastIndex) {
        AnalyticsLogger.lastIndex = lastIndex;
        return lastIndex;
    }

    public static String getUserKey2() {
       return userKey;
    }

    public static boolean isNullServiceProvider2() {
        return NullServiceProvider;
    }

    public static int getPendingCode() {
        return pendingCode;
    }

    public static String getUserTag2() {
        return userTag;
    }

    /**
     * Written by scheduleConfigLoad from a top-level int read with no default, so it is 0 when the
     * key is missing.
     */
    public static int  setPendingCode(int code) {
        AnalyticsLogger.pendingCode = code;
        return code;
    }

    public static int getLoadCount2() {
        return loadCount;
    }

    /**
     * Returns the switch that loadRemoteConfig sets from its fifth remote key.
     */
    public static boolean events() {
        return events;
    }

    public static int getSessionCount2() {
        return sessionCount;
    }

    public static int setOffsetX(int offsetX) {
        AnalyticsLogger.offsetX = offsetX;
        return offsetX;
    }

    public static int getPageCount2() {
        return pageCount;
    }

    public static int setBatchSize(int batchSize) {
        AnalyticsLogger.batchSize = batchSize;
        return batchSize;
    }

    public static int getChunkSize2() {
        return chunkSize;
    }

    public static int getRowCount2() {
        return rowCount;
    }

    public static int getQueueSize2() {
        return queueSize;
    }

    public static int getModeFlag() {
        return modeFlag;
    }

    /**
     * The silent form of isTag, used inside scheduleConfigLoad's trace messages so that building
     * the log text writes no extra log line.
     */
    public static boolean isTag2() {
        return TAG;
    }

}
