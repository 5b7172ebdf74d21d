/*
 * Converts a JsBridgeModel.RequestInfo, which holds a url, a method and a params string, to and
 * from JSON. parseJson and toJson cast the JsonModel and delegate to the private read and write
 * helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.JsBridgeModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RequestInfoJsonParser implements JsonConverter{
   
    /**
     * Returns without changes on null input. Each missing key reads as "" because optString falls
     * back to the empty string.
     */
    private static void readFromJson(JsBridgeModel.RequestInfo requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        requestInfo.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 102));
        // A JSON null comes back from optString as the text "null", and mapping it to "" keeps the
        // three fields consistent. For example, {"url":null} leaves url empty, and so does the
        // literal string "null".
        if (JSONObject.NULL.toString().equals(requestInfo.url)) {
            requestInfo.url = "";
        }
        requestInfo.method = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(requestInfo.method)) {
            requestInfo.method = "";
        }
        requestInfo.params = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(requestInfo.params)) {
            requestInfo.params = "";
        }
    }

    /**
     * Only non-null, non-empty strings are written, so an empty field produces no key and a
     * missing key reads as "" again. The supplied object is filled and returned, or a new one when
     * it is null.
     */
    private static JSONObject writeToJson(JsBridgeModel.RequestInfo requestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (requestInfo.url != null && !requestInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 189), requestInfo.url);
        }
        if (requestInfo.method != null && !requestInfo.method.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 45), requestInfo.method);
        }
        if (requestInfo.params != null && !requestInfo.params.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 96), requestInfo.params);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((JsBridgeModel.RequestInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((JsBridgeModel.RequestInfo) jsonModel, jSONObject);
    }
}
