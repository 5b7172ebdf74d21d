/*
 * Reads and writes the two text fields of HookConfig.AdStyleInfo2 against an org.json object. The
 * public JsonConverter methods cast the generic model and delegate to one private helper for each
 * direction. Reading turns absent or JSON-null values into the empty string. Writing leaves out
 * null or empty values, so such fields produce no key in the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.monitor.HookConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class AdStyleInfoJsonParser
        implements JsonConverter {
    private static void parseAdStyleInfo(HookConfig.AdStyleInfo2 adStyleInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adStyleInfo2.primaryText = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 235));
        // optString gives "" for a missing key but "null" for a JSON null value, and this check
        // makes both end up as "".
        if (JSONObject.NULL.toString().equals(adStyleInfo2.primaryText)) {
            adStyleInfo2.primaryText = "";
        }
        adStyleInfo2.secondaryText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(adStyleInfo2.secondaryText)) {
            adStyleInfo2.secondaryText = "";
        }
    }

    private static JSONObject buildAdStyleInfo(HookConfig.AdStyleInfo2 adStyleInfo2, JSONObject jSONObject) {
        // With no target object a new one is created; otherwise the caller's object is filled in
        // place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adStyleInfo2.primaryText;
        // Null or empty text is skipped; only a non-empty value is added through
        // JsonUtils.putValue.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 109), adStyleInfo2.primaryText);
        }
        String str2 = adStyleInfo2.secondaryText;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 79), adStyleInfo2.secondaryText);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdStyleInfo((HookConfig.AdStyleInfo2) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdStyleInfo((HookConfig.AdStyleInfo2) jsonModel, jSONObject);
    }

}
