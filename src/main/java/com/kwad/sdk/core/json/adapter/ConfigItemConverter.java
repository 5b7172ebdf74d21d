/*
 * Converts an AdConfigItem pair of ints to and from JSON, casting the generic JsonModel and
 * delegating to private static helpers whose keys come from decoder calls. Reading falls back to
 * decoded defaults, and writing always emits both values.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.config.item.IntPairConfigItem.AdConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ConfigItemConverter implements JsonConverter {
    private static void readFromJson(AdConfigItem adConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback for an absent key is a decoded string parsed by new Integer; this parse
        // runs on every call, even when the key is present, and throws NumberFormatException if
        // the string is not an integer.
        adConfigItem.firstValue = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 143), new Integer(NativeDecoder.decodeToString(new byte[]{}, 2)).intValue());
        adConfigItem.secondValue = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 243), new Integer(NativeDecoder.decodeToString(new byte[]{}, 131)).intValue());
    }

    private static JSONObject writeToJson(AdConfigItem adConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both values are written even when zero, so a reader using the optInt fallbacks gets the
        // stored value back rather than the fallback.
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 246), adConfigItem.firstValue);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 234), adConfigItem.secondValue);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdConfigItem) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdConfigItem) jsonModel, jSONObject);
    }
}
