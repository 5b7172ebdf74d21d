/*
 * Reads and writes the ids, template details, error details and int type codes of a
 * CommercialEvent as org.json keys. parseJson and toJson cast the generic model and delegate to
 * private static helpers. Reading uses optLong, optInt and optString, so missing keys become 0 or
 * an empty string. Writing omits every field that is 0, null or empty, which keeps the two
 * directions consistent: an omitted key reads back as the same 0 or empty value.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CommercialJsonAdapter implements JsonConverter {

    /**
     * A model of any other type fails the cast with ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((CommercialEvent) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((CommercialEvent) jsonModel, jSONObject);
    }

    private static void parseJsonObject(CommercialEvent commercialEvent, JSONObject jSONObject) {
        // With no object to read, every field keeps its current value.
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric values read as 0 through optLong; no field in this reader has a
        // non-zero fallback.
        commercialEvent.creativeId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 200));
        commercialEvent.llsid = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 38));
        commercialEvent.posId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 134));
        commercialEvent.templateId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 131));
        // optString yields the text "null" for a JSON null, so that text becomes an empty template
        // id; a genuine "null" string is emptied too.
        if (JSONObject.NULL.toString().equals(commercialEvent.templateId)) {
            commercialEvent.templateId = "";
        }
        commercialEvent.templateVersion = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 143));
        if (JSONObject.NULL.toString().equals(commercialEvent.templateVersion)) {
            commercialEvent.templateVersion = "";
        }
        // optInt gives 0 when the key is absent, which the writer also treats as unset.
        commercialEvent.tkPublishType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 10));
        commercialEvent.errorCode = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 81));
        commercialEvent.errorMsg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 216));
        if (JSONObject.NULL.toString().equals(commercialEvent.errorMsg)) {
            commercialEvent.errorMsg = "";
        }
        commercialEvent.campaignType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 173));
        commercialEvent.ocpcActionType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 0));
        commercialEvent.industryFirstLevelId = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 111));
        commercialEvent.adOperationType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 105));
        commercialEvent.webUriSourceType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 199));
    }

    private static JSONObject buildJson(CommercialEvent commercialEvent, JSONObject jSONObject) {
        // A null target is replaced by a fresh object; otherwise keys are written into the
        // caller's object and that object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Every numeric field follows the same rule: 0 is not written. An event with creativeId 0
        // and posId 7 produces only the posId key from this pair.
        if (commercialEvent.creativeId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 233), commercialEvent.creativeId);
        }
        if (commercialEvent.llsid != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 14), commercialEvent.llsid);
        }
        if (commercialEvent.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 30), commercialEvent.posId);
        }
        String str = commercialEvent.templateId;
        // Null and empty strings are skipped alike, so a templateId emptied from a JSON null on
        // read is never written back as a key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 255), commercialEvent.templateId);
        }
        String str2 = commercialEvent.templateVersion;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 29), commercialEvent.templateVersion);
        }
        if (commercialEvent.tkPublishType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 104), commercialEvent.tkPublishType);
        }
        if (commercialEvent.errorCode != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 223), commercialEvent.errorCode);
        }
        String str3 = commercialEvent.errorMsg;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 38), commercialEvent.errorMsg);
        }
        if (commercialEvent.campaignType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 56), commercialEvent.campaignType);
        }
        if (commercialEvent.ocpcActionType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 95), commercialEvent.ocpcActionType);
        }
        if (commercialEvent.industryFirstLevelId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 0), commercialEvent.industryFirstLevelId);
        }
        if (commercialEvent.adOperationType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 186), commercialEvent.adOperationType);
        }
        if (commercialEvent.webUriSourceType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 117), commercialEvent.webUriSourceType);
        }
        // Unset fields add nothing, so an event with all default values leaves the object empty or
        // as the caller passed it.
        return jSONObject;
    }
}
