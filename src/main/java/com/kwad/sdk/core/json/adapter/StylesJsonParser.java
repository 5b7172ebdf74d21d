/*
 * Converts a styles model, whose content is a list of matrix templates, to and from a JSONObject.
 * Parsing makes one template per array slot and lets it parse its element. Writing passes the
 * whole template list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesJsonParser
    implements JsonConverter {

    private static void parseFields(com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles, JSONObject jSONObject) {
        // A null source leaves the existing template list as it is.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced first, so a missing array leaves an empty list and repeated parses
        // do not pile up old templates.
        styles.templateList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 188));
        if (optJSONArray != null) {
            // For example, a three-slot array yields three templates in the same order. Each is
            // given optJSONObject of its slot, which is null for a non-object slot.
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate matrixTemplate = new com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate();
                matrixTemplate.parseJson(optJSONArray.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject toJsonObject(com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // No emptiness check is made, so an empty list is passed on as it is.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 102), styles.templateList);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((com.kwad.sdk.core.response.model.AdMatrixInfo.Styles) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.sdk.core.response.model.AdMatrixInfo.Styles) model, jSONObject);
    }
}
