/*
 * Converts a live-shop item's status, title, link and price to and from a JSONObject under decoded
 * keys. The model type is nested in a web card listener. parseJson fills the model in place, and
 * toJson writes into the caller's object or a new one; both cast the model first.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdLiveItemShopInfoConverter implements JsonConverter {
    private static void parseLiveShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric status becomes 0, and a missing string becomes empty text.
        adLiveItemShopInfo.status = json.optInt(Base64Decoder.decode(new byte[]{}, 81));
        adLiveItemShopInfo.title = json.optString(Base64Decoder.decode(new byte[]{}, 172));
        // A JSON null, which optString renders as "null", is stored as an empty string. Price is
        // kept as text, not parsed as a number.
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.title)) {
            adLiveItemShopInfo.title = "";
        }
        adLiveItemShopInfo.url = json.optString(Base64Decoder.decode(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.url)) {
            adLiveItemShopInfo.url = "";
        }
        adLiveItemShopInfo.price = json.optString(NativeDecoder.decodeToString(new byte[]{}, 136));
        if (JSONObject.NULL.toString().equals(adLiveItemShopInfo.price)) {
            adLiveItemShopInfo.price = "";
        }
    }

    private static JSONObject buildLiveShopJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 and null or empty strings are not written. Parsing those absent keys
        // restores 0 and empty text, so values round-trip, except null strings, which come back as
        // empty.
        if (adLiveItemShopInfo.status != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 100), adLiveItemShopInfo.status);
        }
        String title = adLiveItemShopInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 209), adLiveItemShopInfo.title);
        }
        String url = adLiveItemShopInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 127), adLiveItemShopInfo.url);
        }
        String price = adLiveItemShopInfo.price;
        if (price != null && !price.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 23), adLiveItemShopInfo.price);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseLiveShopInfo((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildLiveShopJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }
}
