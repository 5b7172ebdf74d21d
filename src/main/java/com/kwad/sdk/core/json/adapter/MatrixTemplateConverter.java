/*
 * Converts an AdMatrixInfo.MatrixTemplate holding three strings (templateUrl, templateVersion,
 * templateMd5) and a long templateVersionCode. Parsing fills every field, with absent strings
 * becoming "" and the text "null" also normalized to "", and a missing code becoming 0L. Building
 * follows the same defaults: a string is written only when non-null and non-empty, and the code
 * only when nonzero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class MatrixTemplateConverter implements JsonConverter {
    //解析
    private static void fillMatrixTemplate(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        matrixTemplate.templateUrl = jsonobject.optString(NativeDecoder.decodeToString(new byte[]{}, 56));
        // Each string field follows this read-then-normalize pair, so none of them holds the text
        // "null" after a parse.
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = jsonobject.optString(Base64Decoder.decode(new byte[]{}, 42));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // optLong gives 0L for absent or unparsable values and keeps codes beyond the int range
        // intact.
        matrixTemplate.templateVersionCode = jsonobject.optLong(NativeDecoder.decodeToString(new byte[]{}, 33));
        matrixTemplate.templateMd5 = jsonobject.optString(Base64Decoder.decode(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    //生成
    private static JSONObject buildMatrixTemplateJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null is checked before equals because a template that was never parsed may hold null
        // strings.
        if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 123), matrixTemplate.templateUrl);
        }
        if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 69), matrixTemplate.templateVersion);
        }
        // A code of 0L is left out, so after a read it cannot be told apart from a missing key.
        if (matrixTemplate.templateVersionCode != 0L) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 27), matrixTemplate.templateVersionCode);
        }
        // The md5 string is written under the same non-null, non-empty rule as the other strings.
        if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 103), matrixTemplate.templateMd5);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillMatrixTemplate((AdMatrixInfo.MatrixTemplate) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildMatrixTemplateJson((AdMatrixInfo.MatrixTemplate) jsonModel, jsonObject);
    }
}
