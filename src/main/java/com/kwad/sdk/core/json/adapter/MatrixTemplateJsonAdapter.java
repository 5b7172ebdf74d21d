/*
 * Maps the templateId and renderType of an AdMatrixInfo.BaseMatrixTemplate to and from org.json,
 * with parseJson and toJson casting the generic model and calling private static helpers. Missing
 * keys read as an empty id and a 0 render type. The writer omits exactly those values, so they
 * round-trip as absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class MatrixTemplateJsonAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jSONObject);
    }

    private static void parseJsonObject(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        baseMatrixTemplate.templateId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 240));
        // The text "null" that optString returns for a JSON null becomes an empty id.
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        baseMatrixTemplate.renderType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 249));
    }

    private static JSONObject buildJson(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        // Keys go into the caller's object when one is given, and that object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = baseMatrixTemplate.templateId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 146), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 150), baseMatrixTemplate.renderType);
        }
        return jSONObject;
    }
}
