/*
 * Reads and writes the rotateDegree and direction integers of a RotateDegreeInfo. A missing value
 * parses as 0, and a zero value is left out on build. RotateInfoConverter uses this model for each
 * of its three axis children.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RotateDegreeInfoConverter implements JsonConverter {
    private static void parseRotateDegreeInfo(AdMatrixInfo.RotateDegreeInfo
                               rotateDegreeInfo, JSONObject jsonObject) {
        // Null input returns with the model unchanged.
        if (jsonObject == null) {
            return;
        }
        // optInt without a fallback gives 0 when the key is missing or its value cannot be read as
        // a number.
        rotateDegreeInfo.rotateDegree =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 163));
        rotateDegreeInfo.direction =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 233));
    }

    private static JSONObject buildRotateDegreeJson(AdMatrixInfo.RotateDegreeInfo
                                  rotateDegreeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each field is written only when nonzero. An all-zero model therefore builds to an empty
        // object, and that object parses back to zeros.
        if (rotateDegreeInfo.rotateDegree != 0) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 78),
                    rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 40),
                    rotateDegreeInfo.direction);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a RotateDegreeInfo, or the cast throws ClassCastException.
        parseRotateDegreeInfo((AdMatrixInfo.RotateDegreeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRotateDegreeJson((AdMatrixInfo.RotateDegreeInfo) jsonModel, jsonObject);
    }
}
