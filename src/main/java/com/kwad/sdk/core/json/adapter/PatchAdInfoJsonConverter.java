/*
 * Converts a patch ad info model to and from org.json objects. parseJson and toJson cast the
 * generic model and hand it to the two static helpers. fillFromJson reads every field by a decoded
 * key, and buildJson writes the fields into a given or new object. On output, empty strings and
 * zero numbers are left out. On input, missing keys give empty strings, zero, and decoded boolean
 * defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Holds no state; both entry points only cast and delegate, so one instance can serve any number
 * of items.
 */
public final class PatchAdInfoJsonConverter implements JsonConverter {

    /**
     * Overwrites every listed field of item from json; a null json returns at once and leaves item
     * exactly as it was.
     */
    private static void fillFromJson(final AdStyleInfo.PlayDetailInfo.PatchAdInfo item, final JSONObject json) {
        if (json == null) {
            return;
        }
        // Parse weakStyleIcon
        item.weakStyleIcon = json.optString(NativeDecoder.decodeToString(new byte[]{}, 134));
        // optString yields the text "null" for a JSON null, so any value reading as "null" is
        // stored as an empty string; a missing key already gives an empty string.
        if (JSONObject.NULL.toString().equals(item.weakStyleIcon)) {
            item.weakStyleIcon = "";
        }
        // Parse weakStyleTitle
        item.weakStyleTitle = json.optString(Base64Decoder.decode(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(item.weakStyleTitle)) {
            item.weakStyleTitle = "";
        }
        // Parse weakStyleDownloadingTitle
        item.weakStyleDownloadingTitle = json.optString(Base64Decoder.decode(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(item.weakStyleDownloadingTitle)) {
            item.weakStyleDownloadingTitle = "";
        }
        // Parse weakStyleAdMark
        item.weakStyleAdMark = json.optString(Base64Decoder.decode(new byte[]{}, 56));
        // After this block, optLong and optInt give 0 when a key is missing or not numeric. Each
        // boolean falls back to a default that Boolean's string constructor parses from decoded
        // text, which is true only when that text equals "true" ignoring case.
        if (JSONObject.NULL.toString().equals(item.weakStyleAdMark)) {
            item.weakStyleAdMark = "";
        }
        // Parse weakStyleAppearTime
        item.weakStyleAppearTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 212));
        // Parse weakStyleEnableClose
        item.weakStyleEnableClose = json.optBoolean(Base64Decoder.decode(new byte[]{}, 16), new Boolean(Base64Decoder.decode(new byte[]{}, 216)).booleanValue());
        // Parse typePortrait
        item.typePortrait = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 57));
        // Parse strongStyleCardUrl
        item.strongStyleCardUrl = json.optString(Base64Decoder.decode(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(item.strongStyleCardUrl)) {
            item.strongStyleCardUrl = "";
        }
        // Parse strongStyleAppearTime
        item.strongStyleAppearTime = json.optLong(Base64Decoder.decode(new byte[]{}, 79));
        // Parse strongStyleTitle
        item.strongStyleTitle = json.optString(Base64Decoder.decode(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(item.strongStyleTitle)) {
            item.strongStyleTitle = "";
        }
        // Parse strongStyleSubTitle
        item.strongStyleSubTitle = json.optString(Base64Decoder.decode(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(item.strongStyleSubTitle)) {
            item.strongStyleSubTitle = "";
        }
        // Parse strongStyleAdMark
        item.strongStyleAdMark = json.optString(NativeDecoder.decodeToString(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(item.strongStyleAdMark)) {
            item.strongStyleAdMark = "";
        }
        // Parse strongStyleEnableClose
        item.strongStyleEnableClose = json.optBoolean(Base64Decoder.decode(new byte[]{}, 225), new Boolean(Base64Decoder.decode(new byte[]{}, 116)).booleanValue());
        // Parse weakStyleShowTime
        item.weakStyleShowTime = json.optLong(Base64Decoder.decode(new byte[]{}, 63));
        // Parse strongStyleShowTime
        item.strongStyleShowTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 147));
    }

    /**
     * Writes into dest when one is given, so keys already in it stay unless overwritten here;
     * otherwise it starts from a new object.
     */
    private static JSONObject buildJson(final AdStyleInfo.PlayDetailInfo.PatchAdInfo item, final JSONObject dest) {
        JSONObject json = dest == null ? new JSONObject() : dest;
        // Strings are written only when non-null and non-empty, so an empty field leaves any
        // same-named key already in dest untouched.
        if (item.weakStyleIcon != null && !item.weakStyleIcon.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 79), item.weakStyleIcon);
        }
        if (item.weakStyleTitle != null && !item.weakStyleTitle.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 161), item.weakStyleTitle);
        }
        if (item.weakStyleDownloadingTitle != null && !item.weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 53), item.weakStyleDownloadingTitle);
        }
        if (item.weakStyleAdMark != null && !item.weakStyleAdMark.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 27), item.weakStyleAdMark);
        }
        // Numbers are written only when non-zero; for example, weakStyleAppearTime 0 adds no key,
        // and optLong on that missing key gives 0 again.
        if (item.weakStyleAppearTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 60), item.weakStyleAppearTime);
        }
        // Booleans are written every time, false included, because no value marks them as unset.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 94), item.weakStyleEnableClose);
        if (item.typePortrait != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 161), item.typePortrait);
        }
        if (item.strongStyleCardUrl != null && !item.strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 55), item.strongStyleCardUrl);
        }
        if (item.strongStyleAppearTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 50), item.strongStyleAppearTime);
        }
        if (item.strongStyleTitle != null && !item.strongStyleTitle.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 81), item.strongStyleTitle);
        }
        if (item.strongStyleSubTitle != null && !item.strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 232), item.strongStyleSubTitle);
        }
        if (item.strongStyleAdMark != null && !item.strongStyleAdMark.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 215), item.strongStyleAdMark);
        }
        // Like the weak close flag, this one is written without any check.
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 130), item.strongStyleEnableClose);
        if (item.weakStyleShowTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 167), item.weakStyleShowTime);
        }
        if (item.strongStyleShowTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 208), item.strongStyleShowTime);
        }
        // When dest was non-null, this is that same instance, now filled.
        return json;
    }

    @Override
    public void parseJson(JsonModel object, JSONObject json) {
        // The object must be a PatchAdInfo; any other JsonModel makes this cast throw
        // ClassCastException.
        fillFromJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo)object, json);
    }

    @Override
    public JSONObject toJson(JsonModel object, JSONObject dest) {
        // Same cast rule as parseJson; a null dest gets a new JSONObject.
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo)object, dest);
    }
}
