/*
 * Converts an AdLogInfo model to and from an org.json JSONObject: parseJson and toJson check the
 * model's type and hand off to two private static routines that touch every field in a fixed
 * order. Each key name comes from a NativeDecoder or Base64Decoder call with an empty byte array
 * and an integer, so the key used for a field can differ between reading and writing. Reading
 * overwrites every field from the opt defaults, turns the literal text "null" into an empty
 * string, and builds fresh nested AdTemplate and AdLogExtraInfo objects. Writing always puts the
 * nested models and extraJson, but leaves out numbers equal to zero and strings that are null or
 * empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.adlog.extra.AdLogExtraInfo;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads {@link AdLogInfo} from JSON and writes it back; zero numbers and empty strings are left out when writing.
 */
public final class AdLogJsonConverter implements JsonConverter {

    /**
     * Casts the generic model to AdLogInfo, so passing any other JsonModel type throws
     * ClassCastException before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        fillFromJson((AdLogInfo) jsonModel, jsonObject);
    }

    /**
     * Same cast as parseJson; the result is the object buildJson filled, which is the caller's
     * object when one is passed in.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdLogInfo) jsonModel, jsonObject);
    }


    /**
     * A null JSON returns at once and leaves every field of the model as it was. Otherwise every
     * field is overwritten, including fields whose keys are missing, which get the org.json opt
     * defaults: 0 for optInt and optLong, NaN for optDouble, and an empty string for optString.
     */
    private static void fillFromJson(AdLogInfo adLogInfo, JSONObject json) {
        if (json == null) return;
        // A new AdTemplate replaces any earlier one on each parse. It is created before its key is
        // looked up, so the field is never left holding the previous template, even when the key
        // is absent.
        adLogInfo.adTemplate = new AdTemplate();
        adLogInfo.adTemplate.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 51)));
        // optJSONObject yields null when the key is missing or its value is not an object, so
        // extraJson can be null after a parse.
        adLogInfo.extraJson = json.optJSONObject(Base64Decoder.decode(new byte[]{}, 12));

        // optInt coerces rather than fails: a numeric string "7" gives 7, 3.9 gives 3, and "abc"
        // or a missing key gives 0. That is the same value buildJson treats as absent.
        adLogInfo.sceneType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 173));
        adLogInfo.pageType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 74));
        adLogInfo.clickType = json.optInt(Base64Decoder.decode(new byte[]{}, 78));
        adLogInfo.index = json.optInt(Base64Decoder.decode(new byte[]{}, 97));
        adLogInfo.linkType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 132));
        adLogInfo.interactionType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 232));
        adLogInfo.pageTitle = json.optString(Base64Decoder.decode(new byte[]{}, 100));
        // optString on a JSON null value returns the text "null", and this check turns that into
        // an empty string. A real string value "null" is blanked the same way, so it cannot be
        // told apart from an absent key afterwards.
        if (JSONObject.NULL.toString().equals(adLogInfo.pageTitle)) {
            adLogInfo.pageTitle = "";
        }
        // optLong keeps values wider than int, such as millisecond times beyond 2^31; reading such
        // a field with optInt would truncate it.
        adLogInfo.timestamp = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 185));
        adLogInfo.mediaType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 238));
        adLogInfo.duration = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 70));
        adLogInfo.adnType = json.optInt(Base64Decoder.decode(new byte[]{}, 29));
        adLogInfo.adnName = json.optString(Base64Decoder.decode(new byte[]{}, 90));
        // Same "null" to empty rule as the other string fields, so a later buildJson skips this
        // field instead of writing the text "null".
        if (JSONObject.NULL.toString().equals(adLogInfo.adnName)) {
            adLogInfo.adnName = "";
        }
        adLogInfo.adnLevel = json.optInt(Base64Decoder.decode(new byte[]{}, 111));
        adLogInfo.position = json.optInt(Base64Decoder.decode(new byte[]{}, 161));
        adLogInfo.pageUrl = json.optString(NativeDecoder.decodeToString(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(adLogInfo.pageUrl)) {
            adLogInfo.pageUrl = "";
        }
        adLogInfo.appType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 3));
        adLogInfo.appName = json.optString(NativeDecoder.decodeToString(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(adLogInfo.appName)) {
            adLogInfo.appName = "";
        }
        adLogInfo.packageSize = json.optInt(Base64Decoder.decode(new byte[]{}, 44));
        adLogInfo.downloadSource = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 125));
        adLogInfo.installType = json.optInt(Base64Decoder.decode(new byte[]{}, 190));
        adLogInfo.apkUrl = json.optString(NativeDecoder.decodeToString(new byte[]{}, 14));
        if (JSONObject.NULL.toString().equals(adLogInfo.apkUrl)) {
            adLogInfo.apkUrl = "";
        }
        adLogInfo.packageName = json.optString(Base64Decoder.decode(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(adLogInfo.packageName)) {
            adLogInfo.packageName = "";
        }
        adLogInfo.versionCode = json.optInt(Base64Decoder.decode(new byte[]{}, 58));
        adLogInfo.landingType = json.optInt(Base64Decoder.decode(new byte[]{}, 75));
        adLogInfo.landingUrl = json.optString(Base64Decoder.decode(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(adLogInfo.landingUrl)) {
            adLogInfo.landingUrl = "";
        }
        adLogInfo.deeplinkUrl = json.optString(Base64Decoder.decode(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(adLogInfo.deeplinkUrl)) {
            adLogInfo.deeplinkUrl = "";
        }
        adLogInfo.pageNumber = json.optInt(Base64Decoder.decode(new byte[]{}, 236));
        adLogInfo.referrerType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 243));
        adLogInfo.startTime = json.optLong(Base64Decoder.decode(new byte[]{}, 114));
        adLogInfo.endTime = json.optLong(Base64Decoder.decode(new byte[]{}, 147));
        adLogInfo.loadTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 162));
        adLogInfo.retryCount = json.optInt(Base64Decoder.decode(new byte[]{}, 24));
        adLogInfo.errorCode = json.optInt(Base64Decoder.decode(new byte[]{}, 101));
        adLogInfo.downloadStatus = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 137));
        adLogInfo.stage = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 169));
        // Like adTemplate, a new AdLogExtraInfo is made on every parse and filled from whatever
        // optJSONObject returns for its key, which may be null.
        adLogInfo.extraInfo = new AdLogExtraInfo();
        adLogInfo.extraInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 176)));
        adLogInfo.reportType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 104));
        adLogInfo.eventTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 61));
        adLogInfo.watchTime = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 107));
        adLogInfo.fetchCount = json.optInt(Base64Decoder.decode(new byte[]{}, 48));
        adLogInfo.loadType = json.optInt(Base64Decoder.decode(new byte[]{}, 61));
        // optDouble gives NaN, not 0, for a missing or non-numeric value. A missing ratio
        // therefore passes buildJson's ratio != 0 check.
        adLogInfo.ratio = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 117));
        adLogInfo.reason = json.optString(NativeDecoder.decodeToString(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(adLogInfo.reason)) {
            adLogInfo.reason = "";
        }
        adLogInfo.feedType = json.optInt(Base64Decoder.decode(new byte[]{}, 36));
        adLogInfo.sequence = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 31));
        adLogInfo.adxResult = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 201));
        adLogInfo.cacheHit = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 108));
        adLogInfo.durationMs = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 220));
        adLogInfo.triggerType = json.optInt(Base64Decoder.decode(new byte[]{}, 120));
        adLogInfo.resultCode = json.optInt(Base64Decoder.decode(new byte[]{}, 98));
        // This is the last field read, and it gets the same "null" to empty cleanup as the other
        // strings.
        adLogInfo.extraMessage = json.optString(Base64Decoder.decode(new byte[]{}, 3));
        if (JSONObject.NULL.toString().equals(adLogInfo.extraMessage)) {
            adLogInfo.extraMessage = "";
        }
    }

    /**
     * A null target makes a new JSONObject; otherwise the caller's object is changed in place and
     * returned, so keys already in it stay unless a put here replaces them. Zero and empty values
     * are not written, which costs nothing for a reader that uses opt defaults: an omitted int
     * field reads back as 0.
     */
    private static JSONObject buildJson(AdLogInfo adLogInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested template and extraJson are put without any null or empty check, unlike the
        // scalar fields below; what JsonUtils does with a null value is left to it.
        JsonUtils.putJson(json, NativeDecoder.decodeToString(new byte[]{}, 184), adLogInfo.adTemplate);
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 108), adLogInfo.extraJson);

        // Only exactly zero is skipped; negative values are written, so sceneType = -1 appears in
        // the output while 0 does not.
        if (adLogInfo.sceneType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 83), adLogInfo.sceneType);
        }
        if (adLogInfo.pageType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 242), adLogInfo.pageType);
        }
        if (adLogInfo.clickType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 125), adLogInfo.clickType);
        }
        if (adLogInfo.index != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 142), adLogInfo.index);
        }
        if (adLogInfo.linkType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 172), adLogInfo.linkType);
        }
        if (adLogInfo.interactionType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 155), adLogInfo.interactionType);
        }
        // Both null and "" are skipped. After a parse, a JSON null value has already become "" and
        // so is never written back as "null".
        if (adLogInfo.pageTitle != null && !adLogInfo.pageTitle.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 20), adLogInfo.pageTitle);
        }
        // The long field is compared with the int literal 0 after widening, so only 0L is left
        // out; 1L or -5L is written.
        if (adLogInfo.timestamp != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 97), adLogInfo.timestamp);
        }
        if (adLogInfo.mediaType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 16), adLogInfo.mediaType);
        }
        if (adLogInfo.duration != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 5), adLogInfo.duration);
        }
        if (adLogInfo.adnType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 64), adLogInfo.adnType);
        }
        if (adLogInfo.adnName != null && !adLogInfo.adnName.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 29), adLogInfo.adnName);
        }
        if (adLogInfo.adnLevel != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 163), adLogInfo.adnLevel);
        }
        if (adLogInfo.position != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 137), adLogInfo.position);
        }
        if (adLogInfo.pageUrl != null && !adLogInfo.pageUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 201), adLogInfo.pageUrl);
        }
        if (adLogInfo.appType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 214), adLogInfo.appType);
        }
        if (adLogInfo.appName != null && !adLogInfo.appName.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 156), adLogInfo.appName);
        }
        if (adLogInfo.packageSize != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 122), adLogInfo.packageSize);
        }
        if (adLogInfo.downloadSource != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 2), adLogInfo.downloadSource);
        }
        if (adLogInfo.installType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 97), adLogInfo.installType);
        }
        if (adLogInfo.apkUrl != null && !adLogInfo.apkUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 215), adLogInfo.apkUrl);
        }
        if (adLogInfo.packageName != null && !adLogInfo.packageName.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 173), adLogInfo.packageName);
        }
        if (adLogInfo.versionCode != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 157), adLogInfo.versionCode);
        }
        if (adLogInfo.landingType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 124), adLogInfo.landingType);
        }
        if (adLogInfo.landingUrl != null && !adLogInfo.landingUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 54), adLogInfo.landingUrl);
        }
        if (adLogInfo.deeplinkUrl != null && !adLogInfo.deeplinkUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 152), adLogInfo.deeplinkUrl);
        }
        if (adLogInfo.pageNumber != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 95), adLogInfo.pageNumber);
        }
        if (adLogInfo.referrerType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 165), adLogInfo.referrerType);
        }
        // Several puts in this routine share a decoder call with the same arguments as an earlier
        // put, for example (…, 20), (…, 141) and (…, 173). Each later put therefore lands on the
        // same key, and the last non-skipped value in source order is the one kept.
        if (adLogInfo.startTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 20), adLogInfo.startTime);
        }
        if (adLogInfo.endTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 238), adLogInfo.endTime);
        }
        if (adLogInfo.loadTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 173), adLogInfo.loadTime);
        }
        if (adLogInfo.retryCount != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 229), adLogInfo.retryCount);
        }
        if (adLogInfo.errorCode != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 212), adLogInfo.errorCode);
        }
        if (adLogInfo.downloadStatus != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 89), adLogInfo.downloadStatus);
        }
        if (adLogInfo.stage != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 156), adLogInfo.stage);
        }
        // extraInfo is put unconditionally, like adTemplate, between the zero-checked stage and
        // reportType fields.
        JsonUtils.putJson(json, NativeDecoder.decodeToString(new byte[]{}, 141), adLogInfo.extraInfo);
        if (adLogInfo.reportType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 141), adLogInfo.reportType);
        }
        if (adLogInfo.eventTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 20), adLogInfo.eventTime);
        }
        if (adLogInfo.watchTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 112), adLogInfo.watchTime);
        }
        if (adLogInfo.fetchCount != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 57), adLogInfo.fetchCount);
        }
        if (adLogInfo.loadType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 239), adLogInfo.loadType);
        }
        // For a double, both 0.0 and -0.0 compare equal to 0 and are skipped, while NaN compares
        // unequal and reaches putValue.
        if (adLogInfo.ratio != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 202), adLogInfo.ratio);
        }
        // Same null-or-empty rule as the other strings; a reason of a single space " " is not
        // empty and is written.
        if (adLogInfo.reason != null && !adLogInfo.reason.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 55), adLogInfo.reason);
        }
        if (adLogInfo.feedType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 174), adLogInfo.feedType);
        }
        if (adLogInfo.sequence != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 102), adLogInfo.sequence);
        }
        if (adLogInfo.adxResult != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 245), adLogInfo.adxResult);
        }
        if (adLogInfo.cacheHit != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 249), adLogInfo.cacheHit);
        }
        if (adLogInfo.durationMs != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 59), adLogInfo.durationMs);
        }
        if (adLogInfo.triggerType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 64), adLogInfo.triggerType);
        }
        if (adLogInfo.resultCode != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 47), adLogInfo.resultCode);
        }
        // This is the last optional put. After it, the routine returns the same object it filled,
        // whether that was created here or passed in by the caller.
        if (adLogInfo.extraMessage != null && !adLogInfo.extraMessage.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 239), adLogInfo.extraMessage);
        }
        // The return value is the possibly caller-owned object, so toJson callers that passed a
        // JSONObject get that same instance back with these keys added.
        return json;
    }
}
