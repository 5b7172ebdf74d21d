/*
 * Reads and writes the single int count of a TachikomaCountInfo as JSON for the JsonConverter
 * interface, taking the key from an inline decoder call.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.tachikoma.data.TachikomaCountInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaCountJsonParser implements JsonConverter {
    /**
     * A null object leaves count unchanged, while a missing entry sets it to 0.
     */
    private static void parseFields(TachikomaCountInfo tachikomaCountInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            tachikomaCountInfo.count = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 91));
        }
    }

    /**
     * Returns the given object, or a new one when it is null, with count added only when non-zero.
     * For example, a count of 0 gives an object with no count key.
     */
    private static JSONObject buildJson(TachikomaCountInfo tachikomaCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaCountInfo.count != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 75), tachikomaCountInfo.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any other model type.
        parseFields((TachikomaCountInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((TachikomaCountInfo) jsonModel, jSONObject);
    }
}
