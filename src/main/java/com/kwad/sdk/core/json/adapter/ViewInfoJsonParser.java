/*
 * Converts the one int of a TachikomaViewState to and from a JSONObject; parseJson and toJson cast
 * the model and call stateless static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaViewState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ViewInfoJsonParser implements JsonConverter {
    /**
     * A null object keeps the current intValue; a missing or non-numeric value sets it to 0.
     */
    private static void readFromJson(TachikomaViewState tachikomaViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaViewState.intValue = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 49));
    }

    /**
     * A zero intValue adds no key, so toJson on a default state returns the given object unchanged
     * or a new empty one.
     */
    private static JSONObject writeToJson(TachikomaViewState tachikomaViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaViewState.intValue != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 180), tachikomaViewState.intValue);
        }
        return jSONObject;
    }

    /**
     * Passing a model of another type fails with ClassCastException at the cast.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaViewState) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaViewState) jsonModel, jSONObject);
    }
}
