/*
 * Converts RewardParams, a long delayTime and an int rewardType, to and from JSON. parseJson and
 * toJson cast the JsonModel before delegating to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.params.RewardParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardParamsJsonParser implements JsonConverter{
   
    /**
     * Does nothing for a null object. Otherwise both fields are overwritten, and missing keys give
     * 0.
     */
    private static void readFromJson(RewardParams rewardParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardParams.delayTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 214));
        rewardParams.rewardType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 98));
    }

    /**
     * Skips zero fields, so delayTime 1500 with rewardType 0 writes a single key. Returns the
     * supplied object, or a new one if it was null.
     */
    private static JSONObject writeToJson(RewardParams rewardParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardParams.delayTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 196), rewardParams.delayTime);
        }
        if (rewardParams.rewardType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 227), rewardParams.rewardType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((RewardParams) jsonModel, jSONObject);
    }

    /**
     * Because of the cast, only a RewardParams model may be passed; another subtype throws
     * ClassCastException.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((RewardParams) jsonModel, jSONObject);
    }
}
