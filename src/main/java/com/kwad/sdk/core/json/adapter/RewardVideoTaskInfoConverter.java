/*
 * Converts a RewardVideoTaskInfo model to and from JSON: a template id plus four integer settings.
 * Each setting has a decoder-supplied fallback on read. On write, only the template id is skipped
 * when blank; the integers are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardVideoTaskInfoConverter implements JsonConverter {
    private static void parseRewardVideoTaskInfo(AdMatrixInfo.RewardVideoTaskInfo
                               rewardVideoTaskInfo, JSONObject jsonObject) {
        // A null source leaves the model as it was.
        if (jsonObject == null) {
            return;
        }
        rewardVideoTaskInfo.templateId = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 137));
        // Maps the "null" text that optString returns for a JSON null to "", the same as an absent
        // key.
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // Each fallback is parsed with new Integer before the lookup. A non-numeric decoder string
        // throws NumberFormatException whether or not the key exists.
        rewardVideoTaskInfo.showTime =
                jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 191), new Integer(NativeDecoder.decodeToString(new
                        byte[]{},
                        186)));
        rewardVideoTaskInfo.duration =
                jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 70), new Integer(Base64Decoder.decode(new byte[]{}, 205)));
        rewardVideoTaskInfo.taskType =
                jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 203), new Integer(NativeDecoder.decodeToString(new byte[]{}, 80)));
        rewardVideoTaskInfo.thresholdTime =
                jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 237), new Integer(NativeDecoder.decodeToString(new
                        byte[]{},
                        199)));
    }

    private static JSONObject buildRewardVideoTaskJson(AdMatrixInfo.RewardVideoTaskInfo
                                  rewardVideoTaskInfo, JSONObject jsonObject) {
        // Writes into the caller's object when one is given; otherwise it starts from a new
        // JSONObject.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty templateId adds no key.
        if (rewardVideoTaskInfo.templateId != null &&
                !rewardVideoTaskInfo.templateId.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 6),
                    rewardVideoTaskInfo.templateId);
        }
        // showTime, duration, taskType and thresholdTime are written even when zero, so each one
        // always appears in the output.
        JsonUtils.putValue(jsonObject,
                NativeDecoder.decodeToString(new byte[]{}, 42),
                rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(jsonObject,
                Base64Decoder.decode(new byte[]{}, 29),
                rewardVideoTaskInfo.duration);
        JsonUtils.putValue(jsonObject,
                Base64Decoder.decode(new byte[]{}, 247),
                rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(jsonObject,
                NativeDecoder.decodeToString(new byte[]{}, 19),
                rewardVideoTaskInfo.thresholdTime);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model that is not a RewardVideoTaskInfo fails the cast with ClassCastException.
        parseRewardVideoTaskInfo((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRewardVideoTaskJson((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, jsonObject);
    }
}
