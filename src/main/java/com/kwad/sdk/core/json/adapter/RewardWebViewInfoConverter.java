/*
 * Serializes a RewardWebViewInfo: five text fields, an int status, a long durationMs and an int
 * timeType. Parsing stores "" for any missing or JSON-null text and 0 for any missing number.
 * Building writes only the fields that differ from those empty values. A default-filled model
 * therefore builds to an empty object, and parsing that object restores the defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardWebViewInfoConverter implements JsonConverter {
    private static void parseRewardWebViewInfo(RewardWebViewInfo rewardWebViewInfo,
                                                       JSONObject jsonObject) {
        // A null source makes no change to the model.
        if (jsonObject == null) {
            return;
        }
        rewardWebViewInfo.event =
                jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 2));
        // Each text field gets the same treatment: the "null" text that optString returns for a
        // JSON null, or a literal "null" string, is replaced with "".
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        // Without a fallback, optInt returns 0 for a missing or non-numeric status.
        rewardWebViewInfo.status = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 212));
        rewardWebViewInfo.url =
                jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 8));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source =
                jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 51));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId =
                jsonObject.optString(Base64Decoder.decode(new byte[]{}, 58));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType =
                jsonObject.optString(Base64Decoder.decode(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // optLong keeps the full 64-bit range for the millisecond duration; a missing value reads
        // as 0L.
        rewardWebViewInfo.durationMs =
                jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 167));
        rewardWebViewInfo.timeType = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 118));
    }

    private static JSONObject buildRewardWebViewJson(RewardWebViewInfo rewardWebViewInfo,
                                                             JSONObject jsonObject) {
        // A caller-supplied object is filled in place and returned; otherwise a new one is
        // created.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Text fields are written only when non-null and non-empty, which mirrors the parser
        // mapping absent and null values to "".
        if (rewardWebViewInfo.event != null &&
                !rewardWebViewInfo.event.equals("")) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 182),
                    rewardWebViewInfo.event);
        }
        // status, durationMs and timeType are skipped at zero, so a zero value and an absent key
        // look the same to the parser.
        if (rewardWebViewInfo.status != 0) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 128),
                    rewardWebViewInfo.status);
        }
        if (rewardWebViewInfo.url != null &&
                !rewardWebViewInfo.url.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 111),
                    rewardWebViewInfo.url);
        }
        if (rewardWebViewInfo.source != null &&
                !rewardWebViewInfo.source.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 9),
                    rewardWebViewInfo.source);
        }
        if (rewardWebViewInfo.sceneId != null &&
                !rewardWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 41),
                    rewardWebViewInfo.sceneId);
        }
        if (rewardWebViewInfo.pageType != null &&
                !rewardWebViewInfo.pageType.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 152),
                    rewardWebViewInfo.pageType);
        }
        if (rewardWebViewInfo.durationMs != 0L) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 53),
                    rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 92),
                    rewardWebViewInfo.timeType);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the model is not a RewardWebViewInfo.
        parseRewardWebViewInfo((RewardWebViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardWebViewJson((RewardWebViewInfo) jsonModel, jsonObject);
    }
}
