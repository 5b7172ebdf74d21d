/*
 * Converts the single int value of a JS handler parameter to and from JSON, with parseJson and
 * toJson casting the model and delegating to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.jshandler.JsParamHandler.JsHandlerParam;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class JsHandlerParamJsonParser implements JsonConverter {
    private static void parseFields(JsHandlerParam jsHandlerParam, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing or non-numeric input gives 0, the same value writeFields leaves out, so an
        // absent key and a zero value mean the same thing.
        jsHandlerParam.value = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 254));
    }

    /**
     * Creates a JSONObject when none is passed and returns the object it filled.
     */
    private static JSONObject writeFields(JsHandlerParam jsHandlerParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int value = jsHandlerParam.value;
        if (value != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 150), jsHandlerParam.value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsHandlerParam) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((JsHandlerParam) model, json);
    }
}
