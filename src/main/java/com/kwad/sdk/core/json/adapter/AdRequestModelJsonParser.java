/*
 * Maps an ad request model with three int fields and a long timestamp to and from JSON.
 * parseFields sets each field from optInt or optLong, which return 0 for a missing or non-numeric
 * key. writeFields puts only non-zero fields, so a zero count is absent from the output and reads
 * back as 0. Keys are built by decoder calls each time a method runs.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdRequestModelJsonParser implements JsonConverter {
    private static void parseFields(AdRequestModel adRequestModel, JSONObject json) {
        if (json == null) {
            return;
        }
        adRequestModel.adStyle = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 119));
        adRequestModel.taskType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 186));
        adRequestModel.count = json.optInt(Base64Decoder.decode(new byte[]{}, 148));
        // Read with optLong so that values beyond the int range keep all 64 bits.
        adRequestModel.timestamp = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 60));
    }

    /**
     * Returns the object it was given with entries added, or a new object when json is null.
     */
    private static JSONObject writeFields(AdRequestModel adRequestModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int adStyle = adRequestModel.adStyle;
        if (adStyle != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 25), adRequestModel.adStyle);
        }
        int taskType = adRequestModel.taskType;
        if (taskType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 12), adRequestModel.taskType);
        }
        int count = adRequestModel.count;
        if (count != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 81), adRequestModel.count);
        }
        long timestamp = adRequestModel.timestamp;
        // A negative timestamp is still written, because only exactly 0 is skipped.
        if (timestamp != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 246), adRequestModel.timestamp);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdRequestModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdRequestModel) model, json);
    }
}
