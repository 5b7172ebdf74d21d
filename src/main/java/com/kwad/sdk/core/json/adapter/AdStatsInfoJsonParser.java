/*
 * Reads and writes the count and timestamp fields of AdStatsInfo as JSON, with the converter
 * methods casting the generic model and delegating to static typed helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.stats.AdStatsInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AdStatsInfoJsonParser implements JsonConverter {
    
    private static void parseJson(AdStatsInfo adStatsInfo, JSONObject jsonObject) {
        // On a null source the existing count and timestamp are kept.
        if (jsonObject == null) {
            return;
        }

        adStatsInfo.count = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 131));
        // optLong keeps the full 64-bit value, and an absent or unreadable value gives 0.
        adStatsInfo.timestamp = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 147));
    }

    private static JSONObject toJson(AdStatsInfo adStatsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        int i = adStatsInfo.count;
        // Zero values are skipped on output; for example, count 0 and timestamp 5 add only the
        // timestamp entry to the target.
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 85), i);
        }
        long j = adStatsInfo.timestamp;
        if (j != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 246), j);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model of any other JsonModel type fails this cast with ClassCastException.
        parseJson((AdStatsInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStatsInfo) jsonModel, jsonObject);
    }
}
