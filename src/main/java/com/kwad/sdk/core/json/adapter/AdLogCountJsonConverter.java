/*
 * Maps an AdLogCountInfo to and from a JSONObject through four fields: a flag, a maximum count, an
 * interval and a threshold. parseJson and toJson cast the generic JsonModel and delegate to the
 * private readFields and writeFields, so any other model type fails with ClassCastException. Each
 * key and each numeric default comes from a NativeDecoder or Base64Decoder call made at run time.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdLogCountJsonConverter implements JsonConverter {
    /**
     * A null object returns at once and leaves the model untouched. Otherwise a missing flag reads
     * as false, and the other three fall back to defaults parsed from decoded strings.
     */
    private static void readFields(com.kwad.sdk.core.adlog.stats.AdLogCountInfo adLogCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogCountInfo.enabled = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 60));
        // The default is built and parsed on every call, even when the key is present. If the
        // decoded text is not numeric, new Integer throws NumberFormatException here.
        adLogCountInfo.maxCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 241), new Integer(NativeDecoder.decodeToString(new byte[]{}, 35)).intValue());
        adLogCountInfo.interval = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 159), new Long(Base64Decoder.decode(new byte[]{}, 202)).longValue());
        adLogCountInfo.threshold = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 228), new Integer(NativeDecoder.decodeToString(new byte[]{}, 138)).intValue());
    }

    private static JSONObject writeFields(com.kwad.sdk.core.adlog.stats.AdLogCountInfo adLogCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. optBoolean reads an absent flag as false, so false still survives
        // a round trip.
        if (adLogCountInfo.enabled) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 17), adLogCountInfo.enabled);
        }
        // The three numbers are written even when zero. Otherwise the reader would replace a
        // stored 0 with the decoded default.
        JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 109), adLogCountInfo.maxCount);
        JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 233), adLogCountInfo.interval);
        JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 196), adLogCountInfo.threshold);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.core.adlog.stats.AdLogCountInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.adlog.stats.AdLogCountInfo) jsonModel, jSONObject);
    }
}
