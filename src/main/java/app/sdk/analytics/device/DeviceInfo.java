/*
 * Holds device and app details as a lazily created singleton in two forms. Public fields are
 * filled by refresh from DeviceProbe, EventReporter2 and android.os.Build. Getters fetch a fresh
 * value on each call from DeviceProbe, KeyValueStore, ConfigCache, RemoteConfig, DeviceId or
 * Locale. Readers of the fields see the defaults until refresh has run, and each getter's result
 * is whatever its delegated call returns, whatever the getter is named.
 */
package app.sdk.analytics.device;

import android.os.Build;
import android.text.TextUtils;

import com.talmetec.RemoteConfig;
import com.device.info.DeviceProbe;
import com.nativedecode.NativeDecoder;

import app.analytics.util.KeyValueStore;
import analytics.reporting.core.EventReporter2;
import app.network.ConfigCache;
import app.device.id.DeviceId;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.Locale;

public class DeviceInfo {

    private static DeviceInfo instance = null;

    /**
     * The empty-string defaults mean a read before refresh yields "" rather than null.
     */
    public String deviceName = "";
    public String sdkId = "";
    public String userId = "";
    public String networkType = "";
    public String carrierName = "";
    public String manufacturer = "";
    public String macAddress = "";
    public String ipAddress = "";
    /**
     * Starts from a decoded constant, and refresh does not update it.
     */
    public String locale = Base64Decoder.decode(new byte[]{}, 59);
    public String osVersion = "";
    public String brand = "";
    public String model = "";
    /**
     * Decoded default that refresh replaces with one of two other decoded values.
     */
    public String orientation = Base64Decoder.decode(new byte[]{}, 122);
    public String timeZone = "";
    /**
     * Stays 0 because refresh does not assign it.
     */
    public int versionCode = 0;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * Returns the int from DeviceProbe.getRootState.
     */
    public int getIpAddress() {
        return DeviceProbe.getRootState();
    }

    public String getAppKey() {
        return DeviceProbe.getPackageName();
    }

    public String getSdkId() {
        return DeviceProbe.getOaid();
    }

    public String getStoredValue() {
        return KeyValueStore.getString(Base64Decoder.decode(new byte[]{}, 25), "");
    }

    /**
     * Reads the context field of EventReporter2's singleton, so that context must be set before
     * this runs.
     */
    public String getUmengId() {
        return ConfigCache.getInstance().getUmengDeviceId(EventReporter2.getInstance().context);
    }

    public String getUserId() {
        return DeviceProbe.getCachedUserId();
    }

    public String getHashedDeviceId() {
        return DeviceProbe.getHashedId();
    }

    public String getCachedUserAgent() {
        return DeviceProbe.getCachedUserAgent();
    }

    public String getWifiSsid() {
        return DeviceProbe.getWifiSsid();
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getUserAgent() {
        return RemoteConfig.getValue(Base64Decoder.decode(new byte[]{}, 173));
    }

    public int getIntValue() {
        return KeyValueStore.getInt(Base64Decoder.decode(new byte[]{}, 18), 0);
    }

    public String getStoredId() {
        // Also depends on the context held by EventReporter2's singleton.
        return DeviceProbe.getStoredIdFromPrefs(EventReporter2.getInstance().context);
    }

    public String getAppName() {
        return KeyValueStore.getString(Base64Decoder.decode(new byte[]{}, 149), "");
    }

    public String getCachedString() {
        return DeviceProbe.getCachedString();
    }

    public String getDeviceHash() {
        return DeviceId.getInstance().getHashedSourceValue();
    }

    public String getBrand() {
        // Returns DeviceProbe.getImei, not Build.BRAND, which is held in the brand field.
        return DeviceProbe.getImei();
    }

    public String getCarrierName() {
        return DeviceProbe.getDeviceKey();
    }

    /**
     * Overwrites every public field except deviceName, locale and versionCode, so call it before
     * reading those fields. timeZone receives DeviceProbe.getPackageName and ipAddress receives
     * DeviceProbe.getVersionName.
     */
    public void refresh() {
        sdkId = DeviceProbe.getOrCreateUuid();
        userId = EventReporter2.getInstance().getUserType();
        networkType = DeviceProbe.getUniqueId();
        carrierName = DeviceProbe.getDeviceId();
        manufacturer = DeviceProbe.getDeviceIdOrOverride();
        macAddress = DeviceProbe.getSecondaryKey();
        ipAddress = DeviceProbe.getVersionName();
        osVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        model = Build.MODEL;
        timeZone = DeviceProbe.getPackageName();
        // Network type code 2 selects one decoded orientation value, and any other code, such as
        // 1, selects the other.
        if (DeviceProbe.getNetworkType() == 2) {
            orientation = NativeDecoder.decode(new byte[]{}, 195);
        } else {
            orientation = NativeDecoder.decode(new byte[]{}, 47);
        }
    }

    public String getLanguage() {
        return ConfigCache.getInstance().getStoredString();
    }

    public String getRegion() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing stored region falls
        // back to the default locale's country code, for example "US".
        String region = KeyValueStore.getString(NativeDecoder.decode(new byte[]{}, 100), "");
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }

        return region;
    }

    public String getVersionCode() {
        // Converts the int from DeviceProbe.getOperatorType to text, so 3 becomes "3".
        return String.valueOf(DeviceProbe.getOperatorType());
    }

    public String getNetworkType() {
        return DeviceProbe.getNetworkTypeName();
    }
}
