/*
 * Maps a splash preload item's cache time, expiry time and preload id to and from JSON. parseJson
 * and toJson cast the JsonModel to SplashPreloadManager.PreLoadItem and delegate to the private
 * helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class PreloadItemJsonParser implements JsonConverter{
   
    /**
     * With a null object nothing is changed. A missing time reads as 0 and a missing id as the
     * empty string.
     */
    private static void readFromJson(SplashPreloadManager.PreLoadItem preloadExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        preloadExtraInfo.cacheTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 198));
        preloadExtraInfo.expiredTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 200));
        preloadExtraInfo.preloadId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 59));
        // optString turns a JSON null into the text "null", so that case is mapped back to "". A
        // real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(preloadExtraInfo.preloadId)) {
            preloadExtraInfo.preloadId = "";
        }
    }

    /**
     * Writes into the supplied object, or a new one, and returns it. Zero times and a null or
     * empty id are omitted, so an unset item serializes to {}.
     */
    private static JSONObject writeToJson(SplashPreloadManager.PreLoadItem preloadExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (preloadExtraInfo.cacheTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 61), preloadExtraInfo.cacheTime);
        }
        if (preloadExtraInfo.expiredTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 123), preloadExtraInfo.expiredTime);
        }
        if (preloadExtraInfo.preloadId != null && !preloadExtraInfo.preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 236), preloadExtraInfo.preloadId);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }
}
