/*
 * Converts the nested AdWebCardInfo model to and from JSON: parseJson and toJson cast the model
 * and pass it to readFields and writeFields. Reading uses defaults of 0 and the empty string for
 * missing keys. Writing leaves out zero numbers and null or empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdWebCardInfoParser implements JsonConverter {
    /**
     * Returns without touching the model when the object is null, so earlier field values stay in
     * place.
     */
    private static void readFields(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong gives 0 for a missing or non-numeric value, and it truncates a fractional one,
        // so 3.9 becomes 3.
        adWebCardInfo.typeLandscape = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 33));
        adWebCardInfo.typePortrait = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 231));
        adWebCardInfo.cardUrl = json.optString(Base64Decoder.decode(new byte[]{}, 128));
        // A JSON null makes optString return the text "null". Here that text, like a missing key,
        // becomes "".
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
            adWebCardInfo.cardUrl = "";
        }
        adWebCardInfo.cardData = json.optString(NativeDecoder.decodeToString(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
            adWebCardInfo.cardData = "";
        }
        adWebCardInfo.cardShowPlayCount = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 77));
        adWebCardInfo.cardShowTime = json.optLong(Base64Decoder.decode(new byte[]{}, 121));
        adWebCardInfo.cardDelayTime = json.optLong(Base64Decoder.decode(new byte[]{}, 190));
    }

    /**
     * Writes into the given object, or into a new one if it is null, and returns it.
     */
    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero long counts as unset and is left out; any other value, including a negative one,
        // is written.
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 200), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 62), adWebCardInfo.typePortrait);
        }
        String cardUrl = adWebCardInfo.cardUrl;
        // Both the null check and the empty check are needed. A null cardUrl would fail on equals,
        // and an empty one would write a key that carries no value.
        if (cardUrl != null && !cardUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 130), adWebCardInfo.cardUrl);
        }
        String cardData = adWebCardInfo.cardData;
        if (cardData != null && !cardData.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 194), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 40), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 70), adWebCardInfo.cardShowTime);
        }
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 193), adWebCardInfo.cardDelayTime);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast fails with ClassCastException for any model other than AdWebCardInfo.
        readFields((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, json);
    }
}
