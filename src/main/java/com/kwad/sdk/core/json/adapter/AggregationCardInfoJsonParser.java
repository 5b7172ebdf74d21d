/*
 * Reads and writes the timing settings of AdMatrixInfo.AggregationCardInfo, which are two int
 * fields and one long interval. Unlike the int fields, the interval falls back to a value taken
 * from a decoded string when its key is missing. It is also written on every output, even when it
 * is zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class AggregationCardInfoJsonParser
        implements JsonConverter {
    private static void parseAggregationCardInfo(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric ints become 0 through optInt.
        aggregationCardInfo.changeTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 190));
        aggregationCardInfo.maxTimesPerDay = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 60));
        // The fallback for intervalTime comes from parsing a decoded string with new Long, which
        // throws NumberFormatException if that string is not a valid long. The fallback is built
        // on every call, even when the key is present.
        aggregationCardInfo.intervalTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 71), new Long(StringDecoder.decodeString(new byte[]{}, 31)).longValue());
    }

    private static JSONObject buildAggregationCardInfo(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero ints are omitted, so on reading they count as missing and come back as 0.
        if (aggregationCardInfo.changeTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 119), aggregationCardInfo.changeTime);
        }
        if (aggregationCardInfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 216), aggregationCardInfo.maxTimesPerDay);
        }
        // intervalTime has no zero check, so it appears in every output object and a stored 0 is
        // kept rather than replaced by the missing-key fallback.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 92), aggregationCardInfo.intervalTime);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAggregationCardInfo((AdMatrixInfo.AggregationCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAggregationCardInfo((AdMatrixInfo.AggregationCardInfo) jsonModel, jSONObject);
    }

}
