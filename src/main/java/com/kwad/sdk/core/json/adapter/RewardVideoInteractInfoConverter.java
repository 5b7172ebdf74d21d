/*
 * Maps a RewardVideoInteractInfo model to and from a JSONObject. parseJson reads two text fields
 * and six integer settings, then fills a newly allocated StyleInfo from a nested object. toJson
 * writes the same fields back into a new or caller-supplied object, leaving out blank strings and
 * a zero style. Every JSON key and every default value comes from a NativeDecoder or Base64Decoder
 * call rather than a literal, so the key strings themselves cannot be read from this code.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardVideoInteractInfoConverter implements JsonConverter {
    private static void parseRewardVideoInteractInfo(AdMatrixInfo.RewardVideoInteractInfo
                               rewardVideoInteractInfo, JSONObject jsonObject) {
        // A null source returns at once and leaves the model untouched, so its fields keep
        // whatever values they already held.
        if (jsonObject == null) {
            return;
        }
        // optString gives "" for a missing key, but it gives the four-letter text "null" for a
        // JSON null. The check below turns that text, and a literal "null" string, into "", so
        // callers only ever see one empty form.
        rewardVideoInteractInfo.templateId = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{},
                200));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // The fallback Integer is built before the lookup runs. If the decoder string is not
        // numeric, new Integer throws NumberFormatException even when the key is present. The same
        // holds for the other integer fields that have a fallback.
        rewardVideoInteractInfo.showTime =
                jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 153), new Integer(NativeDecoder.decodeToString(new
                        byte[]{},
                        144)));
        rewardVideoInteractInfo.duration =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 101), new Integer(Base64Decoder.decode(new
                        byte[]{}, 6)));
        rewardVideoInteractInfo.rewardTime =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 180),
                        new Integer(Base64Decoder.decode(new byte[]{}, 140)));
        rewardVideoInteractInfo.intervalShow =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 5), new Integer(NativeDecoder.decodeToString(new byte[]{}, 241)));
        rewardVideoInteractInfo.dayMaxLimit =
                jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 55), new Integer(NativeDecoder.decodeToString(new
                        byte[]{},
                        62)));
        // Without a fallback, a missing or non-numeric style reads as 0. The builder treats 0 as
        // unset and omits it, so a missing style survives a parse-then-build round trip.
        rewardVideoInteractInfo.style =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 252));
        rewardVideoInteractInfo.successfulMsg = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 46));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 179));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // A fresh StyleInfo replaces any earlier one on every parse that gets past the null check.
        // optJSONObject gives it null when the key is absent or its value is not an object.
        rewardVideoInteractInfo.styleInfo =
                new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 207)));
    }

    private static JSONObject buildRewardVideoInteractJson(AdMatrixInfo.RewardVideoInteractInfo
                                      rewardVideoInteractInfo, JSONObject jsonObject) {
        // When a target object is given, fields are added to it and that same object is returned;
        // existing keys are overwritten.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and "" both mean unset and produce no key. After a later parse this reads back as
        // "", because optString returns "" for a missing key.
        if (rewardVideoInteractInfo.templateId != null &&
                !rewardVideoInteractInfo.templateId.equals("")) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 239),
                    rewardVideoInteractInfo.templateId);
        }
        // The five timing and limit counters are written even when they are zero. This differs
        // from style, which is skipped at zero.
        JsonUtils.putValue(jsonObject,
                Base64Decoder.decode(new byte[]{}, 212),
                rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(jsonObject,
                Base64Decoder.decode(new byte[]{}, 23),
                rewardVideoInteractInfo.duration);
        JsonUtils.putValue(jsonObject,
                Base64Decoder.decode(new byte[]{}, 5),
                rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(jsonObject,
                NativeDecoder.decodeToString(new byte[]{}, 230),
                rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(jsonObject,
                Base64Decoder.decode(new byte[]{}, 116),
                rewardVideoInteractInfo.dayMaxLimit);
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 50),
                    rewardVideoInteractInfo.style);
        }
        if (rewardVideoInteractInfo.successfulMsg != null &&
                !rewardVideoInteractInfo.successfulMsg.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 191),
                    rewardVideoInteractInfo.successfulMsg);
        }
        if (rewardVideoInteractInfo.errorMsg != null &&
                !rewardVideoInteractInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 212),
                    rewardVideoInteractInfo.errorMsg);
        }
        // styleInfo goes in as a nested model, not as a plain value.
        JsonUtils.putModel(jsonObject,
                NativeDecoder.decodeToString(new byte[]{}, 124),
                rewardVideoInteractInfo.styleInfo);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast assumes the model is a RewardVideoInteractInfo; any other JsonModel throws
        // ClassCastException here.
        parseRewardVideoInteractInfo((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardVideoInteractJson((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jsonObject);
    }
}
