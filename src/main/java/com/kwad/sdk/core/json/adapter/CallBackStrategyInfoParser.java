/*
 * Maps a callback-strategy model between JSON and its fields: two millisecond ints and two boolean
 * switches. parseJson reads the ints with fallbacks built from decoded text, and reads the
 * switches with a false default. toJson always writes both ints but adds each switch only when it
 * is true. A null JSON leaves the model unchanged on parse and gives a new object on build.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class CallBackStrategyInfoParser implements JsonConverter {

    private static void parseCallBackStrategyInfo(AdInfo.CallBackStrategyInfo strategyInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // the fallback values for missing keys are parsed from encoded strings
        strategyInfo.impressionCheckMs = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 86), new Integer(oqNCfV.oOO0ooOo(new byte[]{}, 178)).intValue());
        strategyInfo.callBackAdvanceMs = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 123), new Integer(oqNCfV.oOO0ooOo(new byte[]{}, 179)).intValue());
        strategyInfo.serverCheckSwitch = json.optBoolean(oOO0ooOo.oOO0ooOo(new byte[]{}, 159));
        strategyInfo.rewardAdvanceSwitch = json.optBoolean(oqNCfV.oOO0ooOo(new byte[]{}, 132));
    }

    private static JSONObject buildCallBackStrategyInfo(AdInfo.CallBackStrategyInfo strategyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Both ints are written even when 0, because an omitted key would parse back as the
        // fallback, which need not be 0.
        JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 40), strategyInfo.impressionCheckMs);
        JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 234), strategyInfo.callBackAdvanceMs);
        // A false switch is left out; parse reads its absence as false.
        if (strategyInfo.serverCheckSwitch) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 114), strategyInfo.serverCheckSwitch);
        }
        if (strategyInfo.rewardAdvanceSwitch) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 63), strategyInfo.rewardAdvanceSwitch);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseCallBackStrategyInfo((AdInfo.CallBackStrategyInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildCallBackStrategyInfo((AdInfo.CallBackStrategyInfo) jsonModel, json);
    }
}
