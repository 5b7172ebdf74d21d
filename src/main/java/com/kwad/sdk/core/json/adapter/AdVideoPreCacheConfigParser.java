/*
 * Converts an AdVideoPreCacheConfig to and from JSON: parseJson and toJson cast the model and pass
 * it to readFields and writeFields. Keys come from decoder calls rather than literals.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigParser implements JsonConverter {
    private static void readFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is missing or not numeric, the fallback is an int parsed from a decoded
        // string. That parse runs on every call, even when the key is present, and throws
        // NumberFormatException if the string isn't an integer.
        adVideoPreCacheConfig.adVideoPreCacheSize = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 121), new Integer(Base64Decoder.decode(new byte[]{}, 88)).intValue());
        adVideoPreCacheConfig.continueLoadingAll = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 138));
    }

    private static JSONObject writeFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The size is written even when it is 0. The flag below is put only when true, because
        // optBoolean already reads a missing key as false.
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 84), adVideoPreCacheConfig.adVideoPreCacheSize);
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 112), adVideoPreCacheConfig.continueLoadingAll);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdVideoPreCacheConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdVideoPreCacheConfig) jsonModel, json);
    }
}
