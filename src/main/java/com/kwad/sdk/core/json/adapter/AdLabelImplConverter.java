/*
 * Maps an ad label's targeting and title fields to and from a JSONObject under decoded keys.
 * Parsing overwrites every field from the given object, and building writes only fields that are
 * non-zero or non-empty. A field left at 0 or empty comes back the same after a round trip, while
 * a null string comes back as empty. parseJson and toJson require an AdLabelImpl and forward to
 * the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdLabelImplConverter implements JsonConverter {
    /**
     * With no json the label is left unchanged. Otherwise every field is assigned, so keys absent
     * from json reset numbers to 0 and strings to empty.
     */
    private static void parseLabel(AdLabelImpl adLabelImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        adLabelImpl.thirdAge = json.optInt(Base64Decoder.decode(new byte[]{}, 55));
        adLabelImpl.thirdGender = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 69));
        adLabelImpl.thirdInterest = json.optString(Base64Decoder.decode(new byte[]{}, 25));
        // Each string field is cleaned the same way: the "null" text that optString produces for a
        // JSON null becomes an empty string. Later checks then only need to test for empty.
        if (JSONObject.NULL.toString().equals(adLabelImpl.thirdInterest)) {
            adLabelImpl.thirdInterest = "";
        }
        adLabelImpl.prevTitle = json.optString(NativeDecoder.decodeToString(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(adLabelImpl.prevTitle)) {
            adLabelImpl.prevTitle = "";
        }
        adLabelImpl.postTitle = json.optString(Base64Decoder.decode(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(adLabelImpl.postTitle)) {
            adLabelImpl.postTitle = "";
        }
        adLabelImpl.historyTitle = json.optString(Base64Decoder.decode(new byte[]{}, 22));
        if (JSONObject.NULL.toString().equals(adLabelImpl.historyTitle)) {
            adLabelImpl.historyTitle = "";
        }
        adLabelImpl.channel = json.optString(Base64Decoder.decode(new byte[]{}, 77));
        if (JSONObject.NULL.toString().equals(adLabelImpl.channel)) {
            adLabelImpl.channel = "";
        }
        // cpmBidFloor is read as a long and becomes 0 when its key is missing or not numeric.
        adLabelImpl.cpmBidFloor = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 73));
    }

    private static JSONObject buildLabelJson(AdLabelImpl adLabelImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers are left out, because parsing maps a missing key back to 0.
        if (adLabelImpl.thirdAge != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 107), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 134), adLabelImpl.thirdGender);
        }
        // Each string is copied into a local so it can be checked for null and empty before it is
        // written. Null and empty values are both skipped.
        String thirdInterest = adLabelImpl.thirdInterest;
        if (thirdInterest != null && !thirdInterest.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 178), adLabelImpl.thirdInterest);
        }
        String prevTitle = adLabelImpl.prevTitle;
        if (prevTitle != null && !prevTitle.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 131), adLabelImpl.prevTitle);
        }
        String postTitle = adLabelImpl.postTitle;
        if (postTitle != null && !postTitle.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 60), adLabelImpl.postTitle);
        }
        String historyTitle = adLabelImpl.historyTitle;
        if (historyTitle != null && !historyTitle.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 73), adLabelImpl.historyTitle);
        }
        String channel = adLabelImpl.channel;
        if (channel != null && !channel.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 169), adLabelImpl.channel);
        }
        // A zero bid floor is not written, and parsing reads it back as 0.
        if (adLabelImpl.cpmBidFloor != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 229), adLabelImpl.cpmBidFloor);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseLabel((AdLabelImpl) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildLabelJson((AdLabelImpl) jsonModel, json);
    }
}
