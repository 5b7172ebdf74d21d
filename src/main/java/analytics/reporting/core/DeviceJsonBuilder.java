/*
 * Assembles one flat JSON object that describes the device and app, pulling identifiers, network
 * details, locale values and stored settings from the DeviceInfo singleton and from DeviceProbe
 * static helpers. Every key name comes from a decode call, and every value is read at the moment
 * toJson runs, so nothing is cached between calls. DeviceInfo fields read directly, such as userId
 * or model, hold their defaults until DeviceInfo.refresh has run, while its getters query their
 * sources on each call. The builder holds no state beyond its lazily created singleton.
 */
package analytics.reporting.core;

import com.device.info.DeviceProbe;
import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;

import app.sdk.analytics.device.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class DeviceJsonBuilder {
    /**
     * Stays null until the first getInstance call creates the single instance.
     */
    private static DeviceJsonBuilder instance = null;

    private DeviceJsonBuilder() {
    }

    public static DeviceJsonBuilder getInstance() {
        if (instance == null) {
            instance = new DeviceJsonBuilder();
        }
        return instance;
    }

    /**
     * Builds a new object on each call, and the caller owns it. An exception part-way through
     * stops the remaining puts, so the returned object then holds only the entries added before
     * the failure.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();

        try {
            // JSONObject.put replaces an existing mapping, so if two decoded key names matched,
            // the later put would win. A null value removes the key instead of storing it.
            obj.put(Base64Decoder.decode(new byte[]{}, 77), DeviceInfo.getInstance().getHashedDeviceId());
            obj.put(Base64Decoder.decode(new byte[]{}, 254), DeviceInfo.getInstance().getCachedUserAgent());
            obj.put(Base64Decoder.decode(new byte[]{}, 74), DeviceInfo.getInstance().getDeviceHash());
            obj.put(NativeDecoder.decode(new byte[]{}, 1), DeviceInfo.getInstance().getCachedString());
            obj.put(NativeDecoder.decode(new byte[]{}, 142), DeviceInfo.getInstance().getUserId());
            // The orientation field holds its decoded default until refresh replaces it, and
            // refresh picks its value from the network type code.
            obj.put(Base64Decoder.decode(new byte[]{}, 204), DeviceInfo.getInstance().orientation);
            obj.put(Base64Decoder.decode(new byte[]{}, 247), DeviceInfo.getInstance().getBrand());
            obj.put(NativeDecoder.decode(new byte[]{}, 58), DeviceInfo.getInstance().deviceName);
            obj.put(Base64Decoder.decode(new byte[]{}, 163), DeviceInfo.getInstance().getNetworkType());
            obj.put(NativeDecoder.decode(new byte[]{}, 175), DeviceInfo.getInstance().sdkId);
            obj.put(Base64Decoder.decode(new byte[]{}, 142), DeviceInfo.getInstance().getStoredId());
            obj.put(Base64Decoder.decode(new byte[]{}, 167), DeviceInfo.getInstance().getUmengId());
            obj.put(Base64Decoder.decode(new byte[]{}, 68), DeviceInfo.getInstance().getLanguage());
            obj.put(NativeDecoder.decode(new byte[]{}, 213), DeviceInfo.getInstance().getSdkId());
            obj.put(NativeDecoder.decode(new byte[]{}, 107), DeviceInfo.getInstance().getUserAgent());
            obj.put(NativeDecoder.decode(new byte[]{}, 52), DeviceInfo.getInstance().userId);
            obj.put(NativeDecoder.decode(new byte[]{}, 74), DeviceInfo.getInstance().networkType);
            obj.put(NativeDecoder.decode(new byte[]{}, 72), DeviceInfo.getInstance().carrierName);
            obj.put(Base64Decoder.decode(new byte[]{}, 34), DeviceInfo.getInstance().manufacturer);
            // macAddress is written here and again under a different decoded key at the end, so
            // the same value appears twice in the output.
            obj.put(NativeDecoder.decode(new byte[]{}, 176), DeviceInfo.getInstance().macAddress);
            obj.put(Base64Decoder.decode(new byte[]{}, 20), DeviceInfo.getInstance().ipAddress);
            obj.put(Base64Decoder.decode(new byte[]{}, 199), DeviceInfo.getInstance().locale);
            // getIpAddress yields an int from DeviceProbe.getRootState, so this entry is numeric,
            // as are the getIntValue and versionCode entries.
            obj.put(NativeDecoder.decode(new byte[]{}, 211), DeviceInfo.getInstance().getIpAddress());
            obj.put(NativeDecoder.decode(new byte[]{}, 193), DeviceProbe.getCachedDeviceType());
            obj.put(Base64Decoder.decode(new byte[]{}, 81), DeviceProbe.getCachedTag());
            obj.put(Base64Decoder.decode(new byte[]{}, 96), DeviceInfo.getInstance().osVersion);
            obj.put(Base64Decoder.decode(new byte[]{}, 203), DeviceInfo.getInstance().brand);
            obj.put(Base64Decoder.decode(new byte[]{}, 213), DeviceInfo.getInstance().model);
            obj.put(Base64Decoder.decode(new byte[]{}, 23), DeviceInfo.getInstance().getAppName());
            obj.put(NativeDecoder.decode(new byte[]{}, 44), DeviceInfo.getInstance().getRegion());
            obj.put(NativeDecoder.decode(new byte[]{}, 18), DeviceInfo.getInstance().getCountry());
            obj.put(Base64Decoder.decode(new byte[]{}, 132), DeviceInfo.getInstance().getWifiSsid());
            obj.put(Base64Decoder.decode(new byte[]{}, 71), DeviceInfo.getInstance().getVersionCode());
            obj.put(NativeDecoder.decode(new byte[]{}, 32), DeviceInfo.getInstance().getStoredValue());
            obj.put(NativeDecoder.decode(new byte[]{}, 139), DeviceInfo.getInstance().getCarrierName());
            obj.put(NativeDecoder.decode(new byte[]{}, 194), DeviceInfo.getInstance().timeZone);
            obj.put(Base64Decoder.decode(new byte[]{}, 91), DeviceInfo.getInstance().getIntValue());
            obj.put(Base64Decoder.decode(new byte[]{}, 152), DeviceInfo.getInstance().versionCode);
            obj.put(NativeDecoder.decode(new byte[]{}, 247), DeviceInfo.getInstance().macAddress);

            // Nothing adds elements to this array here, so the output carries an empty array under
            // this key.
            JSONArray tagArray = new JSONArray();
            obj.put(NativeDecoder.decode(new byte[]{}, 53), tagArray);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Logs the error with its message appended. toJson still returns the partial object
            // instead of rethrowing.
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 62), NativeDecoder.decode(new byte[]{}, 50) + ex.getMessage());
        }

        return obj;
    }
}
