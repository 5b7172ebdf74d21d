/*
 * Persists a DailyTypedShowCount as JSON: a last-show timestamp plus separate counters for normal
 * and special shows. readFields copies the three values out with opt getters that give 0 for
 * missing keys. writeFields adds each value only when it is nonzero, into the caller's object or a
 * new one. Both public methods cast the generic model, so they accept only DailyTypedShowCount.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.ad.interstitial.counter.DailyTypedShowCount;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InterstitialConfigJsonParser implements JsonConverter {
    private static void readFields(DailyTypedShowCount dailyTypedShowCount, JSONObject json) {
        if (json != null) {
            // Values that are not numbers also fall back to 0, because optLong and optInt do not
            // throw.
            dailyTypedShowCount.lastShowTime = json.optLong(Base64Decoder.decode(new byte[0], 254));
            dailyTypedShowCount.normalShowCount = json.optInt(Base64Decoder.decode(new byte[0], 91));
            dailyTypedShowCount.specialShowCount = json.optInt(Base64Decoder.decode(new byte[0], 103));
        }
    }

    private static JSONObject writeFields(DailyTypedShowCount dailyTypedShowCount, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Each field is checked on its own. With lastShowTime 0, normalShowCount 2 and
        // specialShowCount 0, only the normal count is written.
        if (dailyTypedShowCount.lastShowTime != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 224), dailyTypedShowCount.lastShowTime);
        }
        if (dailyTypedShowCount.normalShowCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 167), dailyTypedShowCount.normalShowCount);
        }
        if (dailyTypedShowCount.specialShowCount != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 253), dailyTypedShowCount.specialShowCount);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((DailyTypedShowCount) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((DailyTypedShowCount) model, json);
    }
}
