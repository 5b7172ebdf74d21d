/*
 * Reads and writes two int fields of an AdStyleInfo, adStyle and extraValue, from and to a
 * JSONObject. parseJson and toJson cast the JsonModel and call the private static pair, so the
 * caller must supply an AdStyleInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdStyleJsonParser implements JsonConverter {
    private static void fillModel(com.kwad.components.core.page.model.AdStyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, so absent fields become 0.
        styleInfo.adStyle = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 148));
        styleInfo.extraValue = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 16));
    }

    /**
     * Adds entries to the given object, or to a fresh one if json is null, and returns it.
     */
    private static JSONObject toJson(com.kwad.components.core.page.model.AdStyleInfo styleInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Zero counts as unset: for example adStyle 0 and extraValue 3 produce an object holding
        // only the extraValue entry.
        if (styleInfo.adStyle != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 117), styleInfo.adStyle);
        }
        if (styleInfo.extraValue != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 111), styleInfo.extraValue);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((com.kwad.components.core.page.model.AdStyleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.page.model.AdStyleInfo) model, json);
    }
}
