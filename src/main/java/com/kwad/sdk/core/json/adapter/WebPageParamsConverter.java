/*
 * Converts WebPageParams, three string fields url, title and params, to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to the static helpers. Reading a non-null
 * object never leaves a field null, and writing puts only non-empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.data.WebPageParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * model解析转换器
 *
 */
public final class WebPageParamsConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((WebPageParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((WebPageParams) jsonModel, jSONObject);
    }

    private static void readFromJson(WebPageParams webPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for a missing key. The check below also turns a JSON null or the
        // literal "null" into "", so a value stored as "null" comes back empty.
        webPageParams.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 79));
        if (JSONObject.NULL.toString().equals(webPageParams.url)) {
            webPageParams.url = "";
        }
        webPageParams.title = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(webPageParams.title)) {
            webPageParams.title = "";
        }
        // params is kept as a plain string; its contents are not parsed here.
        webPageParams.params = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(webPageParams.params)) {
            webPageParams.params = "";
        }
    }

    private static JSONObject writeToJson(WebPageParams webPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are skipped, so a page with only a url set produces an object
        // with one entry.
        if (webPageParams.url != null && !webPageParams.url.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 11), webPageParams.url);
        }
        if (webPageParams.title != null && !webPageParams.title.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 185), webPageParams.title);
        }
        if (webPageParams.params != null && !webPageParams.params.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 152), webPageParams.params);
        }
        return jSONObject;
    }
}
