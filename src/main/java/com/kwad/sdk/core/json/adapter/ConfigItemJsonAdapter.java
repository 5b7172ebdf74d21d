/*
 * Maps the two string fields of ConfigItemParams to and from JSON. Reading turns absent or null
 * values into empty strings, and writing skips null or empty values, so an empty string and a
 * missing key round-trip the same way.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.config.item.group.ConfigItemParams;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ConfigItemJsonAdapter implements JsonConverter {
    private static void readFields(ConfigItemParams configItemParams, JSONObject json) {
        if (json == null) {
            return;
        }
        configItemParams.firstValue = json.optString(NativeDecoder.decode(new byte[]{}, 153));
        // optString turns a JSON null into the text "null", and this comparison maps that back to
        // an empty string; a real string "null" is emptied too.
        if (JSONObject.NULL.toString().equals(configItemParams.firstValue)) {
            configItemParams.firstValue = "";
        }
        configItemParams.secondValue = json.optString(Base64Decoder.decode(new byte[]{}, 61));
        if (JSONObject.NULL.toString().equals(configItemParams.secondValue)) {
            configItemParams.secondValue = "";
        }
    }

    private static JSONObject writeFields(ConfigItemParams configItemParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String firstValue = configItemParams.firstValue;
        // Both null and "" count as unset, so no key is written for them and a caller-supplied
        // object keeps whatever it already held under that key.
        if (firstValue != null && !firstValue.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 115), configItemParams.firstValue);
        }
        String secondValue = configItemParams.secondValue;
        if (secondValue != null && !secondValue.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 223), configItemParams.secondValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ConfigItemParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ConfigItemParams) jsonModel, json);
    }
}
