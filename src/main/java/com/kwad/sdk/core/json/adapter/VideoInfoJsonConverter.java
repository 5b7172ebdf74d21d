/*
 * Maps PhotoInfo.VideoInfo to and from a JSONObject: three strings, a long duration, three ints
 * for size and dimensions, and four double ratios, each under a key produced by a decoder call.
 * The private fromJson overwrites every field and falls back to defaults. The private toJson
 * writes only non-default fields, except widthRatio and heightRatio, which it always writes. The
 * public JsonConverter methods just cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class VideoInfoJsonConverter implements JsonConverter {
    private static void fromJson(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoInfo.videoUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 196));
        // optString returns a JSON null as the text "null"; resetting it to "" gives callers one
        // empty value.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 167));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 225));
        videoInfo.size = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 149));
        videoInfo.width = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 200));
        videoInfo.height = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 88));
        // Without a fallback argument, optDouble yields NaN when the key is missing or not
        // numeric, so in that case leftRatio and topRatio become NaN, not 0.0.
        videoInfo.leftRatio = jSONObject.optDouble(Base64Decoder.decode(new byte[]{}, 206));
        videoInfo.topRatio = jSONObject.optDouble(Base64Decoder.decode(new byte[]{}, 170));
        // The fallback for a missing width ratio is parsed from a decoded string. If that text is
        // not a number, new Double throws NumberFormatException, and the parse stops after the
        // earlier fields are already set.
        videoInfo.widthRatio = jSONObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 231), new Double(NativeDecoder.decodeToString(new byte[]{}, 68)).doubleValue());
        videoInfo.heightRatio = jSONObject.optDouble(Base64Decoder.decode(new byte[]{}, 75), new Double(Base64Decoder.decode(new byte[]{}, 214)).doubleValue());
    }

    private static JSONObject toJson(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A caller-supplied object lets several converters fill one JSON; a new object is made
            // only when none is given.
            jSONObject = new JSONObject();
        }
        String str = videoInfo.videoUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 187), videoInfo.videoUrl);
        }
        String str2 = videoInfo.manifest;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 151), videoInfo.manifest);
        }
        String str3 = videoInfo.firstFrame;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 175), videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 246), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 191), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 98), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 230), videoInfo.height);
        }
        // A NaN ratio passes this test, because NaN != 0.0 is true, so it still reaches putValue.
        if (videoInfo.leftRatio != 0.0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 194), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 153), videoInfo.topRatio);
        }
        // Unlike the other fields, the two size ratios are always written, even when they are 0.0.
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 244), videoInfo.widthRatio);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 251), videoInfo.heightRatio);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for any other model type.
        fromJson((PhotoInfo.VideoInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((PhotoInfo.VideoInfo) jsonModel, jSONObject);
    }
}
