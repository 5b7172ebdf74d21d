/*
 * Converts an AdExtraInfo model to and from an org.json object: parseJson and toJson cast the
 * generic JsonModel to AdExtraInfo and hand it to a private read or write helper. Reading fills
 * three text fields and a flag, then builds two child models, the second being another AdExtraInfo
 * that parses its own nested object through its parseJson. Writing skips text and flag fields that
 * hold their default value and passes both children to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.monitor.model.AdExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdExtraInfoJsonParser
        implements JsonConverter {
    private static void parseAdExtraInfo(AdExtraInfo adExtraInfo, JSONObject jSONObject) {
        // A null source returns at once, so every field of the model keeps the value it already
        // had instead of being reset.
        if (jSONObject == null) {
            return;
        }
        adExtraInfo.primaryText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 222));
        // optString returns the text "null" for an explicit JSON null; this check turns that, and
        // a literal "null" string, into "", which is also what optString gives for a missing key.
        if (JSONObject.NULL.toString().equals(adExtraInfo.primaryText)) {
            adExtraInfo.primaryText = "";
        }
        adExtraInfo.secondaryText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 25));
        if (JSONObject.NULL.toString().equals(adExtraInfo.secondaryText)) {
            adExtraInfo.secondaryText = "";
        }
        // optBoolean yields false when the key is absent or its value is not a boolean.
        adExtraInfo.enabled = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 60));
        adExtraInfo.extraText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 205));
        if (JSONObject.NULL.toString().equals(adExtraInfo.extraText)) {
            adExtraInfo.extraText = "";
        }
        // Both children are replaced by fresh instances on every parse, even when their key is
        // absent and optJSONObject returns null, so any earlier child state is dropped.
        AdExtraInfo.Detail detail = new AdExtraInfo.Detail();
        adExtraInfo.detail = detail;
        detail.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 180)));
        AdExtraInfo adExtraInfo2 = new AdExtraInfo();
        adExtraInfo.nestedInfo = adExtraInfo2;
        adExtraInfo2.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 155)));
    }

    private static JSONObject buildAdExtraInfo(AdExtraInfo adExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adExtraInfo.primaryText;
        // Null or empty text is not written, which lines up with the "" the reader produces for a
        // missing key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 253), adExtraInfo.primaryText);
        }
        String str2 = adExtraInfo.secondaryText;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 5), adExtraInfo.secondaryText);
        }
        // Only true is written, because false is what the reader assumes when the key is missing.
        if (adExtraInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 44), adExtraInfo.enabled);
        }
        String str3 = adExtraInfo.extraText;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 106), adExtraInfo.extraText);
        }
        JsonUtils.putJsonModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 3), adExtraInfo.detail);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 7), adExtraInfo.nestedInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel type is passed in.
        parseAdExtraInfo((AdExtraInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdExtraInfo((AdExtraInfo) jsonModel, jSONObject);
    }

}
