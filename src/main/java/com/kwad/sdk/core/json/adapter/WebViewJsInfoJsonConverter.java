/*
 * Converts a JsCallHandler.JsCallData, made of three strings named action, data and callback, to
 * and from JSON. Each string is read with optString and normalized so that a missing key or a JSON
 * null yields an empty string. Each is written only when it is non-null and non-empty. As a
 * result, null and empty fields look the same after a round trip: both come back as "". The public
 * methods cast the JsonModel and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class WebViewJsInfoJsonConverter implements JsonConverter {
    private static void readFields(com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallData jsCallData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for a missing key and the text "null" for JSON null. The check
        // below folds the second case into the first.
        jsCallData.action = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(jsCallData.action)) {
            jsCallData.action = "";
        }
        // If the value is a nested object or a number, optString returns its JSON text, so data
        // can hold a serialized payload as a string.
        jsCallData.data = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(jsCallData.data)) {
            jsCallData.data = "";
        }
        jsCallData.callback = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(jsCallData.callback)) {
            jsCallData.callback = "";
        }
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallData jsCallData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping empty values keeps their keys out of the output, and readers restore them as
        // "".
        String str = jsCallData.action;
        if (str != null && !str.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 6), jsCallData.action);
        }
        String str2 = jsCallData.data;
        if (str2 != null && !str2.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 30), jsCallData.data);
        }
        // callback follows the same rule. With callback null and action "x", only the action key
        // is written.
        String str3 = jsCallData.callback;
        if (str3 != null && !str3.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 167), jsCallData.callback);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallData) jsonModel, jSONObject);
    }
}
