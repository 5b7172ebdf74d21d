/*
 * Converts WebViewInfo, holding a page url, a page title, an int load status and an extra-info
 * string, to and from a JSONObject. parseJson and toJson cast to WebViewInfo, so any other model
 * type throws ClassCastException. They delegate to static helpers: one reads every field, the
 * other writes only fields with non-default values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.data.WebViewInfo;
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
public final class WebViewInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((WebViewInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((WebViewInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns at once and leaves all four fields as they were.
     */
    private static void readFromJson(WebViewInfo webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewInfo.pageUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 169));
        if (JSONObject.NULL.toString().equals(webViewInfo.pageUrl)) {
            webViewInfo.pageUrl = "";
        }
        webViewInfo.pageTitle = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(webViewInfo.pageTitle)) {
            webViewInfo.pageTitle = "";
        }
        // loadStatus becomes 0 when its key is absent or not numeric.
        webViewInfo.loadStatus = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 102));
        // extraInfo is read as text: a nested JSON value stored there comes back from optString as
        // its string form, and a JSON null or "null" becomes "".
        webViewInfo.extraInfo = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(webViewInfo.extraInfo)) {
            webViewInfo.extraInfo = "";
        }
    }

    /**
     * The given object is filled in place and returned; a null argument gets a new one.
     */
    private static JSONObject writeToJson(WebViewInfo webViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewInfo.pageUrl != null && !webViewInfo.pageUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 120), webViewInfo.pageUrl);
        }
        if (webViewInfo.pageTitle != null && !webViewInfo.pageTitle.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 74), webViewInfo.pageTitle);
        }
        // A loadStatus of 0 is omitted: 2 is written, 0 is not, and an absent key reads as 0.
        if (webViewInfo.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 206), webViewInfo.loadStatus);
        }
        if (webViewInfo.extraInfo != null && !webViewInfo.extraInfo.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 164), webViewInfo.extraInfo);
        }
        return jSONObject;
    }
}
