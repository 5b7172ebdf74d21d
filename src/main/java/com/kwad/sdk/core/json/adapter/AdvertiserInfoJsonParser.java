/*
 * Maps AdInfo.AdvertiserInfo to and from JSON: one long id, seven text fields, a follow flag and
 * an int count. parseJson casts the model and copies each value with the optXxx readers, which
 * fall back to 0, false or "" when a key is missing or holds the wrong type. toJson works the
 * other way and writes a field only when it differs from that fallback. As a result, zero ids and
 * counts, false flags and empty texts are left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdvertiserInfoJsonParser
        implements JsonConverter {
    private static void parseAdvertiserInfo(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jSONObject) {
        // Returning early on a null source keeps whatever values the model already held.
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 when the key is absent or its value cannot be read as a number.
        advertiserInfo.userId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 47));
        advertiserInfo.userName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 81));
        // An explicit JSON null comes back from optString as the text "null"; it and a literal
        // "null" are stored as "", the same value a missing key yields.
        if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
            advertiserInfo.userName = "";
        }
        advertiserInfo.rawUserName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 121));
        if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
            advertiserInfo.rawUserName = "";
        }
        advertiserInfo.userGender = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 153));
        if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
            advertiserInfo.userGender = "";
        }
        advertiserInfo.portraitUrl = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 131));
        if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
            advertiserInfo.portraitUrl = "";
        }
        advertiserInfo.adAuthorText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 80));
        if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
            advertiserInfo.adAuthorText = "";
        }
        advertiserInfo.authorIconGuide = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 139));
        if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
            advertiserInfo.authorIconGuide = "";
        }
        advertiserInfo.followed = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 195));
        // fansCount falls back to 0 when the key is missing or its value is not numeric.
        advertiserInfo.fansCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 84));
        advertiserInfo.brief = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 88));
        if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
            advertiserInfo.brief = "";
        }
    }

    private static JSONObject buildAdvertiserInfo(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jSONObject) {
        // A null target gets a freshly created object; otherwise entries are added to the caller's
        // object, which is also the return value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero id counts as unset and is left out, so an id of exactly 0 never appears in the
        // output.
        if (advertiserInfo.userId != 0L) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 122), advertiserInfo.userId);
        }
        String str = advertiserInfo.userName;
        // Every text field below follows the same rule: null or "" is skipped, and any other value
        // is written under its own key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 222), advertiserInfo.userName);
        }
        String str2 = advertiserInfo.rawUserName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 119), advertiserInfo.rawUserName);
        }
        String str3 = advertiserInfo.userGender;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 15), advertiserInfo.userGender);
        }
        String str4 = advertiserInfo.portraitUrl;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 171), advertiserInfo.portraitUrl);
        }
        String str5 = advertiserInfo.adAuthorText;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 207), advertiserInfo.adAuthorText);
        }
        String str6 = advertiserInfo.authorIconGuide;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 2), advertiserInfo.authorIconGuide);
        }
        // Only a true flag is written; false is what the reader assumes when the key is missing.
        if (advertiserInfo.followed) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 212), advertiserInfo.followed);
        }
        // A zero count is omitted like the id; negative counts are still written.
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 243), advertiserInfo.fansCount);
        }
        String str7 = advertiserInfo.brief;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 45), advertiserInfo.brief);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting to AdInfo.AdvertiserInfo throws ClassCastException for any other model type.
        parseAdvertiserInfo((AdInfo.AdvertiserInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdvertiserInfo((AdInfo.AdvertiserInfo) jsonModel, jSONObject);
    }

}
