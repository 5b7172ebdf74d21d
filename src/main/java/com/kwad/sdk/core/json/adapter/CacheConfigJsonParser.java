/*
 * Converts a HookConfig to and from a JSONObject: parseJson and toJson cast the generic JsonModel
 * and hand it to the private readFromJson and writeToJson. Reading fills a numeric switch, a byte
 * count, a sample rate and three lists, and builds each list from scratch. String tags are copied
 * as they are, while style and extra-info entries are created fresh and each parses its own JSON
 * element. Writing always puts the three lists but drops numeric fields that equal zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.monitor.HookConfig;
import com.kwad.sdk.monitor.extra.AdExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CacheConfigJsonParser implements JsonConverter{
   
    /**
     * When the JSON is null the model is left untouched. Otherwise every field below is
     * overwritten, and a missing numeric key gives 0 through optLong.
     */
    private static void readFromJson(HookConfig cacheConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        cacheConfig.funcSwitch = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 92));
        // A new list replaces any earlier one, so a missing array yields an empty list rather than
        // old entries. Each element is cast to String, so a number or object in the array throws
        // ClassCastException.
        cacheConfig.tags = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 223));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                cacheConfig.tags.add((String) optJSONArray.opt(i));
            }
        }
        cacheConfig.styleInfos = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 115));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // optJSONObject returns null for an element that is not an object, and that null
                // is handed to the new entry's parseJson.
                HookConfig.AdStyleInfo2 adStyleInfo2 = new HookConfig.AdStyleInfo2();
                adStyleInfo2.parseJson(optJSONArray2.optJSONObject(i2));
                cacheConfig.styleInfos.add(adStyleInfo2);
            }
        }
        cacheConfig.byteCount = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 56));
        // optDouble defaults to NaN, not 0, when the key is missing, so the write side's zero
        // check does not skip such a value.
        cacheConfig.sampleRate = jSONObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 214));
        cacheConfig.extraInfos = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 173));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                AdExtraInfo adExtraInfo = new AdExtraInfo();
                adExtraInfo.parseJson(optJSONArray3.optJSONObject(i3));
                cacheConfig.extraInfos.add(adExtraInfo);
            }
        }
    }

    /**
     * Fills the given object in place, or a new one when it is null, and returns it. A zero
     * funcSwitch, byteCount or sampleRate is left out; for example, byteCount 0 writes no key.
     */
    private static JSONObject writeToJson(HookConfig cacheConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (cacheConfig.funcSwitch != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 86), cacheConfig.funcSwitch);
        }
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 125), cacheConfig.tags);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 93), cacheConfig.styleInfos);
        if (cacheConfig.byteCount != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 83), cacheConfig.byteCount);
        }
        if (cacheConfig.sampleRate != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 248), cacheConfig.sampleRate);
        }
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 162), cacheConfig.extraInfos);
        return jSONObject;
    }

    /**
     * Casts to HookConfig, so passing any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((HookConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((HookConfig) jsonModel, jSONObject);
    }
}
