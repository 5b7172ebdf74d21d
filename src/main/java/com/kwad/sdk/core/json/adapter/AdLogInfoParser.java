/*
 * Moves an ad log extra-info model, made of two string fields and six int fields, to and from a
 * JSONObject. parseJson casts the model and fills every field. Missing ints become 0, and missing
 * or JSON-null strings become empty text. toJson writes into the caller's object, or a new one
 * when none is given, and skips null, empty or zero fields. Those skipped values parse back as
 * empty text or 0, so a round trip keeps the model's data, except that a null string returns as
 * empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class AdLogInfoParser implements JsonConverter {

    private static void parseAdLogInfo(AdLogInfo.AdLogExtraInfo adLogInfo, JSONObject json) {
        // Returning early leaves every field of the model as it was.
        if (json == null) {
            return;
        }

        // optString yields the text "null" for a JSON null value
        adLogInfo.templateId = json.optString(oqNCfV.oOO0ooOo(new byte[]{}, 30));
        // Comparing with JSONObject.NULL's text maps the literal "null" to empty, so a real string
        // value "null" also becomes empty.
        if (JSONObject.NULL.toString().equals(adLogInfo.templateId)) {
            adLogInfo.templateId = "";
        }
        adLogInfo.sourceTag = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(adLogInfo.sourceTag)) {
            adLogInfo.sourceTag = "";
        }
        // Missing or non-numeric values read as 0.
        adLogInfo.logType = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 240));
        adLogInfo.logSource = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 174));
        adLogInfo.pageType = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 117));
        adLogInfo.pageId = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 101));
        adLogInfo.elementType = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 126));
        adLogInfo.elementId = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 190));
    }

    private static JSONObject buildAdLogInfo(AdLogInfo.AdLogExtraInfo adLogInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str;

        str = adLogInfo.templateId;
        // Null and empty strings are left out; parse reads either back as empty text.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 47), adLogInfo.templateId);
        }
        str = adLogInfo.sourceTag;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 169), adLogInfo.sourceTag);
        }
        if (adLogInfo.logType != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 213), adLogInfo.logType);
        }
        if (adLogInfo.logSource != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 139), adLogInfo.logSource);
        }
        if (adLogInfo.pageType != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 101), adLogInfo.pageType);
        }
        if (adLogInfo.pageId != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 225), adLogInfo.pageId);
        }
        if (adLogInfo.elementType != 0) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 160), adLogInfo.elementType);
        }
        if (adLogInfo.elementId != 0) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 99), adLogInfo.elementId);
        }
        // When the caller passed a non-null object, that same object is returned, so the caller
        // can keep adding to it.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdLogInfo((AdLogInfo.AdLogExtraInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildAdLogInfo((AdLogInfo.AdLogExtraInfo) jsonModel, json);
    }
}
