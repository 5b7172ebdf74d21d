/*
 * Wraps Umeng analytics: init sets up the SDKs once and records a session start time. The track
 * methods then build a map of device fields and timing values and pass it to logAndSendEvent,
 * which logs it and forwards it to MobclickAgent. buildCommonParams and
 * buildCommonParamsWithPrefix add the same four device values under different keys, and entries
 * from the caller are copied last so they override them. Events are forwarded only once
 * AdSdkManager has a context; before that they are logged but dropped.
 */
package com.ads.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nativedecode.NativeDecoder;
import com.device.info.DeviceInfo;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.crash.CrashReportClient;
import app.di.ServiceLocator;
import app.analytics.util.AppLogger;
import app.analytics.util.DeviceUtils;
import app.ads.core.manager.AdSdkManager;
import app.ads.core.manager.StatsReporter;

public class AnalyticsHelper {

    /**
     * Set before any SDK setup runs, so a second init call, even after a failed first attempt,
     * returns without retrying.
     */
    private static boolean initialized = false;

    /**
     * Wall-clock milliseconds captured in init; it stays 0 until init runs.
     */
    private static long sessionStartTime = 0;

    /**
     * Written only by trackPageView, and only with the Wi-Fi SSID.
     */
    private static String currentPageName = "";

    public static final String encodedTag = NativeDecoder.decodeToString(new byte[]{}, 67);

    /**
     * Common and timing params are built first, so any key also present in extraParams replaces
     * them; null extras sends just the built map.
     */
    public static void trackEventWithExtras(String eventName, Map<String, Object> extraParams) {
        HashMap<String, Object> params = buildEventParams(eventName, 0);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        logAndSendEvent(eventName, params);
    }

    /**
     * 公共参数加上距初始化的毫秒数与时长（秒，0 时按统计起始时间计算，超过 40 记为 40）。
     */
    private static HashMap<String, Object> buildEventParams(String eventName, int durationSec) {
        // Passing null adds only the device fields here.
        HashMap<String, Object> params = buildCommonParams(null);

        // Milliseconds since init, clamped to 0 if the clock moved backwards.
        int eventDuration = (int) (System.currentTimeMillis() - sessionStartTime);
        if (eventDuration < 0) eventDuration = 0;
        params.put(Base64Decoder.decode(new byte[]{}, 196), eventDuration);

        // Zero asks for the seconds elapsed since StatsReporter's start time; a start 90000 ms ago
        // gives 90.
        if (durationSec == 0) {
            durationSec = (int) (System.currentTimeMillis() - StatsReporter.getStartTime()) / 1000;
        }

        // Values above 40 are capped: 90 stores 40 as an int and "40" as a string plus a fixed
        // extra entry, while 25 stores 25 and "25" under two other keys.
        if (durationSec > 40) {
            params.put(Base64Decoder.decode(new byte[]{}, 208), 40);
            params.put(Base64Decoder.decode(new byte[]{}, 167), "40");
            params.put(Base64Decoder.decode(new byte[]{}, 64), NativeDecoder.decodeToString(new byte[]{}, 219));

        } else {

            params.put(Base64Decoder.decode(new byte[]{}, 187), durationSec);

            params.put(NativeDecoder.decodeToString(new byte[]{}, 13), "" + durationSec);
        }

        return params;
    }

