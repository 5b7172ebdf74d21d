/*
 * Maps the payload name and value strings of CommercialPayload to and from JSON. On input, absent
 * keys and JSON null both end up as empty strings. On output, null and empty strings are skipped,
 * so an all-empty payload adds nothing to the target object. The converter methods only cast and
 * forward to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.card.CommercialPayload;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class CommercialPayloadJsonParser implements JsonConverter {
    
    private static void parseJson(CommercialPayload commercialPayload, JSONObject jsonObject) {
        // A null source changes nothing, so earlier values survive.
        if (jsonObject == null) {
            return;
        }
        commercialPayload.payloadName = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 148));
        // optString renders a JSON null as the text "null", so that text is reset to an empty
        // string.
        if (JSONObject.NULL.toString().equals(commercialPayload.payloadName)) {
            commercialPayload.payloadName = "";
        }
        commercialPayload.payloadValue = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 204));
        if (JSONObject.NULL.toString().equals(commercialPayload.payloadValue)) {
            commercialPayload.payloadValue = "";
        }
    }
    
    private static JSONObject toJson(CommercialPayload commercialPayload, JSONObject jsonObject) {
        if (jsonObject == null) {
            // With no target, a new object is made and returned, so a caller can pass null to get
            // a fresh one.
            jsonObject = new JSONObject();
        }
        String payloadName = commercialPayload.payloadName;
        // Only non-empty names are written, and the value below follows the same rule.
        if (payloadName != null && !payloadName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 156), commercialPayload.payloadName);
        }
        String payloadValue = commercialPayload.payloadValue;
        if (payloadValue != null && !payloadValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 135), commercialPayload.payloadValue);
        }
        return jsonObject;
    }
    
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((CommercialPayload) jsonModel, jsonObject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CommercialPayload) jsonModel, jsonObject);
    }
}
