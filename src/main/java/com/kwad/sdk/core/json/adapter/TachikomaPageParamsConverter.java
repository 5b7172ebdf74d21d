/*
 * Converts TachikomaPageParams, with a url, a title and an enabled flag, to and from a JSONObject.
 * parseJson and toJson cast the model and delegate to static helpers. Given a non-null object,
 * reading sets all three fields. Writing skips any field that still holds its default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams;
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
public final class TachikomaPageParamsConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaPageParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaPageParams) jsonModel, jSONObject);
    }

    private static void readFromJson(TachikomaPageParams tachikomaPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // An absent url or title reads as "", and a JSON null or the text "null" is also mapped to
        // "", so neither field ends up null.
        tachikomaPageParams.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(tachikomaPageParams.url)) {
            tachikomaPageParams.url = "";
        }
        tachikomaPageParams.title = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(tachikomaPageParams.title)) {
            tachikomaPageParams.title = "";
        }
        // optBoolean yields false for a missing key or a value that is neither a boolean nor
        // boolean text.
        tachikomaPageParams.enabled = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 75));
    }

    private static JSONObject writeToJson(TachikomaPageParams tachikomaPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaPageParams.url != null && !tachikomaPageParams.url.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 216), tachikomaPageParams.url);
        }
        if (tachikomaPageParams.title != null && !tachikomaPageParams.title.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 38), tachikomaPageParams.title);
        }
        // enabled is written only when true; false is left out, and an absent key reads as false.
        if (tachikomaPageParams.enabled) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 188), tachikomaPageParams.enabled);
        }
        return jSONObject;
    }
}
