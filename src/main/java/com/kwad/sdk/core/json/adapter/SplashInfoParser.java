/*
 * Reads and writes the nested interaction info of an AdMatrixInfo.SplashInfo, leaving the inner
 * fields to AdInteractionInfo's own parseJson on read and to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashInfoParser implements JsonConverter {

    private static void readFields(AdMatrixInfo.SplashInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A fresh AdInteractionInfo replaces any earlier one on every non-null read, and
        // optJSONObject hands its parseJson null when the key is missing or does not hold an
        // object.
        jsonBean.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        jsonBean.interactionInfo.parseJson(
                jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 67)));
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the scalar fields in the other parsers, the nested model is passed to putModel
        // with no default check.
        JsonUtils.putModel(jsonObject, Base64Decoder.decode(new byte[]{}, 27), jsonBean.interactionInfo);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((AdMatrixInfo.SplashInfo) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.SplashInfo) jsonBean, jsonObject);
    }
}
