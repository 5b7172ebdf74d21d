/*
 * Maps the two video-related int fields of AdInfo.AdFeedInfo to and from a JSONObject, under keys
 * produced by the decoder calls. The JsonConverter entry points cast the generic model and hand it
 * to the static typed helpers, which do the work. Parsing fills an existing object in place, and
 * serializing writes into the given object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AdFeedInfoJsonParser implements JsonConverter {
    
    private static void parseJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
        // A null source leaves every field untouched rather than resetting it to zero.
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value cannot be read as a number, so bad
        // input quietly becomes 0.
        adFeedInfo.videoSoundType = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 19));
        adFeedInfo.videoAutoPlayType= jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 135));
    }
    
    private static JSONObject toJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int soundType = adFeedInfo.videoSoundType;
        // Zero is the optInt default, so it is left out, and a reader of a missing key gets 0
        // anyway.
        if (soundType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 19), soundType);
        }
        int autoPlayType = adFeedInfo.videoAutoPlayType;
        if (autoPlayType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 244), autoPlayType);
        }

        return jsonObject;
    }
    
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }
}
