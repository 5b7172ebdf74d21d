/*
 * Converts the single int of a TachikomaIntHolder to and from a JSONObject through JsonConverter's
 * parseJson and toJson, which cast the model and call static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaIntHolder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class IntValueJsonParser implements JsonConverter {
    /**
     * A null object leaves intValue untouched. When the key is absent or not numeric, optInt
     * returns the fallback instead of 0. Building that fallback with new Integer(String) runs on
     * every non-null call and throws NumberFormatException if the decoded text is not an integer.
     */
    private static void readFromJson(TachikomaIntHolder tachikomaIntHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // the fallback value is parsed from an encoded string
        tachikomaIntHolder.intValue = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 43), new Integer(Base64Decoder.decode(new byte[]{}, 115)).intValue());
    }

    /**
     * Unlike the other converters here, this writes intValue even when it is 0, so the key is
     * always present in the result.
     */
    private static JSONObject writeToJson(TachikomaIntHolder tachikomaIntHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 22), tachikomaIntHolder.intValue);
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for a model of any other type.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaIntHolder) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaIntHolder) jsonModel, jSONObject);
    }
}
