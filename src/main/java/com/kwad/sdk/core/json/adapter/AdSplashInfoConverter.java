/*
 * Converts an ad's splash-screen settings between an AdInfo.AdSplashInfo model and a JSONObject,
 * and each key's text comes from a decoder call at the point where it is used. parseJson and
 * toJson only cast the model and hand it to the two private helpers, so any other JsonModel type
 * fails with ClassCastException. Parsing reassigns every listed field and replaces cutRuleInfo
 * with a fresh instance. Building writes into the caller's object when one is given.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder.StringDecoder;

import com.nativedecode.NativeDecoder.ByteStringDecoder;

import org.json.JSONObject;

// JSON keys are decoded at runtime from encoded string tables.
public final class AdSplashInfoConverter implements JsonConverter {

    /**
     * A null object returns early and leaves every field of the model as it was. Otherwise each
     * field is reassigned, and a missing key yields the opt* fallback (0, false, "", or NaN for
     * optDouble) unless an explicit default is passed.
     */
    private static void parseAdSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        // The default is the decoded text parsed as an int, so decoded text that is not an integer
        // throws NumberFormatException here instead of falling back.
        adSplashInfo.logoPosition = object.optInt(ByteStringDecoder.decode(new byte[]{}, 221), new Integer(ByteStringDecoder.decode(new byte[]{}, 151)).intValue());
        adSplashInfo.mute = object.optInt(StringDecoder.decode(new byte[]{}, 171), new Integer(ByteStringDecoder.decode(new byte[]{}, 14)).intValue());
        adSplashInfo.skipType = object.optInt(StringDecoder.decode(new byte[]{}, 151));
        adSplashInfo.skipTips = object.optString(ByteStringDecoder.decode(new byte[]{}, 207));
        // optString turns an explicit JSON null into the text "null", so this maps it back to an
        // empty string; both icon URLs below repeat the same step.
        adSplashInfo.skipTips = JSONObject.NULL.toString().equals(adSplashInfo.skipTips) ? "" : adSplashInfo.skipTips;
        adSplashInfo.speakerMuteIconUrl = object.optString(StringDecoder.decode(new byte[]{}, 98));
        adSplashInfo.speakerMuteIconUrl = JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl) ? "" : adSplashInfo.speakerMuteIconUrl;
        adSplashInfo.speakerIconUrl = object.optString(StringDecoder.decode(new byte[]{}, 11));
        adSplashInfo.speakerIconUrl = JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl) ? "" : adSplashInfo.speakerIconUrl;
        adSplashInfo.imageDisplaySecond = object.optInt(StringDecoder.decode(new byte[]{}, 70), new Integer(StringDecoder.decode(new byte[]{}, 169)).intValue());
        adSplashInfo.videoDisplaySecond = object.optInt(ByteStringDecoder.decode(new byte[]{}, 242), new Integer(StringDecoder.decode(new byte[]{}, 8)).intValue());
        adSplashInfo.countdownShow = object.optInt(ByteStringDecoder.decode(new byte[]{}, 254));
        adSplashInfo.fullScreenClickSwitch = object.optInt(ByteStringDecoder.decode(new byte[]{}, 38));
        adSplashInfo.skipButtonPosition = object.optInt(StringDecoder.decode(new byte[]{}, 34));
        adSplashInfo.splashShowClickButtonSwitch = object.optInt(ByteStringDecoder.decode(new byte[]{}, 174), new Integer(ByteStringDecoder.decode(new byte[]{}, 160)).intValue());
        adSplashInfo.skipSecond = object.optInt(StringDecoder.decode(new byte[]{}, 17));
        adSplashInfo.impressionStatisticalChangeSwitch = object.optBoolean(StringDecoder.decode(new byte[]{}, 255));
        adSplashInfo.impressionLimitSize = object.optDouble(StringDecoder.decode(new byte[]{}, 133));
        // A new CutRuleInfo replaces any earlier one even when the nested object is absent, in
        // which case optJSONObject hands null to its parseJson.
        adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo.parseJson(object.optJSONObject(StringDecoder.decode(new byte[]{}, 145)));
    }

    /**
     * The caller's object is reused when given, so its existing keys stay unless overwritten. Five
     * scalar fields are put unconditionally, and these are the same five that parsing reads with
     * an explicit default. The remaining scalars are put only when non-zero, non-empty or true, so
     * a field at its default value leaves no key.
     */
    private static JSONObject buildAdSplashInfoJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {

        if (json == null) {
            json = new JSONObject();
        }

        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 101), adSplashInfo.logoPosition);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 252), adSplashInfo.mute);
        if (adSplashInfo.skipType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 49), adSplashInfo.skipType);
        }
        // Null and empty strings are treated alike: a skipTips of "" writes nothing.
        if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 230), adSplashInfo.skipTips);
        }
        if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 112), adSplashInfo.speakerMuteIconUrl);
        }
        if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 126), adSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 43), adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 24), adSplashInfo.videoDisplaySecond);
        if (adSplashInfo.countdownShow != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 87), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 60), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 102), adSplashInfo.skipButtonPosition);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 69), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 233), adSplashInfo.skipSecond);
        }
        if (adSplashInfo.impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 72), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        if (adSplashInfo.impressionLimitSize != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 230), adSplashInfo.impressionLimitSize);
        }
        // Unlike the filtered scalars, the nested rule object is always passed on, and
        // JsonUtils.putJsonModel decides how a null one is handled.
        JsonUtils.putJsonModel(json, ByteStringDecoder.decode(new byte[]{}, 2), adSplashInfo.cutRuleInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdSplashInfo((AdInfo.AdSplashInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns the caller's object when it is non-null, or otherwise the newly created one.
        return buildAdSplashInfoJson((AdInfo.AdSplashInfo) jsonModel, jsonObject);

    }
}
