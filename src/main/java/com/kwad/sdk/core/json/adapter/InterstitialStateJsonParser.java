/*
 * Stores a DailyShowCount as JSON: a last-show time and one show count. parseJson fills both
 * fields from the JSON, using 0 for missing keys. toJson writes each field only if it is nonzero,
 * into the given object or a new one. The casts in both methods mean only DailyShowCount models
 * are accepted.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.ad.interstitial.counter.DailyShowCount;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InterstitialStateJsonParser implements JsonConverter {
    private static void readFields(DailyShowCount dailyShowCount, JSONObject json) {
        if (json != null) {
            // A null json leaves the counter as it was instead of resetting it to zero.
            dailyShowCount.lastShowTime = json.optLong(NativeDecoder.decodeToString(new byte[0], 198));
            dailyShowCount.showCount = json.optInt(NativeDecoder.decodeToString(new byte[0], 107));
        }
    }

    private static JSONObject writeFields(DailyShowCount dailyShowCount, JSONObject json) {
        // Returning the object that was passed in lets callers chain converters onto one
        // JSONObject.
        JSONObject result = json == null ? new JSONObject() : json;
        if (dailyShowCount.lastShowTime != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 234), dailyShowCount.lastShowTime);
        }
        if (dailyShowCount.showCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 31), dailyShowCount.showCount);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((DailyShowCount) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((DailyShowCount) model, json);
    }
}
