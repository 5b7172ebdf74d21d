/*
 * Carries the single int status field of TachikomaAdInfo to and from JSON, with the converter
 * methods casting and delegating to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaAdInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class TachikomaAdInfoJsonParser implements JsonConverter {
    
    private static void parseJson(TachikomaAdInfo tachikomaAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // An absent or non-numeric status reads as 0.
        tachikomaAdInfo.status = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 74));
    }

    private static JSONObject toJson(TachikomaAdInfo tachikomaAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        int i = tachikomaAdInfo.status;
        // A zero status is not written. For status 3, one entry holding 3 is added; for status 0,
        // the object is returned as given.
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 47), i);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A null model passes this cast but then fails on the field write, unless the source is
        // null and the helper returns first.
        parseJson((TachikomaAdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((TachikomaAdInfo) jsonModel, jsonObject);
    }
}
