/*
 * Copies four string header fields of WebViewHeaders between the model and a JSONObject. All four
 * follow one pattern: they are read with optString with "null" folded to "", and written only when
 * non-null and non-empty. parseJson and toJson cast the JsonModel and hand it to the static
 * helpers, which take their keys from decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.webview.bridge.model.WebViewHeaders;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class WebViewStateJsonAdapter implements JsonConverter {
    private static void readFields(WebViewHeaders webViewHeaders, JSONObject json) {
        // A null json returns before any field is touched, so the model keeps its earlier headers;
        // a non-null object overwrites all four, with "" for each missing key.
        if (json == null) {
            return;
        }
        webViewHeaders.firstHeader = json.optString(NativeDecoder.decode(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(webViewHeaders.firstHeader)) {
            webViewHeaders.firstHeader = "";
        }
        webViewHeaders.secondHeader = json.optString(NativeDecoder.decode(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(webViewHeaders.secondHeader)) {
            webViewHeaders.secondHeader = "";
        }
        webViewHeaders.thirdHeader = json.optString(Base64Decoder.decode(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(webViewHeaders.thirdHeader)) {
            webViewHeaders.thirdHeader = "";
        }
        webViewHeaders.fourthHeader = json.optString(NativeDecoder.decode(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(webViewHeaders.fourthHeader)) {
            webViewHeaders.fourthHeader = "";
        }
    }

    /**
     * With a caller-supplied object, headers skipped here leave any existing value under their key
     * in place rather than clearing it.
     */
    private static JSONObject writeFields(WebViewHeaders webViewHeaders, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String firstHeader = webViewHeaders.firstHeader;
        // For example, firstHeader "" with secondHeader "x" and the other two null produces a
        // single entry, for secondHeader.
        if (firstHeader != null && !firstHeader.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 250), webViewHeaders.firstHeader);
        }
        String secondHeader = webViewHeaders.secondHeader;
        if (secondHeader != null && !secondHeader.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 84), webViewHeaders.secondHeader);
        }
        String thirdHeader = webViewHeaders.thirdHeader;
        if (thirdHeader != null && !thirdHeader.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 16), webViewHeaders.thirdHeader);
        }
        String fourthHeader = webViewHeaders.fourthHeader;
        if (fourthHeader != null && !fourthHeader.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 32), webViewHeaders.fourthHeader);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebViewHeaders) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebViewHeaders) jsonModel, json);
    }
}
