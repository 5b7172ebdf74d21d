/*
 * Maps a WebViewResult to and from JSON: an int result code, a message string and a nested
 * WebViewPayload. Reading creates a new payload and delegates its sub-object to the payload's own
 * parseJson, while writing delegates it to JsonUtils.putModel. Both interface methods cast the
 * model to WebViewResult first.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.model.WebViewPayload;
import com.kwad.sdk.core.webview.bridge.model.WebViewResult;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class WebViewResultParser implements JsonConverter {

    /**
     * A null jsonObject leaves result unchanged, including its payload. Otherwise resultCode
     * defaults to 0 when absent, and a message equal to the text of JSONObject.NULL becomes empty.
     */
    private static void readFields(WebViewResult result, JSONObject jsonObject) {
        JSONObject json = jsonObject;
        if (jsonObject != null) {
            result.resultCode = json.optInt(Base64Decoder.decode(new byte[0], 34));
            result.resultMessage = json.optString(NativeDecoder.decodeToString(new byte[0], 237));
            if (JSONObject.NULL.toString().equals(result.resultMessage)) {
                result.resultMessage = "";
            }
            // A new payload is created on every read, so a payload from an earlier parse is
            // discarded even when the key is missing.
            result.payload = new WebViewPayload();
            result.payload.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[0], 47)));
            return;
        }
    }

    /**
     * resultCode 0 and an empty message are omitted, while payload is always handed to putModel.
     * For example, code 1 with message "" writes the code plus whatever putModel adds.
     */
    private static JSONObject writeJson(WebViewResult result, JSONObject jsonObject) {
        WebViewResult data = result;
        JSONObject json = jsonObject;
        if (json == null) {
            json = new JSONObject();
        }
        if (data.resultCode != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 146), data.resultCode);
        }
        if (data.resultMessage != null && !data.resultMessage.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 69), data.resultMessage);
        }
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[0], 182), data.payload);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WebViewResult) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((WebViewResult) model, jsonObject);
    }
}
