/*
 * Maps an AdTrackLog to and from a flat JSONObject through the JsonConverter interface: parseJson
 * casts the model and passes it to readFields, and toJson casts it and passes it to writeFields.
 * Every key is built at call time by one of the two decoder helpers rather than written as a
 * literal. Reading sets each listed field and falls back to 0 or the empty string when a key is
 * missing. Writing puts a key only for a non-empty string or a non-zero int, so default values
 * never appear in the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdTrackLogParser implements JsonConverter {
    /**
     * Fills the model in place. With a null object it returns at once, so every field keeps its
     * earlier value instead of being reset.
     */
    private static void readFields(AdTrackLog adTrackLog, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key but the text "null" for a JSON null value. The
        // check below turns that case, and also a literal "null" string, back into the empty
        // string.
        adTrackLog.templateId = json.optString(Base64Decoder.decode(new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = json.optString(NativeDecoder.decodeToString(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // optInt gives 0 when the key is absent or the value can't be read as a number, and it
        // truncates a fractional number, so 2.7 becomes 2.
        adTrackLog.preLandingPageSwitch = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 226));
        adTrackLog.preLandingPageShowType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 196));
        adTrackLog.adLiveSwitch = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 142));
        adTrackLog.adTkLiveSwitch = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 153));
        adTrackLog.adLiveComponentReady = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 132));
        adTrackLog.serverCheckSwitch = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 19));
        adTrackLog.rewardAdvanceSwitch = json.optInt(Base64Decoder.decode(new byte[]{}, 231));
        adTrackLog.rewardSkipShowTime = json.optInt(Base64Decoder.decode(new byte[]{}, 200));
        adTrackLog.isPlugin = json.optInt(Base64Decoder.decode(new byte[]{}, 248));
        adTrackLog.apiSdkVersion = json.optString(Base64Decoder.decode(new byte[]{}, 158));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        adTrackLog.rewardDetailStatusBarHeight = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 103));
        adTrackLog.rewardDetailCallPositionY = json.optInt(Base64Decoder.decode(new byte[]{}, 227));
        adTrackLog.screenOrientation = json.optInt(Base64Decoder.decode(new byte[]{}, 244));
    }

    /**
     * Adds the set fields to the given object, or to a new one when it is null, and returns that
     * same object so a caller's existing entries are kept.
     */
    private static JSONObject writeFields(AdTrackLog adTrackLog, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = adTrackLog.templateId;
        // A null or empty string counts as unset, so no key is written for it.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 117), adTrackLog.templateId);
        }
        String sceneId = adTrackLog.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 234), adTrackLog.sceneId);
        }
        // Zero counts as unset and gets no key, while negative values are still written.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 117), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 168), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 45), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 83), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 76), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 46), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 241), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 214), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 43), adTrackLog.isPlugin);
        }
        String apiSdkVersion = adTrackLog.apiSdkVersion;
        if (apiSdkVersion != null && !apiSdkVersion.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 247), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 46), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 17), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 249), adTrackLog.screenOrientation);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException when the model is not an AdTrackLog, so this converter
     * must only be used with that type.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdTrackLog) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdTrackLog) jsonModel, json);
    }
}
