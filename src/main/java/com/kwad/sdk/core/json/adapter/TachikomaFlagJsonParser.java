/*
 * Converts a TachikomaFlagInfo's boolean flag and int code to and from JSON for the JsonConverter
 * interface, taking keys from inline decoder calls. Only non-default values are written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.tachikoma.handler.TachikomaFlagHandler.TachikomaFlagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaFlagJsonParser implements JsonConverter {
    /**
     * A null object leaves both fields as they were.
     */
    private static void parseFields(TachikomaFlagInfo tachikomaFlagInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optBoolean yields false for a missing key, and optInt below yields 0.
            tachikomaFlagInfo.flag = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 127));
            tachikomaFlagInfo.code = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 93));
        }
    }

    /**
     * Fills the given object, or a new one when it is null, and returns it.
     */
    private static JSONObject buildJson(TachikomaFlagInfo tachikomaFlagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true flag is written because false is the default. For example, flag false with
        // code 5 produces a single key holding 5.
        if (tachikomaFlagInfo.flag) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 250), tachikomaFlagInfo.flag);
        }
        if (tachikomaFlagInfo.code != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 43), tachikomaFlagInfo.code);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((TachikomaFlagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when the model is not a TachikomaFlagInfo.
        return buildJson((TachikomaFlagInfo) jsonModel, jSONObject);
    }
}
