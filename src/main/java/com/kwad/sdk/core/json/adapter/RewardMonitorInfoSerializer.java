/*
 * Converts a RewardMonitorInfo model to and from a JSONObject through the JsonConverter interface.
 * parseJson casts the model and passes it to parseInfo, which fills each public field from the
 * JSON with the opt getters. toJson casts the model and passes it to buildJson, which writes only
 * fields holding a non-default value. Every key name is computed at runtime by a NativeDecoder or
 * Base64Decoder call rather than written as a literal. The class keeps no state, and each call
 * works only on the objects passed in.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of conversions without calls affecting each
 * other.
 */
public final class RewardMonitorInfoSerializer implements JsonConverter {
    /**
     * Assigns every field in turn from the JSON. A key that is missing or holds an unusable value
     * gives the opt default (0, 0L, false or an empty string) instead of throwing. That default
     * overwrites whatever the field held before. The model must be non-null, or the first
     * assignment throws NullPointerException.
     */
    private static void parseInfo(RewardMonitorInfo rewardMonitorInfo, JSONObject jSONObject) {
        // A null JSON object returns before any assignment, so the model keeps all its current
        // values.
        if (jSONObject == null) {
            return;
        }
        // optInt coerces numbers and numeric strings. For example, a stored 3.9 or "3" yields 3,
        // while a non-numeric string yields 0.
        rewardMonitorInfo.loadType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 69));
        rewardMonitorInfo.loadStatus = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 31));
        rewardMonitorInfo.adCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 143));
        // Duration, size and id fields use optLong so values beyond the int range survive. For
        // example, 5000000000 would not fit the int returned by optInt.
        rewardMonitorInfo.loadDataDuration = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 205));
        rewardMonitorInfo.downloadDuration = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 254));
        rewardMonitorInfo.totalDuration = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 85));
        rewardMonitorInfo.downloadType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 99));
        rewardMonitorInfo.downloadSize = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 168));
        rewardMonitorInfo.creativeId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 159));
        // optString turns a JSON null into the text "null" rather than returning null, so the next
        // check is needed.
        rewardMonitorInfo.videoUrl = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 21));
        // Maps the literal "null" back to an empty string. For {"key": null}, optString returns
        // "null" and the field ends up "". A real string value "null" is blanked the same way.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 65));
        rewardMonitorInfo.dataLoadInterval = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 148));
        rewardMonitorInfo.dataDownloadInterval = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 198));
        rewardMonitorInfo.adSceneType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 235));
        rewardMonitorInfo.renderDuration = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 84));
        rewardMonitorInfo.currentDuration = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 6));
        rewardMonitorInfo.pageStatus = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 230));
        // Uses the same null-to-empty mapping as videoUrl, so a string field read here is never
        // null afterwards.
        rewardMonitorInfo.subStage = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 91));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
            rewardMonitorInfo.subStage = "";
        }
        rewardMonitorInfo.launchFrom = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
            rewardMonitorInfo.launchFrom = "";
        }
        rewardMonitorInfo.rewardType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 238));
        rewardMonitorInfo.taskType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 223));
        rewardMonitorInfo.taskStep = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 240));
        rewardMonitorInfo.posId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 202));
        rewardMonitorInfo.materialType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 79));
        rewardMonitorInfo.materialRenderType = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 227));
        rewardMonitorInfo.tkRenderType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 201));
        rewardMonitorInfo.callbackType = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 53));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        // optBoolean gives true for a boolean true or the string "true" in any letter case. Any
        // other value, or a missing key, gives false.
        rewardMonitorInfo.enableRewardLayoutOptimise = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 177));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 156));
        rewardMonitorInfo.rewardTaskType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 149));
        // The last field read. Its null mapping matches the other string fields, so every string
        // field here holds text or "".
        rewardMonitorInfo.interceptReason = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    /**
     * Writes into the caller's JSON object when one is given, so keys already present stay unless
     * a written key replaces them. Only non-default values are emitted. For example, loadType 0
     * with adCount 3 adds just the adCount entry. A reader of the result still gets 0 for the
     * skipped key through optInt, so omitting defaults changes the size of the output but not what
     * parseInfo would assign.
     */
    private static JSONObject buildJson(RewardMonitorInfo rewardMonitorInfo, JSONObject jSONObject) {
        // A null target means the caller wants a fresh object, which is created here and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Int fields are compared against 0, so a real value of 0 cannot be told apart from an
        // unset one in the output.
        if (rewardMonitorInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 22), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 190), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 251), rewardMonitorInfo.adCount);
        }
        // Long fields follow the same zero test, so a duration of exactly 0 ms is left out.
        if (rewardMonitorInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 212), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 126), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 144), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 226), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 159), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 27), rewardMonitorInfo.creativeId);
        }
        // Strings are copied to a local variable and checked for both null and empty. Neither case
        // writes a key, so parseInfo would later read "" for it.
        String videoUrl = rewardMonitorInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 23), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 178), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 151), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 220), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 64), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 21), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 233), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 27), rewardMonitorInfo.pageStatus);
        }
        // Same null-or-empty rule as videoUrl, so an empty subStage produces no entry.
        String subStage = rewardMonitorInfo.subStage;
        if (subStage != null && !subStage.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 127), rewardMonitorInfo.subStage);
        }
        String launchFrom = rewardMonitorInfo.launchFrom;
        if (launchFrom != null && !launchFrom.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 179), rewardMonitorInfo.launchFrom);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 190), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 76), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 83), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 46), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 38), rewardMonitorInfo.materialType);
        }
        // Applies the null-or-empty test to materialRenderType before writing it.
        String materialRenderType = rewardMonitorInfo.materialRenderType;
        if (materialRenderType != null && !materialRenderType.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 58), rewardMonitorInfo.materialRenderType);
        }
        if (rewardMonitorInfo.operationType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 173), rewardMonitorInfo.operationType);
        }
        if (rewardMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 120), rewardMonitorInfo.tkRenderType);
        }
        String callbackType = rewardMonitorInfo.callbackType;
        if (callbackType != null && !callbackType.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 151), rewardMonitorInfo.callbackType);
        }
        // Booleans are written only when true. A false flag is left out and reads back as false
        // through optBoolean.
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 82), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 78), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 234), rewardMonitorInfo.rewardTaskType);
        }
        // The last field written, using the same null-or-empty rule as the other strings.
        String interceptReason = rewardMonitorInfo.interceptReason;
        if (interceptReason != null && !interceptReason.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 68), rewardMonitorInfo.interceptReason);
        }
        // Returns the object that was passed in when one was given, otherwise the newly created
        // one. The caller can therefore chain calls or ignore the return value.
        return jSONObject;
    }

    /**
     * Casts without checking the type. Passing a JsonModel that is not a RewardMonitorInfo throws
     * ClassCastException before any field is read.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseInfo((RewardMonitorInfo) jsonModel, jSONObject);
    }

    /**
     * Same unchecked cast as parseJson. The result is whatever buildJson returns, which is the
     * given object or a new one when null was passed.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((RewardMonitorInfo) jsonModel, jSONObject);
    }
}
