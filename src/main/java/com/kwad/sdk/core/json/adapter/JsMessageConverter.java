/*
 * Maps a JsMessageParams to and from JSON through its single string field, message. Parsing reads
 * the string and turns the text "null" into an empty string. Building leaves the field out when it
 * is null or empty, so an empty message produces no key. The overrides cast the JsonModel and
 * delegate to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.message.JsMessageParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class JsMessageConverter implements JsonConverter {
    //解析
    private static void fillJsMessage(JsMessageParams jsMessageParams, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        jsMessageParams.message = jsonobject.optString(Base64Decoder.decode(new byte[]{}, 143));
        // optString renders a JSON null (or the literal text "null") as "null", and an absent key
        // already gives "", so this keeps the field free of that text.
        if (JSONObject.NULL.toString().equals(jsMessageParams.message)) {
            jsMessageParams.message = "";
        }
    }

    //生成
    private static JSONObject buildJsMessageJson(JsMessageParams jsMessageParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The null check comes before equals so an unset message is skipped rather than throwing.
        if (jsMessageParams.message != null && !jsMessageParams.message.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 247), jsMessageParams.message);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillJsMessage((JsMessageParams) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJsMessageJson((JsMessageParams) jsonModel, jsonObject);
    }
}
