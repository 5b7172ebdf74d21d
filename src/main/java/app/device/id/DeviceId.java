/*
 * Works out a stable device identifier, caches it in a key-value store and reports which source it
 * came from. Each candidate device value is turned into a name-based UUID with
 * UUID.nameUUIDFromBytes, so the same input always gives the same id. getDeviceId reads the stored
 * id. If it is still empty once the ad SDK is initialized, it waits more than 1.5 s and then calls
 * resolveDeviceId. resolveDeviceId either uses a supplied id or falls back to generateDeviceId.
 * The source label is kept beside the id and returned Base64-encoded by getHashedSourceValue.
 */
package app.device.id;

import android.os.Build;
import android.text.TextUtils;

import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;
import com.tencent.mmkv.MMKV;

import java.util.UUID;
import java.util.regex.Pattern;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import app.analytics.util.Base642;
import app.analytics.util.KeyValueStore;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class DeviceId {
    /**
     * Created lazily on the first getInstance call; all the fields below belong to this one shared
     * object.
     */
    private static DeviceId instance;

    /**
     * Overwritten by each store read in getDeviceId and resolveDeviceId, so it follows the stored
     * value rather than keeping an earlier in-memory value.
     */
    private String uuid;
    /**
     * Zero means no empty read has been timed yet. It is set once and never reset in this class.
     */
    private long firstRequestTime;
    private String sourceValue;
    /**
     * Raised by delayed retries in getDeviceId and by resolveDeviceId calls with an empty id. Once
     * it is positive, resolveDeviceId goes on even without an id.
     */
    private int retryCount;

    public static DeviceId getInstance() {
        if (instance == null) {
            instance = new DeviceId();
        }
        return instance;
    }

    // Tries each device source in turn until a valid id is found, then stores the id and its source.
    private void generateDeviceId() {
        // Sources are tried in a fixed order, and each later step runs only while uuid still fails
        // isValidId, so the first accepted source wins.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26) {
            // Concatenating a null value gives the text "null" (for example null plus "abc" gives
            // "nullabc"), so this string is not empty even when a source is missing.
            String deviceId = DeviceInfo.getOaid() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(deviceId)) {
                sourceValue = StringHelpers.decodeAndAppend(new byte[] {}, 220, new StringBuilder().append(DeviceInfo.getHardware()));
                // The same bytes always give the same UUID, so the id stays the same across runs
                // while the device values are unchanged.
                uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
            }
            AppLogger.debugMessage(Base64Decoder.decode(new byte[] {}, 132), StringHelpers.decodeWithSuffix(new byte[] {}, 42, new StringBuilder(), deviceId));
        }
        if (!isValidId(uuid)) {
            String deviceId = DeviceInfo.getImei();
            if (!TextUtils.isEmpty(deviceId)) {
                sourceValue = StringHelpers.decodeIntoBuilder(new byte[] {}, 21, StringHelpers.newBuilder(deviceId));
                uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
            }
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[] {}, 106), StringHelpers.decodeWithValue(new byte[] {}, 76, new StringBuilder(), deviceId));
        }
        if (!isValidId(uuid)) {
            String deviceId = DeviceInfo.getDeviceKey();
            if (!TextUtils.isEmpty(deviceId)) {
                sourceValue = StringHelpers.decodeIntoBuilder(new byte[] {}, 18, StringHelpers.newBuilder(deviceId));
                uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
            }
            AppLogger.debugMessage(Base64Decoder.decode(new byte[] {}, 68), StringHelpers.decodeWithValue(new byte[] {}, 145, new StringBuilder(), deviceId));
        }
        if (!isValidId(uuid)) {
            String brand = DeviceInfo.getBrand();
            // This source is tried only when the lower-cased brand equals one of two specific
            // strings.
            if (!TextUtils.isEmpty(brand) && (brand.toLowerCase().equals(Base64Decoder.decode(new byte[] {}, 101)) || brand.toLowerCase().equals(Base64Decoder.decode(new byte[] {}, 246)))) {
                String deviceId = DeviceInfo.getSystemProperty("") + DeviceInfo.getHardware();
                if (!TextUtils.isEmpty(deviceId)) {
                    sourceValue = StringHelpers.decodeAndAppend(new byte[] {}, 44, new StringBuilder().append(DeviceInfo.getHardware()));
                    uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
                }
                AppLogger.debugMessage(Base64Decoder.decode(new byte[] {}, 242), StringHelpers.decodeWithSuffix(new byte[] {}, 208, new StringBuilder(), deviceId));
            }
        }
        // The serial-based step runs only on API level 26 and above.
        if (!isValidId(uuid) && sdk >= 26) {
            String sn = DeviceInfo.getSerialViaReflection();
            // The serial is skipped when it is empty or equals the same marker string that decides
            // persistence at the end of this method.
            if (!TextUtils.isEmpty(sn) && !sn.equals(NativeDecoder.decodeToString(new byte[] {}, 185))) {
                String deviceId = DeviceInfo.getSerialViaReflection() + DeviceInfo.getBuildId();
                if (!TextUtils.isEmpty(deviceId)) {
                    sourceValue = StringHelpers.decodeIntoBuilder(new byte[] {}, 202, new StringBuilder().append(DeviceInfo.getBuildId()));
                    uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
                }
                AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[] {}, 67), StringHelpers.decodeWithValue(new byte[] {}, 207, new StringBuilder(), deviceId));
            }
        }
        if (!isValidId(uuid)) {
            String deviceId = DeviceInfo.getBootTime() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(deviceId)) {
                sourceValue = StringHelpers.decodeAndAppend(new byte[] {}, 115, new StringBuilder().append(DeviceInfo.getHardware()));
                uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
            }
            AppLogger.debugMessage(Base64Decoder.decode(new byte[] {}, 95), StringHelpers.decodeWithValue(new byte[] {}, 46, new StringBuilder(), deviceId));
        }
        // The last resort assigns a fixed string instead of a UUID, which guarantees uuid is not
        // null when it is compared below.
        if (!isValidId(uuid)) {
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[] {}, 80), NativeDecoder.decodeToString(new byte[] {}, 157));
            uuid = NativeDecoder.decodeToString(new byte[] {}, 50);
        }
        // Nothing is saved when uuid equals the marker string, so the next call will try to
        // generate again.
        if (!uuid.equals(NativeDecoder.decodeToString(new byte[] {}, 185))) {
            KeyValueStore.getStore().putString(NativeDecoder.decodeToString(new byte[] {}, 241), uuid);
            KeyValueStore.getStore().putString(NativeDecoder.decodeToString(new byte[] {}, 143), sourceValue);
        }
    }

    /**
     * Null or empty input is rejected. Otherwise the id is accepted unless the whole string
     * matches the pattern, so the pattern describes rejected ids. It is recompiled on every call.
     */
    public boolean isValidId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile(Base64Decoder.decode(new byte[] {}, 238));
            return !pattern.matcher(deviceId).matches();
        }
    }

    /**
     * Not forced, so generation happens only if the ad SDK reports a last activity.
     */
    public void fetchDeviceId(String id) {
        resolveDeviceId(id, false);
    }

    public String getDeviceId() {
        uuid = KeyValueStore.getString2(Base64Decoder.decode(new byte[] {}, 4), "");
        // The first empty read records the time. Any later empty read more than 1500 ms after it
        // retries with force: a stamp at 1000 and a call at 2600 gives 1600 and a retry, while a
        // call at 2400 gives 1400 and no retry.
        if (TextUtils.isEmpty(uuid) && AdSdkManager.getInstance2().isInitialized()) {
            // Retry resolving once more than 1.5 s have passed since the first request.
            if (firstRequestTime == 0L) {
                firstRequestTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - firstRequestTime > 1500L) {
                retryCount++;
                resolveDeviceId(DeviceInfo.getFallbackId(), true);
            }
        }
        return uuid;
    }

    public void resolveDeviceId(String id, boolean forceRetry) {
        // Reloads the stored id and discards the in-memory one. A valid stored id ends the call
        // with no further work.
        uuid = KeyValueStore.getString2(NativeDecoder.decodeToString(new byte[] {}, 80), "");
        if (!isValidId(uuid)) {
            // With no id and no earlier retry, the call only counts a retry, so the next call
            // proceeds even if the id is empty.
            if (retryCount > 0 || !TextUtils.isEmpty(id)) {
                AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[] {}, 11),
                        StringHelpers.decodeWithSuffix(new byte[] {}, 55, new StringBuilder(), id));
                if (isValidId(id)) {
                    // A supplied valid id is hashed into a UUID and stored with a fixed source
                    // label.
                    sourceValue = NativeDecoder.decodeToString(new byte[] {}, 173);
                    uuid = UUID.nameUUIDFromBytes(id.getBytes()).toString();
                    KeyValueStore.getStore().putString(Base64Decoder.decode(new byte[] {}, 214), uuid);
                    KeyValueStore.getStore().putString(Base64Decoder.decode(new byte[] {}, 147), sourceValue);
                } else if (AdSdkManager.getInstance2().getLastActivity() != null || forceRetry) {
                    generateDeviceId();
                }
            } else {
                retryCount++;
            }
        }
    }

    public String getHashedSourceValue() {
        // Loaded lazily: first from the store, then from a constant default, so the value is never
        // empty when it is encoded.
        if (TextUtils.isEmpty(sourceValue)) {
            sourceValue = KeyValueStore.getStore().getString(NativeDecoder.decodeToString(new byte[] {}, 185), "");
            if (TextUtils.isEmpty(sourceValue)) {
                sourceValue = NativeDecoder.decodeToString(new byte[] {}, 19);
            }
        }
        // Base64-encodes the label's bytes rather than hashing them; the encoded text is logged
        // and returned.
        String encoded = Base642.encode(sourceValue.getBytes());
        AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[] {}, 205), StringHelpers.decodeWithSuffix(new byte[] {}, 26, new StringBuilder(), encoded));
        return encoded;
    }
}
