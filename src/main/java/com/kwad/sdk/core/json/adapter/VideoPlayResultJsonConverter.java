/*
 * Converts a VideoPlayResult between its model and a JSONObject: a result code, a message, a video
 * URL, three long identifiers and an extra-info string. parseJson and toJson cast the JsonModel
 * and delegate to private helpers. Reading assigns every field. Writing emits only non-zero
 * numbers and non-empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.report.model.VideoPlayResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class VideoPlayResultJsonConverter implements JsonConverter {
    private static void fromJson(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
        // Null input returns early and leaves any earlier field values in place.
        if (jSONObject == null) {
            return;
        }
        // optInt and optLong give 0 for a missing or non-numeric key, so absent ids read as 0.
        videoPlayResult.code = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 152));
        videoPlayResult.msg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 59));
        // Turns JSON null, which optString reports as the text "null", into "".
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 72));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        videoPlayResult.llsid = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 35));
        videoPlayResult.creativeId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 104));
        videoPlayResult.posId = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 250));
        videoPlayResult.extraInfo = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extraInfo)) {
            videoPlayResult.extraInfo = "";
        }
    }

    private static JSONObject toJson(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero and empty values are skipped. For example, with code 0, only msg set and every
        // other field at its default, the result holds just the msg key.
        if (videoPlayResult.code != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 174), videoPlayResult.code);
        }
        String str = videoPlayResult.msg;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 200), videoPlayResult.msg);
        }
        String str2 = videoPlayResult.videoUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 243), videoPlayResult.videoUrl);
        }
        if (videoPlayResult.llsid != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 250), videoPlayResult.llsid);
        }
        if (videoPlayResult.creativeId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 170), videoPlayResult.creativeId);
        }
        if (videoPlayResult.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 183), videoPlayResult.posId);
        }
        String str3 = videoPlayResult.extraInfo;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 10), videoPlayResult.extraInfo);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for models of any other type.
        fromJson((VideoPlayResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((VideoPlayResult) jsonModel, jSONObject);
    }
}
