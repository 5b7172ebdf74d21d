/*
 * Converts a LiveWatchingStatus between a JSONObject and its fields: a status code, watching and
 * like user counts with their display strings, and two long durations. Parsing reads every field
 * with opt getters, which fall back to 0 or an empty string. Serializing writes only the fields
 * that differ from those defaults. The overrides cast the JsonModel and call the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class LiveWatchingStatusJsonParser implements JsonConverter {
    private static void fillModel(com.kwad.components.core.webview.jshandler.LiveWatchingStatusHandler.LiveWatchingStatus status, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt and optLong give 0 for missing or non-numeric keys, and optString gives an empty
        // string for a missing key.
        status.status = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 159));
        // totalWatchingDuration and liveDuration are longs read with optLong, so values beyond the
        // int range are kept.
        status.totalWatchingDuration = json.optLong(Base64Decoder.decode(new byte[]{}, 53));
        status.watchingUserCount = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 53));
        status.displayWatchingUserCount = json.optString(NativeDecoder.decodeToString(new byte[]{}, 84));
        // optString turns a JSON null value into the text "null", so this maps that case back to
        // an empty string, in line with the empty check used when writing.
        if (JSONObject.NULL.toString().equals(status.displayWatchingUserCount)) {
            status.displayWatchingUserCount = "";
        }
        status.liveDuration = json.optLong(Base64Decoder.decode(new byte[]{}, 92));
        status.likeUserCount = json.optInt(Base64Decoder.decode(new byte[]{}, 180));
        status.displayLikeUserCount = json.optString(Base64Decoder.decode(new byte[]{}, 22));
        if (JSONObject.NULL.toString().equals(status.displayLikeUserCount)) {
            status.displayLikeUserCount = "";
        }

    }

    /**
     * Fills the given object, or a new one when json is null, and returns it.
     */
    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.LiveWatchingStatusHandler.LiveWatchingStatus status, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // Each field is added only when it differs from its zero or empty default; for example,
        // status 2 with every other field zero or empty yields a single entry.
        if (status.status != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 38), status.status);
        }
        if (status.totalWatchingDuration != 0L) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 25), status.totalWatchingDuration);
        }
        if (status.watchingUserCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 241), status.watchingUserCount);
        }
        String displayWatchingUserCount = status.displayWatchingUserCount;
        // Null and empty both mean no value here, so neither produces an entry.
        if (displayWatchingUserCount != null && !displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 161), status.displayWatchingUserCount);
        }
        if (status.liveDuration != 0L) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 34), status.liveDuration);
        }
        if (status.likeUserCount != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 76), status.likeUserCount);
        }
        String displayLikeUserCount = status.displayLikeUserCount;
        if (displayLikeUserCount != null && !displayLikeUserCount.equals("")) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 189), status.displayLikeUserCount);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((com.kwad.components.core.webview.jshandler.LiveWatchingStatusHandler.LiveWatchingStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.jshandler.LiveWatchingStatusHandler.LiveWatchingStatus) model, json);
    }
}
