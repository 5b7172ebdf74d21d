/*
 * Converts an AdLogDetailInfo to and from JSON: status, message, log type, priority and retry
 * count. readFields fills the model from an existing object. writeFields writes into the given
 * object, or a new one when it is null, and returns it. Status, message and log type read back as
 * zero or empty when absent, so writeFields omits them when they hold that value. Priority and
 * retryCount have decoded read defaults and are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdLogDetailJsonConverter implements JsonConverter {
    private static void readFields(com.kwad.sdk.core.adlog.report.AdLogDetailInfo adLogDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLogDetailInfo.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 69));
        adLogDetailInfo.message = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 172));
        // optString yields the text "null" for a JSON null value. That text, and a message that
        // really is "null", are both mapped to empty.
        if (JSONObject.NULL.toString().equals(adLogDetailInfo.message)) {
            adLogDetailInfo.message = "";
        }
        adLogDetailInfo.logType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 240));
        // The defaults for priority and retryCount are decoded strings parsed with new Integer.
        // They are evaluated even when the key exists.
        adLogDetailInfo.priority = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 77), new Integer(Base64Decoder.decode(new byte[]{}, 180)).intValue());
        adLogDetailInfo.retryCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 125), new Integer(Base64Decoder.decode(new byte[]{}, 211)).intValue());
    }

    private static JSONObject writeFields(com.kwad.sdk.core.adlog.report.AdLogDetailInfo adLogDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero status is skipped because optInt reads an absent key back as 0 anyway.
        if (adLogDetailInfo.status != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 162), adLogDetailInfo.status);
        }
        String str = adLogDetailInfo.message;
        if (str != null && !str.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 39), adLogDetailInfo.message);
        }
        if (adLogDetailInfo.logType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 217), adLogDetailInfo.logType);
        }
        // These are always written. Omitting a zero would make the reader substitute the decoded
        // default.
        JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 16), adLogDetailInfo.priority);
        JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 21), adLogDetailInfo.retryCount);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.core.adlog.report.AdLogDetailInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.adlog.report.AdLogDetailInfo) jsonModel, jSONObject);
    }
}
