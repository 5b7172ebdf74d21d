/*
 * Serializes VideoPlayStats to and from a JSONObject: playback timing longs, an int status, a
 * video URL, three long ids and an extra-info string. fromJson assigns every field from keys
 * produced by decoder calls. toJson writes each field only when it differs from 0 or "". The two
 * public methods cast the JsonModel and delegate to these helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.report.model.VideoPlayStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class VideoPlayStatsJsonConverter implements JsonConverter {
    private static void fromJson(VideoPlayStats videoPlayStats, JSONObject jSONObject) {
        // With no object there is no change; the model keeps whatever it already held.
        if (jSONObject == null) {
            return;
        }
        // Times are read with optLong, so a missing or non-numeric key gives 0 rather than an
        // exception.
        videoPlayStats.playStartTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 35));
        videoPlayStats.firstFrameTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 6));
        videoPlayStats.playEndTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 147));
        videoPlayStats.videoDuration = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 54));
        videoPlayStats.playStatus = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 38));
        videoPlayStats.videoUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 92));
        // Replaces the "null" text that optString returns for JSON null with "".
        if (JSONObject.NULL.toString().equals(videoPlayStats.videoUrl)) {
            videoPlayStats.videoUrl = "";
        }
        videoPlayStats.llsid = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 166));
        videoPlayStats.creativeId = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 41));
        videoPlayStats.posId = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 175));
        videoPlayStats.extraInfo = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 0));
        if (JSONObject.NULL.toString().equals(videoPlayStats.extraInfo)) {
            videoPlayStats.extraInfo = "";
        }
    }

    private static JSONObject toJson(VideoPlayStats videoPlayStats, JSONObject jSONObject) {
        // When the caller passes an object, entries are added to it, so one JSON can collect
        // several models.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero time counts as unset: playStartTime 0 adds no key, while playStartTime 1500 adds
        // one holding 1500.
        if (videoPlayStats.playStartTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 111), videoPlayStats.playStartTime);
        }
        if (videoPlayStats.firstFrameTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 201), videoPlayStats.firstFrameTime);
        }
        if (videoPlayStats.playEndTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 225), videoPlayStats.playEndTime);
        }
        if (videoPlayStats.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 192), videoPlayStats.videoDuration);
        }
        if (videoPlayStats.playStatus != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 111), videoPlayStats.playStatus);
        }
        // Null or empty URLs are left out rather than written as empty strings.
        String str = videoPlayStats.videoUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 235), videoPlayStats.videoUrl);
        }
        if (videoPlayStats.llsid != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 248), videoPlayStats.llsid);
        }
        if (videoPlayStats.creativeId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 217), videoPlayStats.creativeId);
        }
        if (videoPlayStats.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 143), videoPlayStats.posId);
        }
        String str2 = videoPlayStats.extraInfo;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 115), videoPlayStats.extraInfo);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Any other model type raises ClassCastException here.
        fromJson((VideoPlayStats) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((VideoPlayStats) jsonModel, jSONObject);
    }
}
