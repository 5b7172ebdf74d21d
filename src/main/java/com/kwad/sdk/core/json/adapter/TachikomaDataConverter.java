/*
 * Moves the single string data of a TachikomaData between the model and a JSONObject. parseJson
 * and toJson cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaDataConverter implements JsonConverter {
    private static void readFields(TachikomaData tachikomaData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString returns "" when the key is missing and "null" for a JSON null; the next check
        // maps the latter to "".
        tachikomaData.data = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(tachikomaData.data)) {
            tachikomaData.data = "";
        }
    }

    private static JSONObject writeFields(TachikomaData tachikomaData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null or empty data adds no key; the caller's JSONObject, or a new one when it is null,
        // is returned either way.
        if (tachikomaData.data != null && !tachikomaData.data.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 180), tachikomaData.data);
        }
        return jsonObject;
    }

    /**
     * parseJson needs a TachikomaData; any other JsonModel fails the cast with ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((TachikomaData) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((TachikomaData) jsonModel, jsonObject);
    }
}
