/*
 * Converts a JsCallResult, an int status and a string error message, to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to the static helpers below.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsResultHandler.JsCallResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

/**
 * model解析转换器
 *
 */
public final class JsResultConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((JsCallResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((JsCallResult) jsonModel, jSONObject);
    }

    /**
     * A null object leaves status and errorMsg as they were.
     */
    private static void readFromJson(JsCallResult jsCallResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Status becomes 0 when its key is absent or not numeric. A missing message reads as "",
        // and a JSON null or "null" message is also mapped to "".
        jsCallResult.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 251));
        jsCallResult.errorMsg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 91));
        if (JSONObject.NULL.toString().equals(jsCallResult.errorMsg)) {
            jsCallResult.errorMsg = "";
        }
    }

    private static JSONObject writeToJson(JsCallResult jsCallResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 and a null or empty errorMsg are not written, so a default result yields
        // an empty object.
        if (jsCallResult.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 46), jsCallResult.status);
        }
        if (jsCallResult.errorMsg != null && !jsCallResult.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 219), jsCallResult.errorMsg);
        }
        return jSONObject;
    }
}
