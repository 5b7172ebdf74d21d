/*
 * Converts an AdMatrixInfo.MatrixTag made of an int styleId, a string type and a boolean isHide.
 * Parsing reads each field with the lenient opt getters. Building writes only values that differ
 * from their defaults (nonzero, non-empty, true), so a tag with all defaults produces an empty
 * object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class MatrixTagConverter implements JsonConverter {
    //解析
    private static void fillMatrixTag(AdMatrixInfo.MatrixTag matrixTag, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // A missing or non-numeric styleId becomes 0.
        matrixTag.styleId = jsonobject.optInt(Base64Decoder.decode(new byte[]{}, 254));
        matrixTag.type = jsonobject.optString(NativeDecoder.decodeToString(new byte[]{}, 74));
        // A JSON null or the text "null" comes back from optString as "null" and is stored as "".
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        // optBoolean gives false when the key is absent; the strings "true" and "false" are also
        // accepted.
        matrixTag.isHide = jsonobject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 134));
    }

    //生成
    private static JSONObject buildMatrixTagJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 209), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 186), matrixTag.type);
        }
        // false is omitted, which readers using optBoolean see as the same false.
        if (matrixTag.isHide) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 183), matrixTag.isHide);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillMatrixTag((AdMatrixInfo.MatrixTag) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildMatrixTagJson((AdMatrixInfo.MatrixTag) jsonModel, jsonObject);
    }
}
