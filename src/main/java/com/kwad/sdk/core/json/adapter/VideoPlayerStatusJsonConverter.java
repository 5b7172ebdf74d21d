/*
 * Converts VideoPlayerStatus, which has two int fields, to and from a JSONObject using keys from
 * decoder calls. The public methods cast the model and delegate to private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class VideoPlayerStatusJsonConverter implements JsonConverter {
    private static void fromJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 14));
        // A missing behavior key falls back to an int parsed from a decoded string; new Integer
        // throws NumberFormatException if that text is not an integer.
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 87), new Integer(NativeDecoder.decodeToString(new byte[]{}, 177)).intValue());
    }

    private static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A player type of 0 is left out, but the behavior value is always written, even when it
        // is 0.
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 127), videoPlayerStatus.mVideoPlayerType);
        }
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 157), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for other model types.
        fromJson((VideoPlayerStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((VideoPlayerStatus) jsonModel, jSONObject);
    }
}
