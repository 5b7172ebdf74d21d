/*
 * Converts an AdLogReportInfo to and from JSON across eight fields: status, log type, retry count,
 * error code, error message, source type, subtype and duration. Every field is read with the
 * library default (0, 0L or an empty string). writeFields skips each field that holds that
 * default, which keeps the output small while a decode after an encode restores the same values. A
 * null errorMsg comes back as empty after a round trip. parseJson and toJson only cast and
 * delegate, so the model must be an AdLogReportInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdLogReportJsonConverter implements JsonConverter {
    /**
     * A null object returns without touching the model, so its fields keep their earlier values. A
     * non-null object overwrites all eight fields and resets any missing ones to zero or empty.
     */
    private static void readFields(com.kwad.sdk.core.adlog.report.AdLogReportInfo adLogReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogReportInfo.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 35));
        adLogReportInfo.logType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 205));
        adLogReportInfo.retryCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 230));
        adLogReportInfo.errorCode = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 246));
        adLogReportInfo.errorMsg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 116));
        // This covers JSON null, which optString turns into the text "null".
        if (JSONObject.NULL.toString().equals(adLogReportInfo.errorMsg)) {
            adLogReportInfo.errorMsg = "";
        }
        adLogReportInfo.sourceType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 29));
        adLogReportInfo.subType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 28));
        // optLong truncates a fractional number, so 12.9 reads as 12.
        adLogReportInfo.duration = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 141));
    }

    private static JSONObject writeFields(com.kwad.sdk.core.adlog.report.AdLogReportInfo adLogReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, status 0 and logType 3 produce an object with only the log type key.
        // Reading it back gives status 0 from optInt.
        if (adLogReportInfo.status != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 192), adLogReportInfo.status);
        }
        if (adLogReportInfo.logType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 33), adLogReportInfo.logType);
        }
        if (adLogReportInfo.retryCount != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 223), adLogReportInfo.retryCount);
        }
        if (adLogReportInfo.errorCode != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 11), adLogReportInfo.errorCode);
        }
        // Null and empty messages are both omitted, and both read back as empty.
        String str = adLogReportInfo.errorMsg;
        if (str != null && !str.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 200), adLogReportInfo.errorMsg);
        }
        if (adLogReportInfo.sourceType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 144), adLogReportInfo.sourceType);
        }
        if (adLogReportInfo.subType != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 60), adLogReportInfo.subType);
        }
        // Duration is a long, so values beyond the int range are kept as they are.
        if (adLogReportInfo.duration != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 99), adLogReportInfo.duration);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.core.adlog.report.AdLogReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.adlog.report.AdLogReportInfo) jsonModel, jSONObject);
    }
}
