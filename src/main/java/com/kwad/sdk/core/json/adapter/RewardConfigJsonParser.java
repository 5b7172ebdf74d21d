/*
 * Reads and writes a RewardConfig's delayTime (a long) and type (an int) as JSON. parseJson and
 * toJson cast the JsonModel and call the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardConfigJsonParser implements JsonConverter{
   
    /**
     * Null JSON leaves both fields unchanged. A missing key sets its field to 0 through optLong or
     * optInt.
     */
    private static void readFromJson(RewardConfig rewardConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardConfig.delayTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 77));
        rewardConfig.type = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 249));
    }

    /**
     * Zero values are omitted, so a config with delayTime 0 and type 0 becomes {}. The given
     * object is reused when it is non-null, and it is returned.
     */
    private static JSONObject writeToJson(RewardConfig rewardConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardConfig.delayTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 115), rewardConfig.delayTime);
        }
        if (rewardConfig.type != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 102), rewardConfig.type);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((RewardConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((RewardConfig) jsonModel, jSONObject);
    }
}
