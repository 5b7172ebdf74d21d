/*
 * Copies the fields of an AppDownloadInfo to and from an org.json JSONObject. parseJson and toJson
 * are the JsonConverter entry points: each casts the model and hands it to a private static
 * helper, so the class keeps no state and one instance can serve any number of calls. Each key is
 * produced by a decoder call at the point of use. Reading assigns every listed field a value or a
 * default, while writing emits only the fields that differ from their default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppDownloadHandler.AppDownloadInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AppInfoJsonParser3 implements JsonConverter {
    /**
     * Reassigns the listed fields in order. A field whose key is absent gets the opt default (0,
     * "" or false) rather than keeping its earlier value, so parsing into a reused object resets
     * it. A null object returns at once and leaves every field as it was.
     */
    private static void readFromJson(AppDownloadInfo appDownloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt also yields 0 when the value cannot be read as a number, so a malformed type
        // looks the same as a missing one.
        appDownloadInfo.type = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 100));
        appDownloadInfo.appName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 193));
        // optString renders a JSON null as the text of JSONObject.NULL, which is "null", and this
        // check maps it to "". A real value spelled n-u-l-l is emptied the same way. The same
        // check follows each string field below.
        if (jSONObject.NULL.toString().equals(appDownloadInfo.appName)) {
            appDownloadInfo.appName = "";
        }
        appDownloadInfo.pkgName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 65));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.pkgName)) {
            appDownloadInfo.pkgName = "";
        }
        appDownloadInfo.version = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 164));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.version)) {
            appDownloadInfo.version = "";
        }
        // No null check is needed for the int fields, because optInt returns 0 for a JSON null or
        // a missing key.
        appDownloadInfo.versionCode = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 159));
        appDownloadInfo.intValue1 = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 191));
        appDownloadInfo.md5 = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 26));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.md5)) {
            appDownloadInfo.md5 = "";
        }
        appDownloadInfo.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 141));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.url)) {
            appDownloadInfo.url = "";
        }
        appDownloadInfo.stringValue1 = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 7));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.stringValue1)) {
            appDownloadInfo.stringValue1 = "";
        }
        appDownloadInfo.icon = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 85));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.icon)) {
            appDownloadInfo.icon = "";
        }
        appDownloadInfo.stringValue2 = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 139));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.stringValue2)) {
            appDownloadInfo.stringValue2 = "";
        }
        appDownloadInfo.appId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 154));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.appId)) {
            appDownloadInfo.appId = "";
        }
        appDownloadInfo.stringValue3 = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 234));
        if (jSONObject.NULL.toString().equals(appDownloadInfo.stringValue3)) {
            appDownloadInfo.stringValue3 = "";
        }
        // Any missing value or one that is not a boolean gives false.
        appDownloadInfo.boolValue1 = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 61));
        appDownloadInfo.boolValue2 = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 112));
        appDownloadInfo.boolValue3 = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 15));
    }

    /**
     * When the caller passes an object, this writes into it, so keys already present stay unless
     * overwritten; a new object is created only for null. The returned object is the one written
     * to. A model with all zeros, null or empty strings and false flags adds no keys.
     */
    private static JSONObject writeToJson(AppDownloadInfo appDownloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 0 is treated as unset and left out, e.g. type 3 adds a key and type 0 adds
        // none.
        if (appDownloadInfo.type != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 177), appDownloadInfo.type);
        }
        // Null and empty strings are both skipped. Because readFromJson maps a JSON null to "", a
        // field that arrived as null is omitted here rather than written as an empty string.
        if (appDownloadInfo.appName != null && !appDownloadInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 64), appDownloadInfo.appName);
        }
        if (appDownloadInfo.pkgName != null && !appDownloadInfo.pkgName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 231), appDownloadInfo.pkgName);
        }
        if (appDownloadInfo.version != null && !appDownloadInfo.version.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 19), appDownloadInfo.version);
        }
        if (appDownloadInfo.versionCode != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 37), appDownloadInfo.versionCode);
        }
        if (appDownloadInfo.intValue1 != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 214), appDownloadInfo.intValue1);
        }
        if (appDownloadInfo.md5 != null && !appDownloadInfo.md5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 111), appDownloadInfo.md5);
        }
        if (appDownloadInfo.url != null && !appDownloadInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 82), appDownloadInfo.url);
        }
        if (appDownloadInfo.stringValue1 != null && !appDownloadInfo.stringValue1.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 21), appDownloadInfo.stringValue1);
        }
        if (appDownloadInfo.icon != null && !appDownloadInfo.icon.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 157), appDownloadInfo.icon);
        }
        if (appDownloadInfo.stringValue2 != null && !appDownloadInfo.stringValue2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 123), appDownloadInfo.stringValue2);
        }
        if (appDownloadInfo.appId != null && !appDownloadInfo.appId.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 120), appDownloadInfo.appId);
        }
        if (appDownloadInfo.stringValue3 != null && !appDownloadInfo.stringValue3.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 58), appDownloadInfo.stringValue3);
        }
        // Flags are written only when true; false leaves the key out.
        if (appDownloadInfo.boolValue1) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 185), appDownloadInfo.boolValue1);
        }
        if (appDownloadInfo.boolValue2) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 150), appDownloadInfo.boolValue2);
        }
        if (appDownloadInfo.boolValue3) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 3), appDownloadInfo.boolValue3);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any JsonModel that is not an AppDownloadInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AppDownloadInfo) jsonModel, jSONObject);
    }

    /**
     * Returns the result of writeToJson, which is the passed-in object whenever that is non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AppDownloadInfo) jsonModel, jSONObject);
    }
}
