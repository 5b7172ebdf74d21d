package com.device.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Device and app facts for reports, ids and the ad core: ids read from the device (android id, serial, build),
 * ids made once and kept, the app's channel and version, values set at run time (setConfig) and device state.
 */
public final class DeviceInfo {

    private static final String PREFS = "device_info";
    private static final String KEY_UNIQUE_ID = "unique_id";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_TOKEN = "device_token";
    private static final String KEY_ORIENTATION = "orientation";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_BUY_CHANNEL = "buy_channel";

    private static final Map<String, String> config = new ConcurrentHashMap<>();
    private static volatile Context context;
    private static volatile String uniqueId;

    private DeviceInfo() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        uniqueId = null; // the id kept in memory is the one of the store of the former context
    }

    /** Reads the ids once so that later calls answer from memory. */
    public static void prepare() {
        getUniqueId();
    }

    /** Reads the ids again off the main thread. */
    public static void scheduleTaskLong() {
        Executors.newSingleThreadExecutor().execute(DeviceInfo::prepare);
    }

    public static void setConfig(String key, String value) {
        if (key != null && value != null) {
            config.put(key, value);
        }
    }

    /** The value set for this key with setConfig, else the given default. */
    public static String getSecretValue(String key, String defaultValue) {
        String value = key == null ? null : config.get(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String stored(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null ? "" : prefs.getString(key, "");
    }

    private static void store(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void saveCachedValue(String token) {
        store(KEY_TOKEN, token == null ? "" : token);
    }

    public static String getCachedValueE() {
        return stored(KEY_TOKEN);
    }

    public static void saveIntA(int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(KEY_ORIENTATION, value).apply();
        }
    }

    // ---- ids

    /** An id made once (random) and kept in the app's preferences. */
    public static synchronized String getUniqueId() {
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        String id = stored(KEY_UNIQUE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            store(KEY_UNIQUE_ID, id);
        }
        if (prefs() != null) {
            uniqueId = id;
        }
        return id;
    }

    public static String getFallbackId() {
        return UUID.randomUUID().toString();
    }

    public static String getAndroidId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid() {
        return stored(KEY_OAID);
    }

    @SuppressWarnings("MissingPermission")
    public static String getImei() {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    public static String getSystemProperty(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getSerialViaReflection() {
        return getSystemProperty("ro.serialno");
    }

    public static String getCachedSerial() {
        return getSerialViaReflection();
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getBuildId() {
        return Build.ID;
    }

    /** Wall-clock time of the last boot, in milliseconds. */
    public static long getBootTime() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** A key of this device: the MD5 of its android id and hardware. */
    public static String getDeviceKey() {
        return md5(getAndroidId() + getHardware());
    }

    /** The best id at hand: android id, else serial, else the kept unique id. */
    public static String getBestId() {
        String id = getAndroidId();
        if (TextUtils.isEmpty(id)) {
            id = getCachedSerial();
        }
        return TextUtils.isEmpty(id) ? getUniqueId() : id;
    }

    public static String getPrimaryId() {
        return getBestId();
    }

    public static String getExtraId() {
        return getAndroidId();
    }

    public static String getHashedId() {
        return md5(getBestId());
    }

    public static String getHashedCode() {
        return md5(getUniqueId());
    }

    public static String getAdId() {
        String oaid = getOaid();
        return TextUtils.isEmpty(oaid) ? getAndroidId() : oaid;
    }

    // ---- app

    /** The package name: the app's key in reports and the seed of its asset names. */
    public static String getSomeKey() {
        return context == null ? "" : context.getPackageName();
    }

    public static String getPlatformKey() {
        return getSecretValue("platform_key", "");
    }

    /** The channel the app was published under: set at run time, else the manifest's meta-data. */
    public static String getChannel() {
        String channel = getSecretValue(KEY_CHANNEL, stored(KEY_CHANNEL));
        if (TextUtils.isEmpty(channel) && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = info.metaData == null ? null : info.metaData.get("CHANNEL");
                channel = value == null ? "" : value.toString();
            } catch (PackageManager.NameNotFoundException e) {
                channel = "";
            }
        }
        return channel;
    }

    public static String getDeviceId() {
        return getChannel();
    }

    public static String getDeviceIdOrOverride() {
        String override = getSecretValue(KEY_CHANNEL, "");
        return TextUtils.isEmpty(override) ? getDeviceId() : override;
    }

    public static String getBuyChannel() {
        return getSecretValue(KEY_BUY_CHANNEL, stored(KEY_BUY_CHANNEL));
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** 0 for a phone, 1 for a tablet (large screen). */
    public static int getSdkType() {
        if (context == null) {
            return 0;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0;
    }

    /** 1 when the app is built debuggable, else 0. */
    public static int getSomeFlag() {
        if (context == null) {
            return 0;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
    }

    public static String getCachedSlot() {
        return String.valueOf(prefs() == null ? 0 : prefs().getInt(KEY_ORIENTATION, 0));
    }

    /** The device's ids as a query string. */
    public static String getQueryString() {
        return "uid=" + Uri.encode(getUniqueId()) + "&brand=" + Uri.encode(getBrand())
                + "&model=" + Uri.encode(Build.MODEL) + "&sdk=" + getSdkVersion();
    }

    // ---- device state

    /** 1 when an su binary is found, else 0. */
    public static int getRootFlag() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return 1;
            }
        }
        return 0;
    }

    public static int getRootState() {
        return getRootFlag();
    }

    /** The ConnectivityManager type of the active network, -1 when there is none. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType() {
        if (context == null) {
            return -1;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    @SuppressWarnings("deprecation")
    public static String getWifiSsid() {
        if (context == null) {
            return "";
        }
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            return ssid == null ? "" : ssid.replace("\"", "");
        } catch (SecurityException e) {
            return "";
        }
    }

    public static int getVolume() {
        if (context == null) {
            return 0;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null ? 0 : am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static Intent batteryIntent() {
        return context == null ? null
                : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** The BatteryManager status (charging, full, ...), or 1 (unknown). */
    public static int getBatteryStatus() {
        Intent intent = batteryIntent();
        return intent == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    /** Battery level in percent, or -1 when unknown. */
    public static int getBatteryLevel() {
        Intent intent = batteryIntent();
        if (intent == null) {
            return -1;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * Opens the first app of the map (package name to link) that is installed, with its link.
     * @return whether one was opened
     */
    public static boolean openFirstAvailableApp(Activity activity, Map<String, String> apps) {
        if (activity == null || apps == null) {
            return false;
        }
        PackageManager pm = activity.getPackageManager();
        for (Map.Entry<String, String> entry : apps.entrySet()) {
            Intent intent;
            if (TextUtils.isEmpty(entry.getValue())) {
                intent = pm.getLaunchIntentForPackage(entry.getKey());
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getValue())).setPackage(entry.getKey());
            }
            if (intent != null && intent.resolveActivity(pm) != null) {
                activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        }
        return false;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
