package com.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.KeyValueStore;

/**
 * The device reads of the reporting core (app.sdk.analytics.device.DeviceInfo, DeviceJsonBuilder): those that
 * com.device.info.DeviceInfo holds are its own; the others are read here.
 */
public final class DeviceProbe {
    private static final String KEY_UUID = "report_uuid";

    private DeviceProbe() {
    }

    public static int getRootState() { return DeviceInfo.getRootState(); }
    public static String getOaid() { return DeviceInfo.getOaid(); }
    public static String getHashedId() { return DeviceInfo.getHashedId(); }
    public static String getWifiSsid() { return DeviceInfo.getWifiSsid(); }
    public static String getImei() { return DeviceInfo.getImei(); }
    public static String getDeviceKey() { return DeviceInfo.getDeviceKey(); }
    public static String getUniqueId() { return DeviceInfo.getUniqueId(); }
    public static String getDeviceId() { return DeviceInfo.getDeviceId(); }
    public static String getDeviceIdOrOverride() { return DeviceInfo.getDeviceIdOrOverride(); }
    public static String getVersionName() { return DeviceInfo.getVersionName(); }
    public static int getNetworkType() { return DeviceInfo.getNetworkType(); }
    public static String getPackageName() { return DeviceInfo.getSomeKey(); }
    public static String getSecondaryKey() { return DeviceInfo.getExtraId(); }
    public static String getCachedString() { return DeviceInfo.getCachedValueE(); }
    public static String getCachedTag() { return DeviceInfo.getChannel(); }
    public static String getCachedUserId() { return DeviceInfo.getSecretValue("user_id", ""); }

    public static String getStoredIdFromPrefs(Context context) {
        return DeviceInfo.getAndroidId();
    }

    public static String getCachedUserAgent() {
        return System.getProperty("http.agent", "");
    }

    /** A random id made once and kept. */
    public static synchronized String getOrCreateUuid() {
        String uuid = KeyValueStore.getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            KeyValueStore.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    /** The SIM operator's code (MCC + MNC), 0 when there is none. */
    public static int getOperatorType() {
        Context context = AdSdkManager.getInstance2().getContext();
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        try {
            return TextUtils.isEmpty(op) ? 0 : Integer.parseInt(op);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getNetworkTypeName() {
        int type = getNetworkType();
        if (type == ConnectivityManager.TYPE_WIFI) return "wifi";
        return type == -1 ? "none" : "mobile";
    }

    public static String getCachedDeviceType() {
        Context context = AdSdkManager.getInstance2().getContext();
        if (context == null) return "";
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }
}
