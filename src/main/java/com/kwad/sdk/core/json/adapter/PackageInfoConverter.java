/*
 * Converts a PackageInfo2 model, holding an app name and a package name, to and from JSON. The
 * overrides cast the JsonModel and delegate to static helpers whose keys come from decoder calls.
 * An absent string reads as "", and an empty or null string is not written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.DownloadStatusHandler.PackageInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class PackageInfoConverter implements JsonConverter {
    /**
     * A null JSON returns early and keeps both names unchanged.
     */
    private static void readFromJson(PackageInfo2 packageInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        packageInfo2.appName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 140));
        // optString renders a JSON null as "null", so that text, and a real "null" value, is
        // turned back into "".
        if (JSONObject.NULL.toString().equals(packageInfo2.appName)) {
            packageInfo2.appName = "";
        }
        packageInfo2.packageName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 31));
        if (JSONObject.NULL.toString().equals(packageInfo2.packageName)) {
            packageInfo2.packageName = "";
        }
    }

    /**
     * Returns the given object, or a new one for null, after adding each name that is non-null and
     * non-empty. A null name therefore reads back as "", not null.
     */
    private static JSONObject writeToJson(PackageInfo2 packageInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (packageInfo2.appName != null && !packageInfo2.appName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 196), packageInfo2.appName);
        }
        if (packageInfo2.packageName != null && !packageInfo2.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 229), packageInfo2.packageName);
        }
        return jSONObject;
    }

    /**
     * Casting fails with ClassCastException unless the model is a PackageInfo2.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((PackageInfo2) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((PackageInfo2) jsonModel, jSONObject);
    }
}
