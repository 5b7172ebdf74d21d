/*
 * Converts an AdSessionInfo to and from a JSONObject through JsonConverter. parseJson casts the
 * model and copies a long time value and an int count out of the JSON, and toJson writes those two
 * fields into a supplied or new object. Each key name is produced by a decoder call at the point
 * of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.ad.session.model.AdSessionInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdSessionJsonParser implements JsonConverter {
    /**
     * A null json leaves both fields as they were; absent keys give the optLong/optInt default of
     * 0.
     */
    private static void readFields(AdSessionInfo adSessionInfo, JSONObject json) {
        if (json != null) {
            adSessionInfo.lastShowTime = json.optLong(Base64Decoder.decode(new byte[0], 27));
            adSessionInfo.count = json.optInt(Base64Decoder.decode(new byte[0], 65));
        }
    }

    private static JSONObject writeFields(AdSessionInfo adSessionInfo, JSONObject json) {
        // Writing into the caller's object lets several converters fill one JSONObject; null
        // starts a new one.
        JSONObject result = json == null ? new JSONObject() : json;
        // Zero values are not written, so a session with both fields at 0 adds nothing to the
        // result.
        if (adSessionInfo.lastShowTime != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 57), adSessionInfo.lastShowTime);
        }
        if (adSessionInfo.count != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 75), adSessionInfo.count);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdSessionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdSessionInfo) model, json);
    }
}
