/*
 * Converts a package-info model to and from a JSONObject that carries one string field, the
 * package name. parseJson and toJson cast the generic model and pass it to the private static
 * helpers, which hold no state of their own.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class AppPackageInfoJsonParser
    implements JsonConverter {

    private static void parseFields(com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo packageInfo, JSONObject jSONObject) {
        // A null source returns early, so the model keeps its current package name.
        if (jSONObject == null) {
            return;
        }
        packageInfo.packageName = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 200));
        // JSONObject.NULL.toString() is the text "null", so a stored value with that text is
        // cleared to an empty string.
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    private static JSONObject toJsonObject(com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo packageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty name is left out, so it reads back as an empty string. A caller-supplied
        // object is filled in place and returned.
        if (packageInfo.packageName != null && !packageInfo.packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 217), packageInfo.packageName);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // A model of any other type makes this cast throw ClassCastException.
        parseFields((com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo) model, jSONObject);
    }
}
