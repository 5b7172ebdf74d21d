/*
 * Converts a CrashMonitorInfo2 to and from a JSONObject through the JsonConverter methods, which
 * cast the model and delegate to readFromJson or writeToJson. All seven fields are strings. Each
 * key name comes from a NativeDecoder or Base64Decoder call rather than a literal. Reading turns
 * an absent or null value into the empty string. Writing emits a key only for fields holding
 * non-empty text, so an empty string and null are both written as an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo2;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link CrashMonitorInfo2} from and to JSON.
 */
public final class CrashMonitorInfoParser implements JsonConverter {
    /**
     * A null object leaves the model untouched and returns without error.
     */
    private static void readFromJson(CrashMonitorInfo2 crashMonitorInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        crashMonitorInfo2.appId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 86));
        // optString returns "" for an absent key but the text "null" for a JSON null. This line
        // folds the second case into the first, including a genuine "null" string. The same check
        // follows each field below.
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.appId)) {
            crashMonitorInfo2.appId = "";
        }
        crashMonitorInfo2.sdkVersion = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.sdkVersion)) {
            crashMonitorInfo2.sdkVersion = "";
        }
        crashMonitorInfo2.packageName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 151));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.packageName)) {
            crashMonitorInfo2.packageName = "";
        }
        crashMonitorInfo2.appVersion = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 155));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.appVersion)) {
            crashMonitorInfo2.appVersion = "";
        }
        crashMonitorInfo2.deviceModel = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.deviceModel)) {
            crashMonitorInfo2.deviceModel = "";
        }
        crashMonitorInfo2.osVersion = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.osVersion)) {
            crashMonitorInfo2.osVersion = "";
        }
        crashMonitorInfo2.message = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 211));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo2.message)) {
            crashMonitorInfo2.message = "";
        }
    }

    /**
     * A null target is replaced by a new object; otherwise fields are added to the caller's
     * object, which is also the return value.
     */
    private static JSONObject writeToJson(CrashMonitorInfo2 crashMonitorInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = crashMonitorInfo2.appId;
        // Null and empty values are skipped for all seven fields. For example, an appId of ""
        // contributes no key, while "abc" is written as "abc".
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 2), crashMonitorInfo2.appId);
        }
        String str2 = crashMonitorInfo2.sdkVersion;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 157), crashMonitorInfo2.sdkVersion);
        }
        String str3 = crashMonitorInfo2.packageName;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 44), crashMonitorInfo2.packageName);
        }
        String str4 = crashMonitorInfo2.appVersion;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 84), crashMonitorInfo2.appVersion);
        }
        String str5 = crashMonitorInfo2.deviceModel;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 211), crashMonitorInfo2.deviceModel);
        }
        String str6 = crashMonitorInfo2.osVersion;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 105), crashMonitorInfo2.osVersion);
        }
        String str7 = crashMonitorInfo2.message;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 84), crashMonitorInfo2.message);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type makes the cast throw ClassCastException.
        readFromJson((CrashMonitorInfo2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The result is the object passed in when it was non-null, or a newly created one.
        return writeToJson((CrashMonitorInfo2) jsonModel, jSONObject);
    }
}
