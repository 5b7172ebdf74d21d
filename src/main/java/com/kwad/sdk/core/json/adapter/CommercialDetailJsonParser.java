/*
 * Maps the name and value strings of CommercialDetail to and from JSON. Parsing turns absent and
 * JSON-null values into empty strings, and serializing omits null and empty strings. As a result,
 * an empty field and a missing key are treated alike in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.card.CommercialDetail;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class CommercialDetailJsonParser implements JsonConverter {
    
    private static void parseJson(CommercialDetail commercialDetail, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString gives an empty string when the key is absent, but a JSON null value comes back
        // as the text "null".
        commercialDetail.detailName = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 5));
        // That text is replaced by an empty string, and a genuine string value "null" is replaced
        // the same way.
        if (JSONObject.NULL.toString().equals(commercialDetail.detailName)) {
            commercialDetail.detailName = "";
        }
        commercialDetail.detailValue = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 137));
        if (JSONObject.NULL.toString().equals(commercialDetail.detailValue)) {
            commercialDetail.detailValue = "";
        }
    }

    private static JSONObject toJson(CommercialDetail commercialDetail, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String detailName = commercialDetail.detailName;
        // Null and empty names are not written, so the output never carries an empty entry for
        // this field.
        if (detailName != null && !detailName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 221), commercialDetail.detailName);
        }
        String detailValue = commercialDetail.detailValue;
        // The value follows the same rule as the name: only a non-empty string is written.
        if (detailValue != null && !detailValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 224), commercialDetail.detailValue);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((CommercialDetail) jsonModel, jsonObject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CommercialDetail) jsonModel, jsonObject);
    }
}
