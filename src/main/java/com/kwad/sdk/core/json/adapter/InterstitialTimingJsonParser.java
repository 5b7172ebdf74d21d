/*
 * Reads and writes a DailyImpressionCount as JSON: the time of the last show and how many shows
 * were counted. It follows the same pattern as the DailyShowCount converter: opt getters give 0
 * for absent keys on read, and zero values are left out on write. Both public methods cast the
 * generic model to DailyImpressionCount.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.ad.interstitial.impression.DailyImpressionCount;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InterstitialTimingJsonParser implements JsonConverter {
    private static void readFields(DailyImpressionCount dailyImpressionCount, JSONObject json) {
        if (json != null) {
            dailyImpressionCount.lastShowTime = json.optLong(Base64Decoder.decode(new byte[0], 130));
            // optInt truncates a fractional number and returns 0 for non-numeric text, so a
            // malformed count reads as 0.
            dailyImpressionCount.showCount = json.optInt(NativeDecoder.decodeToString(new byte[0], 149));
        }
    }

    private static JSONObject writeFields(DailyImpressionCount dailyImpressionCount, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // A counter with both fields at 0 produces an empty new object, or leaves a passed-in
        // object unchanged.
        if (dailyImpressionCount.lastShowTime != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 136), dailyImpressionCount.lastShowTime);
        }
        if (dailyImpressionCount.showCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 215), dailyImpressionCount.showCount);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((DailyImpressionCount) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((DailyImpressionCount) model, json);
    }
}