    /**
     * Must run before tracking, or the timing values are not measured from a real start.
     */
    public static void init(Context application) {
        if (initialized) {
            return;
        }
        initialized = true;
        sessionStartTime = System.currentTimeMillis();

        // 初始化友盟游戏SDK
        UMGameAgent.init(application);

        // Both values are read from manifest meta-data and passed straight to UMConfigure.init as
        // the app key and the channel.
        String appStoreId = DeviceUtils.getMetaDataValue(application, Base64Decoder.decode(new byte[]{}, 7));
        String channelId = DeviceUtils.getMetaDataValue(application, Base64Decoder.decode(new byte[]{}, 211));

        String uniqueDeviceId = DeviceInfo.getDeviceId();
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 199),
                Base64Decoder.decode(new byte[]{}, 196) + uniqueDeviceId);

        // 初始化友盟统计
        UMConfigure.init(application, appStoreId, uniqueDeviceId,
                UMConfigure.DEVICE_TYPE_PHONE, channelId);

        // SDK logging is turned on only when getRootState reports 1.
        boolean isLogEnabled = DeviceInfo.getRootState() == 1;
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 165),
                Base64Decoder.decode(new byte[]{}, 148) + isLogEnabled);
        UMConfigure.setLogEnabled(isLogEnabled);
        UMConfigure.setProcessEvent(true);
        // Pages are not collected automatically, so page tracking depends on explicit calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

        // Runs last, so a reflection failure there cannot block the analytics setup above it.
        initCrashHandler();
    }

    public static void trackEvent(String eventName, int durationSec) {
        HashMap<String, Object> params = buildEventParams(eventName, durationSec);
        logAndSendEvent(eventName, params);
    }

    /**
     * Uses the same timing params as trackEvent with a duration of 0; one specific page name also
     * stores the current Wi-Fi SSID.
     */
    public static void trackPageView(String pageName) {
        if (NativeDecoder.decodeToString(new byte[]{}, 5).equals(pageName)) {
            currentPageName = DeviceInfo.getWifiSsid();
        }
        HashMap<String, Object> params = buildEventParams(pageName, 0);
        logAndSendEvent(pageName, params);
    }

    public static void trackPageEnter(String pageName) {
        Log.d(Base64Decoder.decode(new byte[]{}, 150), NativeDecoder.decodeToString(new byte[]{}, 157) + pageName);
        // Without a registered provider the page enter is only logged, not reported.
        if (ServiceLocator.clockProvider == null) {
            return;
        }
        HashMap<String, Object> eventProps = new HashMap<String, Object>();
        eventProps.put(Base64Decoder.decode(new byte[]{}, 247), pageName);
        eventProps.put(Base64Decoder.decode(new byte[]{}, 6), NativeDecoder.decodeToString(new byte[]{}, 236));
        ServiceLocator.clockProvider.uploadCrash(Base64Decoder.decode(new byte[]{}, 9), eventProps);
    }

    /**
     * 只保留匹配解码后正则的字符，出错时返回原字符串。
     */
    public static String sanitizeText(String input) {
        // Any failure, including a null input throwing on toCharArray, is caught and the input is
        // returned unchanged.
        try {
            Pattern pattern = Pattern.compile(NativeDecoder.decodeToString(new byte[]{
                    -85, -54, -27, -110, -37, -56, -128, 27, 22, 67,
                    46, -21, -114, -104, -44, 31, -76, 113, -7
            }, 254));
            StringBuilder result = new StringBuilder();
            // Each character is tested on its own against the whole pattern, so the pattern has to
            // describe a single allowed character.
            for (char c : input.toCharArray()) {
                if (pattern.matcher(String.valueOf(c)).matches()) {
                    result.append(c);
                }
            }
            return result.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.d(NativeDecoder.decodeToString(new byte[]{}, 214),
                    Base64Decoder.decode(new byte[]{}, 192) + e);
        }
        return input;
    }

    private static void initCrashHandler() {
        try {
            // The target class is looked up by name at runtime and its static setter is invoked
            // with a null receiver; if the class or method is missing, the exception is logged and
            // init carries on.
            CrashReportClient client = new CrashReportClient();
            Class<?> commonSdkClass = Class.forName(NativeDecoder.decodeToString(new byte[]{}, 211));
            Method setHandlerMethod = commonSdkClass.getMethod(
                    NativeDecoder.decodeToString(new byte[]{}, 95),
                    ICrashClient.class);
            setHandlerMethod.invoke(null, client);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 198)
                    , Base64Decoder.decode(new byte[]{}, 110));
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 42),
                    NativeDecoder.decodeToString(new byte[]{}, 83) + e);
        }
    }

    /**
     * The extra id and cached serial are added only when non-empty; entries from extraParams are
     * copied last and override any built key.
     */
    public static HashMap<String, Object> buildCommonParams(Map<String, String> extraParams) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(Base64Decoder.decode(new byte[]{}, 37),
                DeviceInfo.getSomeKey());

        if (!TextUtils.isEmpty(DeviceInfo.getExtraId())) {
            params.put(NativeDecoder.decodeToString(new byte[]{}, 236),
                    DeviceInfo.getExtraId());
        }

        if (!TextUtils.isEmpty(DeviceInfo.getCachedSerial())) {
            params.put(NativeDecoder.decodeToString(new byte[]{}, 149), DeviceInfo.getCachedSerial());
        }

        params.put(Base64Decoder.decode(new byte[]{}, 83),
                DeviceInfo.getUniqueId());

        if (extraParams != null) {
            for (String key : extraParams.keySet()) {
                params.put(key, extraParams.get(key));
            }
        }
        return params;
    }

    /**
     * Builds the same four device values as buildCommonParams, but under a second set of keys and
     * with Object values accepted.
     */
    public static HashMap<String, Object> buildCommonParamsWithPrefix(Map<String, Object> extraParams) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(NativeDecoder.decodeToString(new byte[]{}, 193),
                DeviceInfo.getSomeKey());

        if (!TextUtils.isEmpty(DeviceInfo.getExtraId())) {
            params.put(NativeDecoder.decodeToString(new byte[]{}, 91),
                    DeviceInfo.getExtraId());
        }

        if (!TextUtils.isEmpty(DeviceInfo.getCachedSerial())) {
            params.put(Base64Decoder.decode(new byte[]{}, 171), DeviceInfo.getCachedSerial());
        }

        params.put(NativeDecoder.decodeToString(new byte[]{}, 58), DeviceInfo.getUniqueId());

        if (extraParams != null) {
            for (String key : extraParams.keySet()) {
                params.put(key, extraParams.get(key));
            }
        }
        return params;
    }

    /**
     * The log line is written on every call, even when the event cannot be sent.
     */
    public static void logAndSendEvent(String eventName, Map<String, Object> params) {
        String tag = NativeDecoder.decodeToString(new byte[]{}, 254);
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecodedStrThree(new byte[]{}, 222, builder, eventName);
        Log.i(tag, builder.append(Base64Decoder.decode(new byte[]{}, 166)).append(params).toString());

        // With no context yet, the event is dropped silently.
        Context appContext = AdSdkManager.getInstance2().getContext();
        if (appContext != null) {
            if (params != null) {
                // params are merged into the prefixed common map, so the caller's keys win over
                // the device fields.
                MobclickAgent.onEventObject(appContext, eventName, buildCommonParamsWithPrefix(params));
            } else {
                MobclickAgent.onEvent(appContext, eventName);
            }
        }
    }
}
