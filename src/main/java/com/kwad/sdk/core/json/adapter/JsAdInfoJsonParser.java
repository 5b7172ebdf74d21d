/*
 * Reads and writes the creative id and ad style of JsAdInfo as JSON, with the converter methods
 * casting and delegating to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.model.JsAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class JsAdInfoJsonParser implements JsonConverter {
    
    private static void parseJson(JsAdInfo jsAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric value is parsed from a decoded string by new
        // Long. It is therefore built on every call, even when the key is present, and a
        // non-numeric string there would throw NumberFormatException.
        jsAdInfo.creativeId = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 43), new Long(NativeDecoder.decodeToString(new byte[]{}, 247)));
        // The style uses the same pattern, with its fallback built through new Integer.
        jsAdInfo.adStyle = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 143), new Integer(Base64Decoder.decode(new byte[]{}, 248)));
    }

    private static JSONObject toJson(JsAdInfo jsAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the sibling parsers, both fields are written unconditionally, zero included.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 167), jsAdInfo.creativeId);
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 162), jsAdInfo.adStyle);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((JsAdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((JsAdInfo) jsonModel, jsonObject);
    }
}
