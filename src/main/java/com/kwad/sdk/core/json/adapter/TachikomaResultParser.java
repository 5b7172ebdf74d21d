/*
 * Converts a CallbackHandler.Result, with its status, errorCode and errorMsg, to and from a
 * JSONObject; parseJson and toJson cast the model and call readFields or writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.components.core.webview.tachikoma.handlers.CallbackHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class TachikomaResultParser implements JsonConverter {

    /**
     * A null object leaves the result untouched; missing numeric keys become 0 and a missing
     * message an empty string.
     */
    private static void readFields(CallbackHandler.Result jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.status = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 48));
        jsonBean.errorCode = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 200));
        jsonBean.errorMsg = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 207));
        // optString turns a JSON null into the text "null", which is replaced here with an empty
        // string.
        if (JSONObject.NULL.toString().equals(jsonBean.errorMsg)) {
            jsonBean.errorMsg = "";
        }
    }

    /**
     * Writes into the given object, or a new one when null, and returns it; zero codes and a null
     * or empty message are skipped, so a result with status 1 and no error writes only the status
     * entry.
     */
    private static JSONObject writeFields(CallbackHandler.Result jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonBean.status != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 186), jsonBean.status);
        }
        if (jsonBean.errorCode != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 169), jsonBean.errorCode);
        }
        if (jsonBean.errorMsg != null && !jsonBean.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 140), jsonBean.errorMsg);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((CallbackHandler.Result) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((CallbackHandler.Result) jsonBean, jsonObject);
    }
}
