/*
 * Converts an InterstitialRealTimeInfo to and from JSON: two long values and a material URL
 * string. On read, a null, missing or empty URL becomes an empty string. On write, zero longs and
 * null or empty URLs are left out of the result object.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoJsonParser implements JsonConverter {
    private static void readFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject json) {
        if (json != null) {
            interstitialRealTimeInfo.renderType = json.optLong(Base64Decoder.decode(new byte[0], 228));
            interstitialRealTimeInfo.monitorIndex = json.optLong(NativeDecoder.decodeToString(new byte[0], 154));
            // A missing key already gives an empty string from optString, so only the "null" text
            // needs the extra check below.
            interstitialRealTimeInfo.materialUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 208));
            // optString turns a JSON null into the text "null"
            if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
                // This also clears a real string value of "null", because here it cannot be told
                // apart from a JSON null.
                interstitialRealTimeInfo.materialUrl = "";
            }
        }
    }

    private static JSONObject writeFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // renderType and monitorIndex are longs, and zero counts as unset, so zero is not written.
        if (interstitialRealTimeInfo.renderType != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 94), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 127), interstitialRealTimeInfo.monitorIndex);
        }
        String materialUrl = interstitialRealTimeInfo.materialUrl;
        // Null and "" are skipped alike; a URL of only whitespace is still written.
        if (!(materialUrl == null || materialUrl.equals(""))) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 12), interstitialRealTimeInfo.materialUrl);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((InterstitialRealTimeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((InterstitialRealTimeInfo) model, json);
    }
}
