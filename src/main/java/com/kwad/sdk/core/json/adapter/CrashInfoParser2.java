/*
 * Converts a CrashModelInfo to and from a JSONObject. parseJson and toJson cast the generic model
 * and pass it to readFromJson or writeToJson. Every key name is built at call time by a
 * NativeDecoder or Base64Decoder call rather than written as a literal. Reading sets all eight
 * fields, with absent ints becoming 0 and absent or null strings becoming the empty string.
 * Writing emits only the fields that differ from those defaults, so a model left at defaults adds
 * no keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.model.CrashModelInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link CrashModelInfo} from and to JSON.
 */
public final class CrashInfoParser2 implements JsonConverter {
    /**
     * A null object returns at once and leaves every field as it was, so the model is neither
     * reset nor left half filled.
     */
    private static void readFromJson(CrashModelInfo crashModelInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value is not numeric, so 0 serves as the
        // "missing" value that writeToJson later skips.
        crashModelInfo.versionCode = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 189));
        crashModelInfo.versionName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 122));
        // optString renders a JSON null as the text "null". This check maps that to the empty
        // string, which also catches a real string value of "null". Every string field below
        // repeats the check.
        if (JSONObject.NULL.toString().equals(crashModelInfo.versionName)) {
            crashModelInfo.versionName = "";
        }
        crashModelInfo.sdkType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 233));
        crashModelInfo.appId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(crashModelInfo.appId)) {
            crashModelInfo.appId = "";
        }
        crashModelInfo.appVersion = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 90));
        if (JSONObject.NULL.toString().equals(crashModelInfo.appVersion)) {
            crashModelInfo.appVersion = "";
        }
        crashModelInfo.version = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 72));
        if (JSONObject.NULL.toString().equals(crashModelInfo.version)) {
            crashModelInfo.version = "";
        }
        crashModelInfo.sdkName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(crashModelInfo.sdkName)) {
            crashModelInfo.sdkName = "";
        }
        crashModelInfo.extraInfo = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(crashModelInfo.extraInfo)) {
            crashModelInfo.extraInfo = "";
        }
    }

    /**
     * Given an existing object, the fields are added into it and the same object is returned;
     * given null, a fresh object is filled instead.
     */
    private static JSONObject writeToJson(CrashModelInfo crashModelInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = crashModelInfo.versionCode;
        // Zero is left out. For example, versionCode 0 writes no key, while 12 writes 12. This
        // mirrors the 0 that optInt returns for an absent key.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 40), i);
        }
        String str = crashModelInfo.versionName;
        // Null and empty strings are both skipped, so a string key appears only when it carries
        // text; every string field below follows the same rule.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 163), crashModelInfo.versionName);
        }
        int i2 = crashModelInfo.sdkType;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 147), i2);
        }
        String str2 = crashModelInfo.appId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 9), crashModelInfo.appId);
        }
        String str3 = crashModelInfo.appVersion;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 14), crashModelInfo.appVersion);
        }
        String str4 = crashModelInfo.version;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 186), crashModelInfo.version);
        }
        String str5 = crashModelInfo.sdkName;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 220), crashModelInfo.sdkName);
        }
        String str6 = crashModelInfo.extraInfo;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 215), crashModelInfo.extraInfo);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model passed in is not a CrashModelInfo.
        readFromJson((CrashModelInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((CrashModelInfo) jsonModel, jSONObject);
    }
}
