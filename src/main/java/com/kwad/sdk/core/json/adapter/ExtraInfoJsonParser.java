/*
 * Converts an AdCacheInfo cache record between its fields and a JSONObject. readFields copies the
 * key, the three timestamps and the cached data out of the object, and writeFields puts them back.
 * parseJson and toJson cast the model and delegate to these two methods. When writing, empty
 * strings and zero numbers are left out, except the expiry time, whose read default is parsed from
 * a decoded string rather than being 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.cache.model.AdCacheInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ExtraInfoJsonParser implements JsonConverter {
    
    private static void readFields(AdCacheInfo adCacheInfo, JSONObject json) {
        // A null object leaves the record untouched.
        if (json == null) {
            return;
        }
        
        adCacheInfo.cacheKey = json.optString(NativeDecoder.decodeToString(new byte[]{}, 219));
        // A JSON null comes back from optString as the text "null", so it is mapped to the empty
        // string here.
        if (JSONObject.NULL.toString().equals(adCacheInfo.cacheKey)) {
            adCacheInfo.cacheKey = "";
        }
        // optLong gives 0 for a missing or non-numeric value, which matches the zero that
        // writeFields treats as unset.
        adCacheInfo.createTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 95));
        adCacheInfo.updateTime = json.optLong(Base64Decoder.decode(new byte[]{}, 209));
        // The fallback is built on every call, before the key is checked; a missing or non-numeric
        // value yields that parsed default instead of 0, and a non-numeric decoded string makes
        // new Long throw NumberFormatException.
        adCacheInfo.expireTime = json.optLong(Base64Decoder.decode(new byte[]{}, 223), new Long(Base64Decoder.decode(new byte[]{}, 133)));
        adCacheInfo.cacheData = json.optString(Base64Decoder.decode(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(adCacheInfo.cacheData)) {
            adCacheInfo.cacheData = "";
        }
    }
    
    private static JSONObject writeFields(AdCacheInfo adCacheInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (null != adCacheInfo.cacheKey && !adCacheInfo.cacheKey.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 189), adCacheInfo.cacheKey);
        }
        // Timestamps of 0 are omitted and read back as 0 from the missing key.
        if (adCacheInfo.createTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 31), adCacheInfo.createTime);
        }
        if (adCacheInfo.updateTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 16), adCacheInfo.updateTime);
        }
        // This field is written even when it is 0. A missing key would read back as the parsed
        // default, which need not be 0, so always writing it keeps the stored value through a
        // round trip.
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 35), adCacheInfo.expireTime);
        if (null != adCacheInfo.cacheData && !adCacheInfo.cacheData.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 196), adCacheInfo.cacheData);
        }
        return json;
    }
    
    @Override
    public final void parseJson(JsonModel jsonbean, JSONObject jsonobject) {
        readFields((AdCacheInfo) jsonbean, jsonobject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonbean, JSONObject jsonobject) {
        return writeFields((AdCacheInfo) jsonbean, jsonobject);
    }
}
