/*
 * Carries one string field, value, of a TachikomaStringData between the model and a JSONObject.
 * Reading turns a missing key into an empty string through optString, and writing skips a null or
 * empty value. The JsonConverter overrides cast the model and forward to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaStringJsonParser implements JsonConverter {
    private static void fillModel(com.kwad.components.core.webview.tachikoma.model.TachikomaStringData stringData, JSONObject json) {
        if (json == null){
            return;
        }

        stringData.value = json.optString(Base64Decoder.decode(new byte[]{}, 200));
        // optString returns a JSON null as the text "null"; resetting it to an empty string keeps
        // that literal out of the model.
        if (JSONObject.NULL.toString().equals(stringData.value)) {
            stringData.value = "";
        }

    }

    /**
     * Writes into the caller's object, and creates one only if json is null.
     */
    private static JSONObject toJson(com.kwad.components.core.webview.tachikoma.model.TachikomaStringData stringData, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        String value = stringData.value;
        // Checking for null first keeps equals from being called on a null reference.
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 240), stringData.value);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((com.kwad.components.core.webview.tachikoma.model.TachikomaStringData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.tachikoma.model.TachikomaStringData) model, json);
    }
}
