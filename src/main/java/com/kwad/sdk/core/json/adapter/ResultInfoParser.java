/*
 * Maps the result code and message of an AdLogInfo.ResultInfo to and from JSON. Key names come
 * from NativeDecoder and Base64Decoder calls. Reading defaults the code to 0 and the message to
 * "". Writing emits each field only when it differs from that default.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdLogInfo.ResultInfo} from and to JSON.
 */
public final class ResultInfoParser implements JsonConverter {
    private static void readFromJson(AdLogInfo.ResultInfo resultInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for an absent or non-numeric value, which is the same value writeToJson
        // treats as "not set".
        resultInfo.code = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 188));
        resultInfo.msg = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(resultInfo.msg)) {
            resultInfo.msg = "";
        }
    }

    private static JSONObject writeToJson(AdLogInfo.ResultInfo resultInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = resultInfo.code;
        // Code 0 is omitted. For example, code 0 with msg "ok" writes only the message key, while
        // code 5 writes both keys.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 106), i);
        }
        String str = resultInfo.msg;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 242), resultInfo.msg);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdLogInfo.ResultInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdLogInfo.ResultInfo) jsonModel, jSONObject);
    }
}
