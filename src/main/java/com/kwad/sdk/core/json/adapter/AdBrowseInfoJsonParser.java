/*
 * Converts an ad-browse settings model to and from a JSONObject, reading or writing two int fields
 * and one string under keys built at call time by NativeDecoder or Base64Decoder calls. parseJson
 * and toJson cast the model and hand it to the static helpers. Reading overwrites every field,
 * falling back to 0 or an empty string, while writing adds only fields that hold non-default
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdBrowseInfoJsonParser implements JsonConverter {
    /**
     * A null object leaves the model untouched rather than resetting it to defaults.
     */
    private static void parseFields(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 56));
        adBrowseInfo.adBrowseDuration = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 130));
        adBrowseInfo.rewardDescription = json.optString(NativeDecoder.decodeToString(new byte[]{}, 197));
        // When the JSON value is null, optString returns the text "null". This check stores an
        // empty string instead, and it does the same for a real string "null".
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    /**
     * Zero and empty values are skipped, so parsing the output restores them: a duration of 0 is
     * left out and reads back as 0.
     */
    private static JSONObject writeFields(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int enableAdBrowse = adBrowseInfo.enableAdBrowse;
        if (enableAdBrowse != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 86), adBrowseInfo.enableAdBrowse);
        }
        int adBrowseDuration = adBrowseInfo.adBrowseDuration;
        if (adBrowseDuration != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 36), adBrowseInfo.adBrowseDuration);
        }
        String rewardDescription = adBrowseInfo.rewardDescription;
        if (rewardDescription != null && !rewardDescription.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 99), adBrowseInfo.rewardDescription);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdStyleInfo.AdBrowseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.AdBrowseInfo) model, json);
    }
}
