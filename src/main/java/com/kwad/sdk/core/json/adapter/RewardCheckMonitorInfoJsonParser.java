/*
 * Serializes a RewardCheckMonitorInfo record of seven numeric fields to and from JSON. parseJson
 * casts the JsonModel and reads four int fields and three long fields through the private
 * readFromJson. toJson casts the model and writes the fields through writeToJson, which skips
 * every field whose value is zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoJsonParser implements JsonConverter{
   
    /**
     * Null input leaves the record as it was. Otherwise all seven fields are overwritten, and
     * missing keys read as 0 through optInt and optLong.
     */
    private static void readFromJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt truncates a fractional JSON number, so 2.9 becomes 2, and parses numeric strings
        // such as "3". A non-numeric value reads as 0.
        rewardCheckMonitorInfo.checkType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 215));
        rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 170));
        rewardCheckMonitorInfo.code = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 251));
        // creativeId, dataLoadInterval and posId are read with optLong, so values beyond the int
        // range, such as 5000000000, are kept whole.
        rewardCheckMonitorInfo.creativeId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 114));
        rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 160));
        rewardCheckMonitorInfo.posId = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 183));
        rewardCheckMonitorInfo.enviType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 41));
    }

    /**
     * Each field is written only when it is nonzero; since a missing key reads back as 0, a zero
     * field survives a round trip without taking space. The object passed in is filled and
     * returned, or a new one when it is null.
     */
    private static JSONObject writeToJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 142), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 36), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 166), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 185), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 254), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 10), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 136), rewardCheckMonitorInfo.enviType);
        }
        return jSONObject;
    }

    /**
     * Casts to RewardCheckMonitorInfo, so any other JsonModel subtype throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }
}
