/*
 * Reads and writes the two int fields of a NumericConfig through a JSONObject. parseJson fills
 * both fields from the object and falls back to 0 when a key is missing or its value is not
 * numeric. toJson adds only the nonzero fields to the given object, or to a new one. The public
 * methods cast the JsonModel and hand off to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.module.core.config.model.NumericConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class NumericConfigJsonAdapter implements JsonConverter
{
    private static void parseNumericConfig(NumericConfig numericConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        numericConfig.primaryValue = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 240));
        numericConfig.secondaryValue = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 252));
    }

    private static JSONObject toNumericConfigJson(NumericConfig numericConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero value is skipped. For example, primaryValue 0 and secondaryValue 5 give an object
        // with one entry.
        if (numericConfig.primaryValue != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 235), numericConfig.primaryValue);
        }
        if (numericConfig.secondaryValue != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 197), numericConfig.secondaryValue);
        }
        return jSONObject;
    }

    /**
     * The cast fails with ClassCastException for any model that is not a NumericConfig.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseNumericConfig((NumericConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toNumericConfigJson((NumericConfig) jsonModel, jSONObject);
    }
}
