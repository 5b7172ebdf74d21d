/*
 * Maps three int counters of a CountInfo, firstCount, secondCount and thirdCount, to and from a
 * JSONObject. Each JsonConverter method casts its JsonModel to CountInfo and delegates to the
 * private static helper with the same role.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CountPairJsonParser implements JsonConverter {
    private static void fillModel(com.kwad.sdk.utils.model.CountInfo countInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each optInt falls back to 0 when its key is missing or not a number.
        countInfo.firstCount = json.optInt(Base64Decoder.decode(new byte[]{}, 98));
        countInfo.secondCount = json.optInt(Base64Decoder.decode(new byte[]{}, 12));
        countInfo.thirdCount = json.optInt(Base64Decoder.decode(new byte[]{}, 2));
    }

    /**
     * Entries go into the passed object if there is one, or else into a new one, which is
     * returned.
     */
    private static JSONObject toJson(com.kwad.sdk.utils.model.CountInfo countInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Each counter is written only when it is nonzero; with counts 5, 0 and 2 the output gets
        // two entries and the second key is left out.
        if (countInfo.firstCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 116), countInfo.firstCount);
        }
        if (countInfo.secondCount != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 25), countInfo.secondCount);
        }
        if (countInfo.thirdCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 226), countInfo.thirdCount);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((com.kwad.sdk.utils.model.CountInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.utils.model.CountInfo) model, json);
    }
}
