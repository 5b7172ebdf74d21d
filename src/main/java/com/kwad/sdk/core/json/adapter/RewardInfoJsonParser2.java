/*
 * Transfers two int fields of a RewardData, firstValue and secondValue, between the model and a
 * JSONObject. The two fields are handled differently: firstValue has a decoded default when
 * reading and is always written, while secondValue defaults to 0 and is written only when nonzero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonConverter {
    private static void fillModel(com.kwad.components.ad.reward.model.RewardData rewardData, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback string is parsed with new Integer, so it must hold a decimal integer or
        // NumberFormatException is thrown; the fallback is built even when the key is present.
        rewardData.firstValue = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 85), new Integer(NativeDecoder.decodeToString(
                new byte[]{}, 133)).intValue());
        rewardData.secondValue = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 214));
    }

    /**
     * Returns the passed object with the new entries, or a fresh one if json was null.
     */
    private static JSONObject toJson(com.kwad.components.ad.reward.model.RewardData rewardData, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // firstValue is written unconditionally, so a value of 0 still produces an entry.
        JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 137), rewardData.firstValue);
        if (rewardData.secondValue != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 5), rewardData.secondValue);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((com.kwad.components.ad.reward.model.RewardData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.ad.reward.model.RewardData) model, json);
    }
}
