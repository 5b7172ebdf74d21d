/*
 * Converts a WebViewResponse to and from JSON for the JsonConverter interface. Its status, content
 * encoding, MIME type and content are flat fields, while headers is a nested WebViewHeaders model.
 * Reading builds a new headers object and lets it parse its own sub-object, and writing hands it
 * to JsonUtils.putModel. Both public methods cast the model before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.response.model.WebViewHeaders;
import com.kwad.sdk.core.webview.response.model.WebViewResponse;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class WebViewResponseParser implements JsonConverter {

    /**
     * Nothing is read when jsonObject is null, so the existing headers object is also kept in that
     * case. Strings equal to the text of JSONObject.NULL are reset to empty.
     */
    private static void readFields(WebViewResponse response, JSONObject jsonObject) {
        JSONObject json = jsonObject;
        if (jsonObject != null) {
            response.status = json.optInt(Base64Decoder.decode(new byte[0], 224));
            response.contentEncoding = json.optString(Base64Decoder.decode(new byte[0], 221));
            if (JSONObject.NULL.toString().equals(response.contentEncoding)) {
                response.contentEncoding = "";
            }
            response.mimeType = json.optString(Base64Decoder.decode(new byte[0], 31));
            if (JSONObject.NULL.toString().equals(response.mimeType)) {
                response.mimeType = "";
            }
            response.content = json.optString(NativeDecoder.decodeToString(new byte[0], 182));
            if (JSONObject.NULL.toString().equals(response.content)) {
                response.content = "";
            }
            // headers is replaced by a fresh instance on every non-null read, even when the
            // headers key is absent; in that case optJSONObject passes null to
            // WebViewHeaders.parseJson.
            response.headers = new WebViewHeaders();
            response.headers.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[0], 155)));
            return;
        }
    }

    /**
     * Status 0 and empty or null strings are skipped. For example, status 200 with an empty
     * mimeType writes the status, and writes the content only if it is non-empty.
     */
    private static JSONObject writeJson(WebViewResponse response, JSONObject jsonObject) {
        WebViewResponse data = response;
        JSONObject json = jsonObject;
        if (json == null) {
            json = new JSONObject();
        }
        if (data.status != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 162), data.status);
        }
        if (data.contentEncoding != null && !data.contentEncoding.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 108), data.contentEncoding);
        }
        if (data.mimeType != null && !data.mimeType.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 151), data.mimeType);
        }
        if (data.content != null && !data.content.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 4), data.content);
        }
        // Unlike the flat fields, headers goes to putModel without a null or emptiness check, so
        // how a null model is handled depends on JsonUtils.
        JsonUtils.putModel(json, Base64Decoder.decode(new byte[0], 187), data.headers);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WebViewResponse) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((WebViewResponse) model, jsonObject);
    }
}
