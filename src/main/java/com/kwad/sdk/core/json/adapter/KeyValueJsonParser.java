/*
 * Converts a key/value pair of two strings to and from a JSONObject. The JsonConverter methods
 * cast the model and defer to the static helpers. Parsing reads both strings, mapping the text
 * "null" to empty, and writing emits each string only when it is non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class KeyValueJsonParser
    implements JsonConverter {

    private static void parseFields(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair keyValuePair, JSONObject jSONObject) {
        // With a null object the pair keeps whatever key and value it already held.
        if (jSONObject == null) {
            return;
        }
        keyValuePair.key = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 251));
        // optString yields "" for a missing key, and text equal to "null" is also reduced to "".
        // Either way the field ends up as an empty string.
        if (JSONObject.NULL.toString().equals(keyValuePair.key)) {
            keyValuePair.key = "";
        }
        keyValuePair.value = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 226));
        if (JSONObject.NULL.toString().equals(keyValuePair.value)) {
            keyValuePair.value = "";
        }
    }

    private static JSONObject toJsonObject(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair keyValuePair, JSONObject jSONObject) {
        // A null target makes a fresh object. A supplied one is filled in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A pair with an empty key is written without that field, so reading it back yields "" for
        // the key. The value is checked on its own.
        if (keyValuePair.key != null && !keyValuePair.key.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 93), keyValuePair.key);
        }
        if (keyValuePair.value != null && !keyValuePair.value.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 113), keyValuePair.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // Passing any model that is not a KeyValuePair fails with a ClassCastException here.
        parseFields((com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValuePair) model, jSONObject);
    }
}
