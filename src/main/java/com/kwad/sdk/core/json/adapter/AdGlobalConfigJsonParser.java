/*
 * Converts AdGlobalConfigInfo to and from JSON: one int page-type field plus two nested models,
 * each of which reads itself through its own parseJson and is written through the shared JsonUtils
 * helpers. The public converter methods cast the generic model and delegate to the private typed
 * ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AdGlobalConfigJsonParser implements JsonConverter {
    
    private static void parseJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Missing or non-numeric values become 0 via optInt.
        adGlobalConfigInfo.neoPageType = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 112));
        // A fresh nested object is built on every parse, replacing whatever instance was there
        // before. optJSONObject hands it null when the key is absent or not an object, and the
        // nested parseJson decides what that means.
        adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 20)));
        adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 205)));
    }

    private static JSONObject toJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int i = adGlobalConfigInfo.neoPageType;
        // A zero page type is omitted, which matches the 0 that optInt returns for an absent key.
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 24), i);
        }
        // Both nested models are passed on with no null check of their own here.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, Base64Decoder.decode(new byte[]{}, 120), adGlobalConfigInfo.neoScanAggregationSceneInfo);
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonObject, Base64Decoder.decode(new byte[]{}, 59), adGlobalConfigInfo.adVideoPreCacheConfig);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }
}
