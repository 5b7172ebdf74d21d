/*
 * Converts the click-report fields of ClickEventBuilder to and from JSON: two strings with flags,
 * an ad count and a source string. The JsonConverter methods cast the generic model to
 * ClickEventBuilder, so any other JsonModel throws ClassCastException. Parsing fills fields in
 * place, falling back to the optString, optBoolean and optInt defaults. Serializing writes only
 * fields that differ from those defaults, so false flags, a zero count and null or empty strings
 * are left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.error.ClickEventBuilder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonConverter {
    
    private static void parseJson(ClickEventBuilder clickEventBuilder, JSONObject jsonObject) {
        // With no source object, the builder keeps its current values.
        if (jsonObject == null) {
            return;
        }
        clickEventBuilder.primaryInfo = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 196));
        // A JSON null read through optString arrives as the text "null" and is stored as an empty
        // string instead.
        if (JSONObject.NULL.toString().equals(clickEventBuilder.primaryInfo)) {
            clickEventBuilder.primaryInfo = "";
        }
        // optBoolean yields false for an absent key, and it also accepts the strings "true" and
        // "false" in any letter case.
        clickEventBuilder.primaryFlag = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 94));
        // A missing or non-numeric count becomes 0.
        clickEventBuilder.adNum = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 194));
        clickEventBuilder.secondaryFlag = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 117));
        clickEventBuilder.secondaryInfo = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 117));
        if (JSONObject.NULL.toString().equals(clickEventBuilder.secondaryInfo)) {
            clickEventBuilder.secondaryInfo = "";
        }
        clickEventBuilder.adSource = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 200));
        // The ad source gets the same null-text normalization as the other strings.
        if (JSONObject.NULL.toString().equals(clickEventBuilder.adSource)) {
            clickEventBuilder.adSource = "";
        }
    }
    
    private static JSONObject toJson(ClickEventBuilder clickEventBuilder, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String primaryInfo = clickEventBuilder.primaryInfo;
        if (primaryInfo != null && !primaryInfo.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 63), clickEventBuilder.primaryInfo);
        }
        // Flags are written only when true, because false is what optBoolean returns for a missing
        // key.
        if (clickEventBuilder.primaryFlag) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 100), clickEventBuilder.primaryFlag);
        }
        // A zero count is skipped for the same reason; a count of 2 adds one entry holding 2.
        if (clickEventBuilder.adNum != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 184), clickEventBuilder.adNum);
        }
        if (clickEventBuilder.secondaryFlag) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 153), clickEventBuilder.secondaryFlag);
        }
        String secondaryInfo = clickEventBuilder.secondaryInfo;
        if (secondaryInfo != null && !secondaryInfo.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 169), clickEventBuilder.secondaryInfo);
        }
        String adSource = clickEventBuilder.adSource;
        // Null and empty sources are dropped, as with the other strings.
        if (adSource != null && !adSource.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 219), clickEventBuilder.adSource);
        }
        return jsonObject;
    }
    
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((ClickEventBuilder) jsonModel, jsonObject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((ClickEventBuilder) jsonModel, jsonObject);
    }
}
