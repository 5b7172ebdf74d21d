/*
 * Keeps process-wide configuration for the app's ad and analytics code in three public maps on one
 * shared instance, and moves them to and from KeyValueStore as JSON text. Load methods parse
 * stored JSON into the maps, and update or merge methods change the maps and then write them back
 * through the matching save method. It also reads stored settings that fall back to defaults,
 * builds and reports analytics events through EventReporter2, and decrypts a gzip-compressed
 * asset. Small helpers cover gzip compression, network checks, the Wi-Fi IP address and a
 * persistent counter.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.device.info.DeviceInfo;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ads.core.manager.AdSdkManager;
import app.ads.core.manager.StatsReporter;
import app.analytics.util.TimeSync;
import analytics.reporting.core.EventReporter2;
import app.analytics.util.AesCipher;
import app.analytics.util.AppLogger;
import app.analytics.util.FileUtil;
import app.analytics.util.HashUtil;
import app.analytics.util.KeyValueStore;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.database.EventStore;
import app.strings.constants.EncodedStrings;
import app.util.Counter;

import org.json.JSONObject;

public class ConfigCache {
    /**
     * Flat key/value extras that loadExtras and mergeJsonExtras fill and saveExtras persists;
     * values keep their org.json types, such as Integer, String or JSONObject.
     */
    public HashMap<String, Object> extras = new HashMap<>();
    /**
     * Configuration that updateConfig replaces as a whole and loadConfig merges into; saveConfig
     * persists it.
     */
    public HashMap<String, Object> configMap = new HashMap<>();
    /**
     * Maps each entry key to its own flat map; saveNestedEntry builds the keys from a provider
     * name plus a millisecond timestamp.
     */
    public HashMap<String, Map<String, Object>> nestedConfigs = new HashMap<>();
    private static ConfigCache instance;
    private ConfigCache() {

    }
    /**
     * The first call creates the instance and every later call returns the same one, so all
     * callers share the three maps above.
     */
    public static ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }
    /**
     * Decompresses a gzip byte array in 1024-byte chunks. It returns null if the input fails to
     * decompress before the output is copied. Streams are closed on both the normal and the error
     * path.
     */
    public static byte[] gunzip(byte[] compressed) {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPInputStream gzipInputStream = null;
        byte[] decompressed = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(compressed);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[1024];
            int offset = -1;
            byteArrayOutputStream = new ByteArrayOutputStream();
            // read returns the number of bytes it filled, or -1 at end of stream, so only the
            // filled part of the buffer is copied.
            while ((offset = gzipInputStream.read(buffer, 0, 1024)) != -1) {
                byteArrayOutputStream.write(buffer, 0, offset);
            }
            decompressed = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                AppLogger.debugMessage(Base64Decoder.decode(new byte[] { }, 59),
                        (NativeDecoder.decodeToString(new byte[] { }, 84) + e));
            } catch (Throwable logError) {
                // Streams are still closed before the logging failure is passed on
                try {
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                    if (gzipInputStream != null) {
                        gzipInputStream.close();
                    }
                    if (byteArrayInputStream != null) {
                        byteArrayInputStream.close();
                    }
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                    AppLogger.debugMessage(Base64Decoder.decode(new byte[] { }, 166),
                            (NativeDecoder.decodeToString(new byte[] { }, 1) + closeError));
                }
                throw logError;
            }
            // After a decompression error has been logged, the streams are closed here and the
            // method returns decompressed, which stays null unless the copy had already finished.
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (gzipInputStream != null) {
                    gzipInputStream.close();
                }
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (Throwable closeError) {
                closeError.printStackTrace();
                AppLogger.debugMessage(Base64Decoder.decode(new byte[] { }, 147),
                        (NativeDecoder.decodeToString(new byte[] { }, 79) + closeError));
            }
            return decompressed;
        }
        // On success all three streams were opened, so they are closed without null checks.
        try {
            byteArrayOutputStream.close();
            gzipInputStream.close();
            byteArrayInputStream.close();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[] { }, 175),
                    (Base64Decoder.decode(new byte[] { }, 154) + e));
        }
        return decompressed;
    }
    /**
     * Copies only the top level of a JSON object into a HashMap; nested objects stay JSONObject
     * values. If parsing fails, the map holds only the keys read so far, and for text that is not
     * a JSON object it is empty.
     */
    private HashMap<String, Object> parseJsonToMap(String json) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<?> iterator = jsonObject.keys();
            while(iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = jsonObject.get(key);
                map.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return map;
    }
    /**
     * A null or empty map is ignored, so the current config is kept. Otherwise configMap is
     * cleared before the copy, which drops any keys missing from the new map, and the result is
     * saved at once.
     */
    public void updateConfig(Map<String, Object> map) {
        try {
            if (map == null || map.size() <= 0) return;
            AppLogger.logDebug(Base64Decoder.decode(new byte[] { }, 148),
                    (NativeDecoder.decodeToString(new byte[] {  }, 152) + map));
            if (configMap == null) return;
            configMap.clear();
            configMap.putAll(map);
            saveConfig();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  }, 111),
                    (Base64Decoder.decode(new byte[] { }, 28) + e));
        }
    }
    /**
     * Returns the stored string, or an empty string when nothing is stored.
     */
    public String getStoredString() {
        return KeyValueStore.getString2(Base64Decoder.decode(new byte[] { }, 203), "");
    }
    /**
     * Builds timing parameters for an event. A duration of 0 means the caller did not supply one,
     * so it is derived from the stats start time.
     */
    public HashMap<String, Object> buildEventParams(String sessionId, int duration) {
        HashMap<String, Object> params = new HashMap<>();
        // Milliseconds since EventReporter2's last active time, clamped to 0 if the clock reading
        // is earlier than that time.
        int adEndTime = (int) (TimeSync.getInstance().getCurrentTime().getTime() - EventReporter2.getInstance().lastActiveTime);
        if (adEndTime < 0) adEndTime = 0;
        params.put(Base64Decoder.decode(new byte[] { }, 153),  adEndTime);
        if (duration == 0) {
            long diff = TimeSync.getInstance().getCurrentTime().getTime() - StatsReporter.getStartTime();
            // The cast applies to diff before the division: diff 75000 gives 75 seconds.
            duration = (int) diff / 1000;
        }
        // Durations above 40 are capped
        if (duration > 40) {
            // With duration 75 the two duration entries are both written as 40, and a third fixed
            // string entry is added. With 25, only the two entries in the else branch are written,
            // both set to 25.
            params.put(NativeDecoder.decodeToString(new byte[] {  }, 180),  40);
            params.put(NativeDecoder.decodeToString(new byte[] {  }, 246),  40);
            params.put(NativeDecoder.decodeToString(new byte[] {  }, 47),
                    NativeDecoder.decodeToString(new byte[] {  }, 192));
        } else {
            params.put(Base64Decoder.decode(new byte[] { }, 27),  duration);
            params.put(Base64Decoder.decode(new byte[] { }, 203),  duration);
        }
        return params;
    }
    /**
     * Fills nestedConfigs from the stored JSON object. Each top-level value is turned back into
     * text and parsed as a flat map, and entries are added without clearing existing ones.
     */
    public void loadNestedConfigs() {
        try {
            String nestedData = KeyValueStore.getString2(
                    Base64Decoder.decode(new byte[] {  }, 156), "");
            if (TextUtils.isEmpty(nestedData)) return;
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  }, 128),
                    (NativeDecoder.decodeToString(new byte[] {  }, 218) + nestedData));
            JSONObject nestedJson = new JSONObject(nestedData);
            Iterator<?> keys = nestedJson.keys();
            while(keys.hasNext()) {
                String key = (String) keys.next();
                // A value that is not a JSON object parses to an empty map, so its key is still
                // stored, with no fields.
                HashMap<String, Object> entryMap = parseJsonToMap(nestedJson.get(key).toString());
                if (nestedConfigs == null) return;
                nestedConfigs.put(key, entryMap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {  }, 195),
                    (NativeDecoder.decodeToString(new byte[] {  }, 221) + e));
        }
    }
    /**
     * Stored flag; false when the key has never been written.
     */
    public boolean isEnabled() {
        return KeyValueStore.getBoolean2(NativeDecoder.decodeToString(new byte[] {  }, 79), false);
    }
    /**
     * Compresses the string's bytes in the platform default charset. The buffer starts at the
     * input size. It returns null if an IOException occurs.
     */
    public byte[] gzip(String val) {
        ByteArrayOutputStream os = new ByteArrayOutputStream(val.getBytes().length);
        byte[] abc = null;
        try {
            GZIPOutputStream gos = new GZIPOutputStream(os);
            gos.write(val.getBytes());
            gos.close();
            abc = os.toByteArray();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return abc;
    }
    /**
     * Moves each stored entry into EventStore as a retry record, using one field of the entry as
     * the record id and the entry re-serialized as JSON as the record body.
     */
    public void restoreEvents() {
        try {
            String eventData = KeyValueStore.getString2(Base64Decoder.decode(new byte[] {  }, 209), "");
            if (TextUtils.isEmpty(eventData)) return;
            JSONObject eventsMap = new JSONObject(eventData);
            Iterator<?> keys = eventsMap.keys();
            while(keys.hasNext()) {
                String key = (String) keys.next();
                HashMap<String, Object> entryMap = parseJsonToMap(eventsMap.get(key).toString());
                // If the id field is absent, String.valueOf turns the null into the text "null",
                // which is then used as the id.
                EventStore.getInstance().saveRetryRecord(String.valueOf(entryMap.get(Base64Decoder.decode(new byte[] {  }, 152))), new JSONObject(entryMap).toString());
            }
            // The stored value is emptied only after the loop completes. If an entry fails, the
            // exception skips this step, and entries already saved stay in EventStore.
            KeyValueStore.putString3(NativeDecoder.decodeToString(new byte[] {  }, 183), "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Stamps the shared Counter with the current wall-clock time in milliseconds.
     */
    public void recordTimestamp() {
        Counter.getInstance().value = System.currentTimeMillis();
    }
    /**
     * The asset file name is a digest of a device key, and the hash argument is the decryption
     * key. The asset is gunzipped, read as Base64 text and decrypted with AES. The result is an
     * empty string if the asset is missing or any step throws; a null from gunzip makes new String
     * throw, so it ends up empty too.
     */
    public String decryptAsset(String hash) {
        String fileName = HashUtil.digestCompact(DeviceInfo.getSomeKey());
        String decrypted = "";
        try {
            byte[] decryptData = readAssetBytes(fileName, AdSdkManager.getInstance2().getContext());
            if (decryptData != null) {
                byte[] bytes = gunzip(decryptData);
                String content = new String(bytes);
                decrypted = AesCipher.decryptBase64(content, hash);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  }, 54),
                    (NativeDecoder.decodeToString(new byte[] {  }, 232) + e));
        }
        return decrypted;
    }
    /**
     * Merges the stored JSON object into extras without clearing it first, so stored keys
     * overwrite existing ones with the same name.
     */
    public void loadExtras() {
        try {
            String data = KeyValueStore.getString2(NativeDecoder.decodeToString(new byte[] {  }, 59), "");
            if (TextUtils.isEmpty(data)) return;
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  }, 1),
                    (Base64Decoder.decode(new byte[] { }, 89) + data));
            JSONObject jsonObject = new JSONObject(data);
            Iterator<?> keys = jsonObject.keys();
            while(keys.hasNext()) {
                String key = (String) keys.next();
                Object value = jsonObject.get(key);
                extras.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(Base64Decoder.decode(new byte[] {  }, 65),
                    (Base64Decoder.decode(new byte[] { }, 112) + e));
        }
    }
    /**
     * Writes the value directly, with no change to any in-memory map.
     */
    public void saveInt(String key, int value) {
        KeyValueStore.putInt3(key, value);
    }
    /**
     * An empty extras map is not written, so a stored copy cannot be overwritten with an empty
     * object.
     */
    public void saveExtras() {
        if (extras == null || extras.size() <= 0) return;
        JSONObject jsonObject = new JSONObject(extras);
        KeyValueStore.putString3(Base64Decoder.decode(new byte[] {  }, 9), jsonObject.toString());
    }
    /**
     * Returns the stored int, or 30 when it is absent.
     */
    public int getIntSetting() {
        return KeyValueStore.getInt2(NativeDecoder.decodeToString(new byte[] {  }, 81), 30);
    }
    /**
     * Merges every key of json into extras, overwriting duplicates, then persists extras.
     * saveExtras runs even when json is empty.
     */
    public void mergeJsonExtras(String json) {
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {  }, 108),
                (NativeDecoder.decodeToString(new byte[] { }, 245) + json));
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<?> keys = jsonObject.keys();
                while(keys.hasNext()) {
                    String key = (String) keys.next();
                    Object value = jsonObject.get(key);
                    extras.put(key, value);
                    AppLogger.logDebug(Base64Decoder.decode(new byte[] {  }, 100),
                            (NativeDecoder.decodeToString(new byte[] {  }, 223) + key + NativeDecoder.decodeToString(new byte[] { }, 38) + value));
                }
            }
            saveExtras();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {  }, 77),
                    (Base64Decoder.decode(new byte[] {  }, 206) + e));
        }
    }
    /**
     * Turns a string-valued info map into a typed parameter map and reports it. Known event names
     * also get a tag, which leads to a rebuilt event name and, for some names, one extra event.
     * eventName and info must be non-null.
     */
    public void reportEvent(String eventName, HashMap<String, String> info) {
        HashMap<String, Object> newEventInfo = new HashMap<String, Object>();
        // Known event names map to a tag; any other name gets none
        String tag;
        if (eventName.equals(NativeDecoder.decodeToString(new byte[] {  }, 195))) {
            tag = Base64Decoder.decode(new byte[] { }, 125);
        } else if (eventName.equals(NativeDecoder.decodeToString(new byte[] { }, 231))) {
            tag = Base64Decoder.decode(new byte[] { }, 182);
        } else if (eventName.equals(Base64Decoder.decode(new byte[] {  }, 153))) {
            tag = NativeDecoder.decodeToString(new byte[] { }, 199);
        } else if (eventName.equals(NativeDecoder.decodeToString(new byte[] {  }, 59))) {
            tag = Base64Decoder.decode(new byte[] {  }, 40);
        } else if (eventName.equals(NativeDecoder.decodeToString(new byte[] {  }, 91))) {
            tag = NativeDecoder.decodeToString(new byte[] {  }, 140);
        } else if (eventName.equals(NativeDecoder.decodeToString(new byte[] {  }, 166))) {
            tag = NativeDecoder.decodeToString(new byte[] { }, 5);
        } else {
            tag = "";
        }
        // One key is left out of the reported parameters.
        for (String key : info.keySet()) {
            if (Base64Decoder.decode(new byte[] {  }, 185).equals(key)) {
                continue;
            }
            String value = info.get(key);
            Object newValue;
            // Values whose key contains a given substring are sent as integers when they parse:
            // "12" becomes Integer 12, while "abc" stays a string.
            if (key.contains(NativeDecoder.decodeToString(new byte[] {  }, 240)) && !TextUtils.isEmpty(value)) {
                try {
                    newValue = Integer.valueOf(value);
                } catch (Exception ignored) {
                    newValue = value;
                }
            } else {
                newValue = value;
            }

            newEventInfo.put(key, newValue);
        }
        if (tag.length() > 0) {
            // These three names also report a separate event named from a prefix, an info value
            // and the tag. It shares the same parameter map.
            if (eventName.equals(Base64Decoder.decode(new byte[] {  }, 207)) ||
                    eventName.equals(NativeDecoder.decodeToString(new byte[] {  }, 31)) ||
                    eventName.equals(Base64Decoder.decode(new byte[] {  }, 39))) {
                String endEvent = Base64Decoder.decode(new byte[] {  }, 160) +
                        info.get(NativeDecoder.decodeToString(new byte[] {  }, 43)) +
                        Base64Decoder.decode(new byte[] { }, 167) + tag;
                EventReporter2.getInstance().reportEvent(endEvent, newEventInfo);
            }
            String adUnit = info.get(Base64Decoder.decode(new byte[] { }, 214));
            // A tag containing a given substring replaces the ad unit value from info with a fixed
            // one.
            if (tag.contains(Base64Decoder.decode(new byte[] {  }, 95))) {
                adUnit = Base64Decoder.decode(new byte[] {  }, 164);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(Base64Decoder.decode(new byte[] { }, 116));
            builder.append(info.get(NativeDecoder.decodeToString(new byte[] {  }, 204)));
            StringHelpers.appendDecodedStr(new byte[] { -81 }, 30, builder, adUnit);
            // The name returned by StringHelpers replaces eventName, so the main report below goes
            // out under the rebuilt name. With an empty tag, the original name is used.
            eventName = StringHelpers.appendDecodedText(new byte[] { 95 }, 240, builder, tag);
        }
        EventReporter2.getInstance().reportEvent(eventName, newEventInfo);
    }
    /**
     * Adds the network map under the provider name plus the current millisecond time, so provider
     * "abc" at time 123 gives the key "abc123". Repeated calls add new keys rather than replacing
     * old ones. The whole nestedConfigs map is serialized again on every save.
     */
    public void saveNestedEntry(String provider, Map<String, Object> network) {
        try {
            if (network != null && network.size() > 0 && nestedConfigs != null) {
                long currentTime = System.currentTimeMillis();
                nestedConfigs.put(provider + currentTime, network);
                JSONObject jsonObject = new JSONObject(nestedConfigs);
                KeyValueStore.putString3(NativeDecoder.decodeToString(new byte[] {  }, 148), jsonObject.toString());
            }
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {  }, 131),
                    (NativeDecoder.decodeToString(new byte[] {  }, 193) + provider));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the stored int, or 60 when it is absent.
     */
    public int getIntervalSetting() {
        return KeyValueStore.getInt2(NativeDecoder.decodeToString(new byte[] {  }, 233), 60);
    }
    /**
     * Falls back to DeviceInfo.getSecretValue when no value is stored; the fallback result is not
     * written back.
     */
    public String getStoredId() {
        String data = KeyValueStore.getString2(NativeDecoder.decodeToString(new byte[] {  }, 220), "");
        return TextUtils.isEmpty(data) ? DeviceInfo.getSecretValue(
                NativeDecoder.decodeToString(new byte[] {  }, 234), Base64Decoder.decode(new byte[] { }, 43)) : data;
    }
    /**
     * Reads an entire asset into a buffer sized by available() in one read call. It returns null
     * when the asset does not exist or an IOException occurs.
     */
    public byte[] readAssetBytes(String fileName, Context context) {
        byte[] bytes = null;
        if (FileUtil.assetExists(fileName, context)) {
            try {
                InputStream inputStream = context.getAssets().open(fileName);
                bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }
    /**
     * Merges stored JSON into configMap without clearing it, unlike updateConfig, which replaces
     * the whole map.
     */
    public void loadConfig() {
        try {
            String data = KeyValueStore.getString2(NativeDecoder.decodeToString(new byte[] {  }, 40), "");
            if (TextUtils.isEmpty(data)) return;
            AppLogger.logDebug(Base64Decoder.decode(new byte[] { }, 180),
                    (NativeDecoder.decodeToString(new byte[] {  }, 100) + data));
            JSONObject jsonObject = new JSONObject(data);
            Iterator<?> keys = jsonObject.keys();
            while(keys.hasNext()) {
                String key = (String) keys.next();
                Object value = jsonObject.get(key);
                configMap.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {  }, 11),
                    (NativeDecoder.decodeToString(new byte[] {  }, 155) + e));
        }
    }
    /**
     * Turns the Wi-Fi address int into four octets, lowest byte first: 0x0101A8C0 gives 192, 168,
     * 1 and 1 in that order, with separator strings between them. The result is an empty string if
     * any step throws.
     */
    public String getWifiIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(
                    NativeDecoder.decodeToString(new byte[] { }, 92));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            // The lowest byte holds the first octet
            return (ipAddress & 0xFF) + Base64Decoder.decode(new byte[] { }, 9) +
                    ((ipAddress >> 8) & 0xFF) + NativeDecoder.decodeToString(new byte[] { }, 219) +
                    ((ipAddress >> 16) & 0xFF) + NativeDecoder.decodeToString(new byte[] { }, 174) +
                    ((ipAddress >> 24) & 0xFF);
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(
                    Base64Decoder.decode(new byte[] { }, 90),
                    (NativeDecoder.decodeToString(new byte[] { }, 54) + e));
            return "";
        }
    }
    /**
     * Read, add and write run under the instance lock, so two concurrent callers cannot both read
     * the same old value. For example, stored 3 plus inc 2 stores and returns 5, and an absent key
     * starts from 0.
     */
    public synchronized int incrementCounter(String key, int inc) {
        int value = KeyValueStore.getInt2(key, 0) + inc;
        KeyValueStore.putInt3(key, value);
        return value;
    }
    public void saveConfig() {
        // An empty configMap is not written, which keeps the last stored config.
        if (configMap == null || configMap.size() <= 0) return;
        JSONObject jsonObject = new JSONObject(configMap);
        KeyValueStore.putString3(Base64Decoder.decode(new byte[] {  }, 109), jsonObject.toString());
    }
    /**
     * Returns the cached ID when there is one. Otherwise it asks UMConfigure and stores a
     * non-empty answer; an empty answer returns "" and is not stored. If an exception is thrown,
     * whatever id holds at that point is returned.
     */
    public String getUmengDeviceId(Context context) {
        String id = KeyValueStore.getString2(Base64Decoder.decode(new byte[] { }, 194), "");
        try {
            boolean isEmpty = TextUtils.isEmpty(id);
            if (!isEmpty) {
                return id;
            }
            id = UMConfigure.getUmengZID(context);
            if (TextUtils.isEmpty(id)) {
                return "";
            }
            KeyValueStore.putString3(Base64Decoder.decode(new byte[] { }, 35), id);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return id;
    }
    /**
     * Returns the stored int, or 1 when it is absent.
     */
    public int getCountSetting() {
        return KeyValueStore.getInt2(Base64Decoder.decode(new byte[] { }, 9), 1);
    }
    /**
     * Falls back to EncodedStrings.DEFAULT_VALUE when nothing is stored.
     */
    public String getStoredChannel() {
        String data = KeyValueStore.getString2(NativeDecoder.decodeToString(new byte[] {  }, 202), "");
        return TextUtils.isEmpty(data) ?
                EncodedStrings.DEFAULT_VALUE : data;
    }
    /**
     * Returns false only when there is no connectivity service or no active network that reports
     * itself as available. If the check throws, it returns true.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Base64Decoder.decode(new byte[] {  }, 113));
            if (cm == null) {
                return false;
            }
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            return netWorkInfo != null && netWorkInfo.isAvailable();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugMessage(Base64Decoder.decode(new byte[] {  }, 110),
                    (Base64Decoder.decode(new byte[] {  }, 200) + e));
        }
        return true;
    }
}
