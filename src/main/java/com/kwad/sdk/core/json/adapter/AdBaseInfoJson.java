/*
 * Converts an AdInfo.AdBaseInfo model to and from an org.json JSONObject through the JsonConverter
 * interface, whose parseJson and toJson cast the model and pass it to two private static helpers.
 * Reading fills fields with opt* lookups, so a missing or unreadable key gives a default (0,
 * false, an empty string or a fresh nested model) instead of throwing. Writing mostly skips zero,
 * false, null or empty values, but always writes the cache settings, the image list, the two
 * nested models and the AB parameters. The helpers share no state and touch only the model and
 * object passed in. Each key name comes from a decoder call made where it is used.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of conversions, and calls on different
 * models do not affect each other.
 */
public final class AdBaseInfoJson implements JsonConverter {
    /**
     * Fills adBaseInfo in place from jSONObject. Every field assigned below is overwritten even
     * when its key is absent, so a reused model keeps nothing from an earlier parse. A null object
     * returns before any assignment and leaves the model as it was.
     */
    private static void parseAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 when the key is missing or its value cannot be read as a number, so 0
        // also means not provided, and buildAdBaseJson omits it on the way back out.
        adBaseInfo.creativeId = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 244));
        adBaseInfo.adSourceType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 159));
        adBaseInfo.liveStreamId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 125));
        // optString turns a JSON null into the text "null", which this check maps to "". For
        // example, a null value under this key is stored as "", and a literal string "null" is
        // stored as "" too. Every optString field below repeats this step.
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }
        // optInt yields 0 for a missing key. org.json also reads numeric strings, so "3" becomes
        // 3.
        adBaseInfo.universeLiveType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 164));
        adBaseInfo.viewCount = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 5));
        adBaseInfo.sdkExtraData = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 108));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }
        adBaseInfo.installAppLabel = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 169));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 113));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }
        adBaseInfo.adOperationType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 96));
        adBaseInfo.adActionDescription = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 187));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 121));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }
        // Like the other plain optInt fields, a missing duration reads as 0, and buildAdBaseJson
        // does not write a 0 duration back out.
        adBaseInfo.adShowDuration = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 43));
        adBaseInfo.appName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 55));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.realAppName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(adBaseInfo.realAppName)) {
            adBaseInfo.realAppName = "";
        }
        adBaseInfo.appIconUrl = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 169));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        // optInt truncates fractional values, so a score sent as 4.5 is stored as 4, and a later
        // write emits 4.
        adBaseInfo.appScore = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 65));
        adBaseInfo.appDownloadCountDesc = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 56));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 67));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }
        adBaseInfo.appVersion = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 215));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        // Read as a long, so sizes beyond the int range are kept; a missing size reads as 0.
        adBaseInfo.packageSize = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 45));
        // A new list is made on every parse, so after a parse with a non-null object appImageUrl
        // is non-null and holds only entries from this JSON.
        adBaseInfo.appImageUrl = new ArrayList<>();
        // optJSONArray returns null for a missing key or a non-array value, and the list then
        // stays empty.
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 18));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String. A number or a JSON null element fails the cast
                // with a ClassCastException, which leaves this method and stops the parse partway,
                // after the earlier fields were set.
                adBaseInfo.appImageUrl.add((String) optJSONArray.opt(i));
            }
        }
        // The size model is created even when its key is missing, so appImageSize is non-null
        // after parsing. Its own parseJson receives whatever optJSONObject returned, which is null
        // for an absent or non-object value.
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 30)));
        adBaseInfo.appDescription = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }
        adBaseInfo.enableSkipAd = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 137));
        // The fallback is parsed from decoded text with new Integer on every call, before the
        // lookup, and is used only when the key is missing or unreadable. So these four cache
        // settings default to that parsed value, not to the 0 that plain optInt gives.
        adBaseInfo.adCacheSwitch = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 16), new Integer(Base64Decoder.decode(new byte[]{}, 9)).intValue());
        // Same pattern with a long fallback, parsed by new Long. The next two lines use int
        // fallbacks again.
        adBaseInfo.adCacheSecond = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 110), new Long(NativeDecoder.decodeToString(new byte[]{}, 156)).longValue());
        adBaseInfo.adCacheStrategy = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 143), new Integer(NativeDecoder.decodeToString(new byte[]{}, 32)).intValue());
        adBaseInfo.adCacheSize = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 182), new Integer(NativeDecoder.decodeToString(new byte[]{}, 149)).intValue());
        // skipSecond and ecpm are plain optInt reads, so they default to 0.
        adBaseInfo.skipSecond = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 171));
        adBaseInfo.ecpm = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 57));
        adBaseInfo.videoPlayedNS = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 246));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        adBaseInfo.videoPlayedNSConfig = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 15));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
            adBaseInfo.videoPlayedNSConfig = "";
        }
        adBaseInfo.productName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 32));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        // A default ABParams is set first, so mABParams stays non-null even if the nested parse
        // below fails.
        adBaseInfo.mABParams = new ABParams();
        try {
            // The AB parameters arrive as a string that holds JSON and are parsed a second time. A
            // missing key gives "", and new JSONObject("") throws. The catch swallows that
            // failure, along with any malformed text, and leaves the default ABParams in place.
            adBaseInfo.mABParams.parseJson(new JSONObject(jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 136))));
        } catch (Exception unused) {
        }
        // The three URL strings follow the same rule as the other strings: a missing value or JSON
        // null becomes "".
        adBaseInfo.showUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }
        adBaseInfo.clickUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 188));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 206));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 31));
        // Same approach as appImageSize: the H5 config model is always created and given the
        // possibly null nested object.
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 248)));
        // These four ids and types default to 0 when missing, and a 0 is left out on write.
        adBaseInfo.taskType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 211));
        adBaseInfo.campaignType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 251));
        adBaseInfo.itemType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 109));
        adBaseInfo.industryFirstLevelId = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 134));
        // optBoolean gives false for a missing key, and org.json also accepts the strings "true"
        // and "false" in any letter case.
        adBaseInfo.extraClickReward = jSONObject.optBoolean(Base64Decoder.decode(new byte[]{}, 230));
        adBaseInfo.enableClientProofreadTime = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 188));
    }

    /**
     * Writes into the caller's object, or into a new one when it is null, and returns that object,
     * so callers can merge these fields into JSON they already hold. Keys this method does not
     * write keep whatever the object already had.
     */
    private static JSONObject buildAdBaseJson(AdInfo.AdBaseInfo adBaseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero number is skipped. Parsing treats a missing key as 0, so re-parsing the output
        // yields the same 0.
        if (adBaseInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 219), adBaseInfo.creativeId);
        }
        if (adBaseInfo.adSourceType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 148), adBaseInfo.adSourceType);
        }
        // A string is written only when it is non-null and non-empty. Parsing turns JSON null into
        // "", so such fields drop out of the output instead of being written as null.
        if (adBaseInfo.liveStreamId != null && !adBaseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 200), adBaseInfo.liveStreamId);
        }
        if (adBaseInfo.universeLiveType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 244), adBaseInfo.universeLiveType);
        }
        if (adBaseInfo.viewCount != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 55), adBaseInfo.viewCount);
        }
        if (adBaseInfo.sdkExtraData != null && !adBaseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 221), adBaseInfo.sdkExtraData);
        }
        if (adBaseInfo.adDescription != null && !adBaseInfo.adDescription.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 67), adBaseInfo.adDescription);
        }
        if (adBaseInfo.installAppLabel != null && !adBaseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 60), adBaseInfo.installAppLabel);
        }
        if (adBaseInfo.openAppLabel != null && !adBaseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 210), adBaseInfo.openAppLabel);
        }
        if (adBaseInfo.adMarkIcon != null && !adBaseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 170), adBaseInfo.adMarkIcon);
        }
        if (adBaseInfo.adGrayMarkIcon != null && !adBaseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 221), adBaseInfo.adGrayMarkIcon);
        }
        if (adBaseInfo.adSourceDescription != null && !adBaseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 30), adBaseInfo.adSourceDescription);
        }
        // The same zero check applies to every plain int and long field here.
        if (adBaseInfo.adOperationType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 63), adBaseInfo.adOperationType);
        }
        if (adBaseInfo.adActionDescription != null && !adBaseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 126), adBaseInfo.adActionDescription);
        }
        if (adBaseInfo.adActionBarColor != null && !adBaseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 17), adBaseInfo.adActionBarColor);
        }
        if (adBaseInfo.adShowDuration != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 51), adBaseInfo.adShowDuration);
        }
        if (adBaseInfo.appName != null && !adBaseInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 212), adBaseInfo.appName);
        }
        if (adBaseInfo.realAppName != null && !adBaseInfo.realAppName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 42), adBaseInfo.realAppName);
        }
        if (adBaseInfo.appIconUrl != null && !adBaseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 8), adBaseInfo.appIconUrl);
        }
        if (adBaseInfo.appPackageName != null && !adBaseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 8), adBaseInfo.appPackageName);
        }
        if (adBaseInfo.appScore != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 166), adBaseInfo.appScore);
        }
        if (adBaseInfo.appDownloadCountDesc != null && !adBaseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 105), adBaseInfo.appDownloadCountDesc);
        }
        if (adBaseInfo.appCategory != null && !adBaseInfo.appCategory.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 169), adBaseInfo.appCategory);
        }
        if (adBaseInfo.appVersion != null && !adBaseInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 3), adBaseInfo.appVersion);
        }
        if (adBaseInfo.corporationName != null && !adBaseInfo.corporationName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 221), adBaseInfo.corporationName);
        }
        if (adBaseInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 201), adBaseInfo.packageSize);
        }
        // Written without an emptiness check, unlike the scalar fields, so an empty list from
        // parsing is handed to JsonUtils as is.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 23), adBaseInfo.appImageUrl);
        // Nested models go through putJsonModel, which receives the model object itself, not a
        // prepared JSONObject.
        JsonUtils.putJsonModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 180), adBaseInfo.appImageSize);
        if (adBaseInfo.appDescription != null && !adBaseInfo.appDescription.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 142), adBaseInfo.appDescription);
        }
        if (adBaseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 217), adBaseInfo.enableSkipAd);
        }
        // The four cache settings are written even when 0. A 0 written here re-parses as 0, while
        // an omitted key would re-parse as the non-zero-based fallback used in parseAdBaseInfo.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 52), adBaseInfo.adCacheSwitch);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 175), adBaseInfo.adCacheSecond);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 223), adBaseInfo.adCacheStrategy);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 84), adBaseInfo.adCacheSize);
        // skipSecond and ecpm return to the usual rule and are omitted when 0.
        if (adBaseInfo.skipSecond != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 3), adBaseInfo.skipSecond);
        }
        if (adBaseInfo.ecpm != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 247), adBaseInfo.ecpm);
        }
        if (adBaseInfo.videoPlayedNS != null && !adBaseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 196), adBaseInfo.videoPlayedNS);
        }
        if (adBaseInfo.videoPlayedNSConfig != null && !adBaseInfo.videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 86), adBaseInfo.videoPlayedNSConfig);
        }
        if (adBaseInfo.productName != null && !adBaseInfo.productName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 183), adBaseInfo.productName);
        }
        // Needs mABParams to be non-null, which parseAdBaseInfo ensures. The value is stored as
        // the string form of its JSON, which matches the parse side: it reads a string and parses
        // it again.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 249), adBaseInfo.mABParams.toJson().toString());
        if (adBaseInfo.showUrl != null && !adBaseInfo.showUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 147), adBaseInfo.showUrl);
        }
        if (adBaseInfo.clickUrl != null && !adBaseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 54), adBaseInfo.clickUrl);
        }
        if (adBaseInfo.convUrl != null && !adBaseInfo.convUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 87), adBaseInfo.convUrl);
        }
        if (adBaseInfo.adAttributeType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 122), adBaseInfo.adAttributeType);
        }
        // apiExpParam is written unconditionally, like appImageSize above.
        JsonUtils.putJsonModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 175), adBaseInfo.apiExpParam);
        if (adBaseInfo.taskType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 221), adBaseInfo.taskType);
        }
        if (adBaseInfo.campaignType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 46), adBaseInfo.campaignType);
        }
        if (adBaseInfo.itemType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 218), adBaseInfo.itemType);
        }
        if (adBaseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 118), adBaseInfo.industryFirstLevelId);
        }
        // Booleans are written only when true. An omitted key re-parses as false through
        // optBoolean, so false needs no entry.
        if (adBaseInfo.extraClickReward) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 119), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 119), adBaseInfo.enableClientProofreadTime);
        }
        // Returns the object that was filled in, which is the caller's own object whenever one was
        // passed in.
        return jSONObject;
    }

    /**
     * The cast throws a ClassCastException for any model that is not an AdBaseInfo, before any
     * field is read.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdBaseInfo((AdInfo.AdBaseInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast rule as parseJson. The second argument may be null, and a new JSONObject is then
     * returned.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdBaseJson((AdInfo.AdBaseInfo) jsonModel, jSONObject);
    }
}
