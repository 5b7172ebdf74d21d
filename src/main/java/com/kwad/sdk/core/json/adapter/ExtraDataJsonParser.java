/*
 * Maps an AdExtraInfo to and from a JSONObject, covering two string fields and three long fields.
 * parseJson and toJson cast the model and hand it to static helpers that share no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.extra.model.AdExtraInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class ExtraDataJsonParser implements JsonConverter {
    /**
     * A null object leaves the model unchanged. Otherwise all five fields are replaced, and a
     * missing key gives "" or 0L.
     */
    private static void readFromJson(AdExtraInfo adExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adExtraInfo.stringValue1 = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 203));
        // A JSON null, or the literal string "null", matches the text of JSONObject.NULL and
        // becomes "".
        if (jSONObject.NULL.toString().equals(adExtraInfo.stringValue1)) {
            adExtraInfo.stringValue1 = "";
        }
        // optLong returns 0 for a missing, null or non-numeric value, so the long fields need no
        // extra check.
        adExtraInfo.longValue1 = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 92));
        adExtraInfo.longValue2 = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 194));
        adExtraInfo.longValue3 = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 34));
        adExtraInfo.stringValue2 = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 43));
        if (jSONObject.NULL.toString().equals(adExtraInfo.stringValue2)) {
            adExtraInfo.stringValue2 = "";
        }
    }

    /**
     * Creates an object only when none is passed in. Zero longs and null or empty strings are
     * omitted, e.g. longValue1 = 0 and longValue2 = 5 adds just one long key.
     */
    private static JSONObject writeToJson(AdExtraInfo adExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adExtraInfo.stringValue1 != null && !adExtraInfo.stringValue1.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 101), adExtraInfo.stringValue1);
        }
        if (adExtraInfo.longValue1 != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 45), adExtraInfo.longValue1);
        }
        if (adExtraInfo.longValue2 != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 117), adExtraInfo.longValue2);
        }
        if (adExtraInfo.longValue3 != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 233), adExtraInfo.longValue3);
        }
        if (adExtraInfo.stringValue2 != null && !adExtraInfo.stringValue2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 2), adExtraInfo.stringValue2);
        }
        return jSONObject;
    }

    /**
     * The cast fails with ClassCastException for any model other than AdExtraInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdExtraInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdExtraInfo) jsonModel, jSONObject);
    }
}
