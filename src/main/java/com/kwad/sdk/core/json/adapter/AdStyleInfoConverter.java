/*
 * Converts an AdStyleInfo to and from a JSONObject, using keys decoded at runtime. The reader
 * rebuilds five nested style models and reads two scalar fields. The writer emits the nested
 * models, and writes the string and the flag only when they carry a value, so reading the output
 * restores the same state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AdStyleInfoConverter implements JsonConverter {
    /**
     * A null source leaves the model unchanged. Otherwise each nested model is newly allocated and
     * parses its sub-object, which may be null.
     */
    private static void readStyleInfo(AdStyleInfo adStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adStyleInfo.playDetailInfo.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 162)));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adStyleInfo.playEndInfo.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 245)));
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adStyleInfo.feedAdInfo.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 153)));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adStyleInfo.adBrowseInfo.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 154)));
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adStyleInfo.extraDisplayInfo.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 64)));
        // org.json optString returns "" for a missing key but the text "null" for an explicit JSON
        // null.
        adStyleInfo.playableExtraData = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 13));
        // This maps that "null" text to "", so an explicit null and a missing key give the same
        // result.
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            adStyleInfo.playableExtraData = "";
        }
        adStyleInfo.slideClick = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 96));
    }

    /**
     * Creates the target object when none is given and returns it.
     */
    private static JSONObject writeStyleInfo(AdStyleInfo adStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 117), adStyleInfo.playDetailInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decoder.decode(new byte[]{}, 167), adStyleInfo.playEndInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decoder.decode(new byte[]{}, 243), adStyleInfo.feedAdInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decoder.decode(new byte[]{}, 130), adStyleInfo.adBrowseInfo);
        JsonUtils.putJsonModel(jSONObject, Base64Decoder.decode(new byte[]{}, 212), adStyleInfo.extraDisplayInfo);
        String str = adStyleInfo.playableExtraData;
        // A null or empty string is not written. The reader turns the missing key back into "", so
        // an empty value survives a round trip.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 77), adStyleInfo.playableExtraData);
        }
        // Only true is written; a missing key reads as false.
        if (adStyleInfo.slideClick) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 0), adStyleInfo.slideClick);
        }
        return jSONObject;
    }

    /**
     * Casts to AdStyleInfo; any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStyleInfo((AdStyleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStyleInfo((AdStyleInfo) jsonModel, jSONObject);
    }
}
