/*
 * Moves the string payload of a CallbackPayload into and out of a JSONObject, with parseJson and
 * toJson casting the model and calling static helpers. Reading fills the model in place. Writing
 * adds to the given object, or to a new one when it is null, and returns that object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.CallbackPayload;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CallbackPayloadConverter implements JsonConverter {
    private static void readFields(CallbackPayload callbackPayload, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString gives "" for a missing key, but a JSON null comes back as the text "null",
        // which the next check turns into "".
        callbackPayload.payload = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(callbackPayload.payload)) {
            callbackPayload.payload = "";
        }
    }

    private static JSONObject writeFields(CallbackPayload callbackPayload, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty payloads add no key, and an object lacking the key reads back as "".
        if (!(callbackPayload.payload == null || callbackPayload.payload.equals(""))) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 173), callbackPayload.payload);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((CallbackPayload) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((CallbackPayload) jsonModel, jsonObject);
    }
}
