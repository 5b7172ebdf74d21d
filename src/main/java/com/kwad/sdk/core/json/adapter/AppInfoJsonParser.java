/*
 * Maps an AppInfo to and from a JSONObject for the JsonConverter interface. parseJson reads text
 * with optString and numbers with optInt or optLong, then stores them on the AppInfo. toJson
 * writes back only the fields that are non-empty or non-zero. Keys come from inline decoder calls,
 * one for each read and one for each write.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.AppStatusHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AppInfoJsonParser implements JsonConverter {
    /**
     * A null object is ignored and the AppInfo keeps its fields. Otherwise every field listed here
     * is overwritten, and absent keys give "" or 0.
     */
    private static void parseFields(AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            appInfo.appName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 172));
            // Clears the "null" text that optString yields for a JSON null, so a null app name
            // ends up as "", the same as a missing one.
            if (JSONObject.NULL.toString().equals(appInfo.appName)) {
                appInfo.appName = "";
            }
            appInfo.pkgName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 88));
            if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
                appInfo.pkgName = "";
            }
            appInfo.version = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 15));
            if (JSONObject.NULL.toString().equals(appInfo.version)) {
                appInfo.version = "";
            }
            // versionCode is read as an int and packageSize as a long, and a missing value reads
            // as 0 for either.
            appInfo.versionCode = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 200));
            appInfo.packageSize = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 74));
            appInfo.md5 = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 64));
            if (JSONObject.NULL.toString().equals(appInfo.md5)) {
                appInfo.md5 = "";
            }
            appInfo.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 88));
            if (JSONObject.NULL.toString().equals(appInfo.url)) {
                appInfo.url = "";
            }
            appInfo.icon = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 124));
            if (JSONObject.NULL.toString().equals(appInfo.icon)) {
                appInfo.icon = "";
            }
            appInfo.description = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 162));
            if (JSONObject.NULL.toString().equals(appInfo.description)) {
                appInfo.description = "";
            }
        }
    }

    /**
     * Writes into the caller's object when one is given, and creates a new one when the argument
     * is null. Either way, the returned reference is that object.
     */
    private static JSONObject buildJson(AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, appName "Demo" with pkgName null puts a key for the name and none for the
        // package.
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 19), appInfo.appName);
        }
        if (!(appInfo.pkgName == null || appInfo.pkgName.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 107), appInfo.pkgName);
        }
        if (!(appInfo.version == null || appInfo.version.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 17), appInfo.version);
        }
        // A versionCode of 0 counts as unset and is left out, as is a packageSize of 0 below.
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 235), appInfo.versionCode);
        }
        if (appInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 211), appInfo.packageSize);
        }
        if (!(appInfo.md5 == null || appInfo.md5.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 64), appInfo.md5);
        }
        if (!(appInfo.url == null || appInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 153), appInfo.url);
        }
        if (!(appInfo.icon == null || appInfo.icon.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 105), appInfo.icon);
        }
        if (!(appInfo.description == null || appInfo.description.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 243), appInfo.description);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if the model is not an AppInfo.
        parseFields((AppInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AppInfo) jsonModel, jSONObject);
    }
}
