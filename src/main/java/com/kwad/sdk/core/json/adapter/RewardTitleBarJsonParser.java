/*
 * Maps one integer style and nine strings between RewardTitleBar.TitleBarInfo and a JSONObject,
 * with each key produced by a decoder call where it is used. The interface methods cast the
 * JsonParsable and delegate to private static overloads. Every string field is read the same way:
 * optString, then a check that turns the text "null" into "". As a result, string fields read from
 * a non-null object are never null. Writing adds only non-default values, into the caller's object
 * when one is given.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.RewardTitleBar;
import com.kwad.sdk.core.JsonParsable;
import com.kwad.sdk.core.JsonParseHelper;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RewardTitleBarJsonParser implements JsonParseHelper {
    /**
     * A null JSON object returns at once, so all ten fields keep their previous values instead of
     * being reset.
     */
    private static void fromJson(RewardTitleBar.TitleBarInfo titleBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // style becomes 0 when the key is missing or its value cannot be read as an int.
        titleBarInfo.style = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 229));
        // optString on a JSON null value yields "null". Comparing against
        // JSONObject.NULL.toString() catches that case, but it also clears a title whose actual
        // text is "null".
        titleBarInfo.title = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(titleBarInfo.title)) {
            titleBarInfo.title = "";
        }
        titleBarInfo.subtitle = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(titleBarInfo.subtitle)) {
            titleBarInfo.subtitle = "";
        }
        titleBarInfo.desc = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 87));
        if (JSONObject.NULL.toString().equals(titleBarInfo.desc)) {
            titleBarInfo.desc = "";
        }
        titleBarInfo.cancelText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 28));
        if (JSONObject.NULL.toString().equals(titleBarInfo.cancelText)) {
            titleBarInfo.cancelText = "";
        }
        titleBarInfo.confirmText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(titleBarInfo.confirmText)) {
            titleBarInfo.confirmText = "";
        }
        titleBarInfo.tipText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 137));
        if (JSONObject.NULL.toString().equals(titleBarInfo.tipText)) {
            titleBarInfo.tipText = "";
        }
        titleBarInfo.hintText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 231));
        if (JSONObject.NULL.toString().equals(titleBarInfo.hintText)) {
            titleBarInfo.hintText = "";
        }
        // iconUrl gets the same "null"-to-empty handling, so callers see "" rather than the
        // literal "null" when the value is JSON null.
        titleBarInfo.iconUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 23));
        if (JSONObject.NULL.toString().equals(titleBarInfo.iconUrl)) {
            titleBarInfo.iconUrl = "";
        }
        titleBarInfo.footerText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 151));
        if (JSONObject.NULL.toString().equals(titleBarInfo.footerText)) {
            titleBarInfo.footerText = "";
        }
    }

    /**
     * When jSONObject is null a new one is created. Otherwise entries are added to the caller's
     * object, which is also the return value.
     */
    private static JSONObject toJson(RewardTitleBar.TitleBarInfo titleBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A style of 0 is omitted; 0 is also what optInt gives for an absent key.
        if (titleBarInfo.style != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 69), titleBarInfo.style);
        }
        // Each string field below is written only when it is non-null and non-empty. For example,
        // title "Hi" with subtitle "" adds only the title entry.
        if (titleBarInfo.title != null && !titleBarInfo.title.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 9), titleBarInfo.title);
        }
        if (titleBarInfo.subtitle != null && !titleBarInfo.subtitle.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 254), titleBarInfo.subtitle);
        }
        if (titleBarInfo.desc != null && !titleBarInfo.desc.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 134), titleBarInfo.desc);
        }
        if (titleBarInfo.cancelText != null && !titleBarInfo.cancelText.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 240), titleBarInfo.cancelText);
        }
        if (titleBarInfo.confirmText != null && !titleBarInfo.confirmText.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 235), titleBarInfo.confirmText);
        }
        if (titleBarInfo.tipText != null && !titleBarInfo.tipText.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 216), titleBarInfo.tipText);
        }
        if (titleBarInfo.hintText != null && !titleBarInfo.hintText.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 238), titleBarInfo.hintText);
        }
        if (titleBarInfo.iconUrl != null && !titleBarInfo.iconUrl.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 150), titleBarInfo.iconUrl);
        }
        // footerText is the last of the nine string checks. A field added to TitleBarInfo appears
        // in the output only if it gets both a read in fromJson and its own write block here.
        if (titleBarInfo.footerText != null && !titleBarInfo.footerText.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 245), titleBarInfo.footerText);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final void fromJson(JsonParsable parsable, JSONObject jSONObject) {
        fromJson((RewardTitleBar.TitleBarInfo) parsable, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final JSONObject toJson(JsonParsable parsable, JSONObject jSONObject) {
        return toJson((RewardTitleBar.TitleBarInfo) parsable, jSONObject);
    }
}
