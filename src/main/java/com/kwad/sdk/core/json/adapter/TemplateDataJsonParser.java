/*
 * Converts template data made of two long timings and a string payload to and from JSON. The
 * timings are read with optLong, and the payload with optString, with JSON null mapped to an empty
 * string. Writing skips zero timings and null or empty payloads. parseJson and toJson only cast
 * the model to AdMatrixInfo.TemplateData, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TemplateDataJsonParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 when the key is missing or cannot be read as a number, which is the
        // same value writeFields leaves out.
        templateData.templateShowTime = json.optLong(Base64Decoder.decode(new byte[]{}, 148));
        templateData.templateDelayTime = json.optLong(Base64Decoder.decode(new byte[]{}, 206));
        templateData.data = json.optString(Base64Decoder.decode(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    /**
     * For example, a show time of 0, a delay of 500 and an empty payload write only the delay
     * entry, and parsing that back gives 0, 500 and "".
     */
    private static JSONObject writeFields(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long templateShowTime = templateData.templateShowTime;
        if (templateShowTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 98), templateData.templateShowTime);
        }
        long templateDelayTime = templateData.templateDelayTime;
        if (templateDelayTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 50), templateData.templateDelayTime);
        }
        String data = templateData.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 107), templateData.data);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.TemplateData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.TemplateData) model, json);
    }
}
