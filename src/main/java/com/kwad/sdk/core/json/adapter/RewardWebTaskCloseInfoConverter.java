/*
 * Reads and writes the two fields of a RewardWebTaskCloseInfo: a template id and a card type.
 * Parsing maps a JSON null template id to "" and a missing card type to 0. Building omits each
 * field while it holds that empty value.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoConverter implements JsonConverter {
    private static void parseRewardWebTaskCloseInfo(AdMatrixInfo.RewardWebTaskCloseInfo
                               rewardWebTaskCloseInfo, JSONObject jsonObject) {
        // Returns early on null input, so no field is reset.
        if (jsonObject == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 84));
        // optString returns the text "null" for a JSON null; it is stored as "" instead.
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        // With no fallback given, a missing or non-numeric value becomes 0, the same value the
        // builder skips.
        rewardWebTaskCloseInfo.webConfirmCardType =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 140));
    }

    private static JSONObject buildRewardWebTaskCloseJson(AdMatrixInfo.RewardWebTaskCloseInfo
                                  rewardWebTaskCloseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (rewardWebTaskCloseInfo.templateId != null &&
                !rewardWebTaskCloseInfo.templateId.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 0),
                    rewardWebTaskCloseInfo.templateId);
        }
        // Zero means unset, so the key is written only for a nonzero card type.
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 186),
                    rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a RewardWebTaskCloseInfo, or the cast throws ClassCastException.
        parseRewardWebTaskCloseInfo((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardWebTaskCloseJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, jsonObject);
    }
}
