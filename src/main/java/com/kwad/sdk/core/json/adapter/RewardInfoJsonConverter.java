/*
 * Converts an AdInfo.AdRewardInfo model to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson cast the JsonModel and delegate to a private reader and writer. Besides two
 * timing integers, a landing-page integer and two switches, the model carries a nested
 * CallBackStrategyInfo. That nested object is parsed by its own parseJson and written through
 * putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardInfoJsonConverter implements JsonConverter{
    /**
     * A null object leaves the model unchanged. The two timing fields fall back to integers parsed
     * from decoded text with new Integer, which throws NumberFormatException on non-numeric text.
     * showLandingPage falls back to 0 and both switches to false.
     */
    private static void readFromJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adRewardInfo.skipShowTime = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 17), new Integer(Base64Decoder.decode(new byte[]{}, 68)).intValue());
        adRewardInfo.rewardTime = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 160), new Integer(Base64Decoder.decode(new byte[]{}, 20)).intValue());
        adRewardInfo.showLandingPage = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 19));
        adRewardInfo.rewardVideoEndCardSwitch = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 50));
        adRewardInfo.recommendAggregateSwitch = jSONObject.optBoolean(Base64Decoder.decode(new byte[]{}, 151));
        // A new CallBackStrategyInfo is made on every read, even when the nested key is absent or
        // not an object; its parseJson then receives null.
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 20)));
    }

    /**
     * Both timing fields are always written. showLandingPage is written only when it is not 0, and
     * each switch only when it is true. For example, a model with showLandingPage 0 and both
     * switches false yields just the two times and the strategy entry.
     */
    private static JSONObject writeToJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 135), adRewardInfo.skipShowTime);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 7), adRewardInfo.rewardTime);
        if (adRewardInfo.showLandingPage != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 119), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 216), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 121), adRewardInfo.recommendAggregateSwitch);
        }
        // The strategy object is passed on every write, whether or not the read created it.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject2, Base64Decoder.decode(new byte[]{}, 183), adRewardInfo.callBackStrategyInfo);
        return jSONObject2;
    }

    /**
     * The cast throws ClassCastException if the model is not an AdInfo.AdRewardInfo.
     */
    @Override
    public final void parseJson(JsonModel adRewardInfo, JSONObject jSONObject) {
        readFromJson((AdInfo.AdRewardInfo) adRewardInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adRewardInfo, JSONObject jSONObject) {
        return writeToJson((AdInfo.AdRewardInfo) adRewardInfo, jSONObject);
    }
}
