/*
 * Maps an AppPackageInfo to and from a JSONObject. parseJson and toJson only cast the model and
 * hand it to the private static readFromJson or writeToJson. Reading fills six string fields, two
 * int fields and one boolean. Writing puts back only fields that hold a non-default value, so
 * empty strings, zeros and false are left out. Each key comes from a decoder call made at its
 * point of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.scene.model.AppPackageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * model解析转换器
 *
 */
public final class AppPackageInfoConverter implements JsonConverter {
    /**
     * The cast throws ClassCastException when the model is not an AppPackageInfo; a null
     * JSONObject leaves the model untouched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AppPackageInfo) jsonModel, jSONObject);
    }

    /**
     * Returns the object passed in with fields added, or a new JSONObject when null is passed.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AppPackageInfo) jsonModel, jSONObject);
    }

    /**
     * optString gives "" for a missing key, and the checks below turn a JSON null or the text
     * "null" into "", so no string field is null after a parse.
     */
    private static void readFromJson(AppPackageInfo appPackageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appPackageInfo.appId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(appPackageInfo.appId)) {
            appPackageInfo.appId = "";
        }
        appPackageInfo.appName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(appPackageInfo.appName)) {
            appPackageInfo.appName = "";
        }
        appPackageInfo.appIconUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(appPackageInfo.appIconUrl)) {
            appPackageInfo.appIconUrl = "";
        }
        appPackageInfo.packageUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 124));
        if (JSONObject.NULL.toString().equals(appPackageInfo.packageUrl)) {
            appPackageInfo.packageUrl = "";
        }
        appPackageInfo.version = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(appPackageInfo.version)) {
            appPackageInfo.version = "";
        }
        appPackageInfo.appMd5 = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(appPackageInfo.appMd5)) {
            appPackageInfo.appMd5 = "";
        }
        // optInt yields 0 for a missing key or a value that cannot be read as a number, and
        // optBoolean yields false in the same cases; writeToJson omits exactly these defaults.
        appPackageInfo.loadType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 138));
        appPackageInfo.packageType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 223));
        appPackageInfo.autoInstall = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 165));
    }

    /**
     * A given object is changed in place, and entries it already holds under other keys stay.
     */
    private static JSONObject writeToJson(AppPackageInfo appPackageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty string is skipped: appId "" adds nothing, while appId "42" is put under
        // the first key.
        if (appPackageInfo.appId != null && !appPackageInfo.appId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 8), appPackageInfo.appId);
        }
        if (appPackageInfo.appName != null && !appPackageInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 20), appPackageInfo.appName);
        }
        if (appPackageInfo.appIconUrl != null && !appPackageInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 167), appPackageInfo.appIconUrl);
        }
        if (appPackageInfo.packageUrl != null && !appPackageInfo.packageUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 242), appPackageInfo.packageUrl);
        }
        if (appPackageInfo.version != null && !appPackageInfo.version.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 79), appPackageInfo.version);
        }
        if (appPackageInfo.appMd5 != null && !appPackageInfo.appMd5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 102), appPackageInfo.appMd5);
        }
        // Zero ints and a false autoInstall are omitted; on reading, an absent key yields the same
        // 0 or false.
        if (appPackageInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 133), appPackageInfo.loadType);
        }
        if (appPackageInfo.packageType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 241), appPackageInfo.packageType);
        }
        if (appPackageInfo.autoInstall) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 86), appPackageInfo.autoInstall);
        }
        return jSONObject;
    }
}
