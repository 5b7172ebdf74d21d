/*
 * Maps an ImpInfo request model, a mix of long, int and string fields plus a nested URLPackage, to
 * and from JSON. parseJson casts and hands off to readFromJson, which fills each field from a key
 * given by a decoder call. toJson hands off to writeToJson, which writes only the fields holding a
 * non-default value plus the nested package. On reading, absent numeric keys become 0 and absent
 * string keys become the empty string, the same values writeToJson leaves out.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ImpInfoConverter implements JsonConverter {
    /**
     * A null JSON returns before any assignment, so the model keeps all its previous values.
     */
    private static void readFromJson(ImpInfo impInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong gives 0 when the key is absent or not numeric; the int fields below behave the
        // same through optInt.
        impInfo.pageScene = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 67));
        impInfo.subPageScene = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 182));
        impInfo.sdkExtraData = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 187));
        // optString turns a JSON null into the text "null", so this maps it back to ""; a real
        // string value "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 198));
        impInfo.entryScene = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 14));
        impInfo.adNum = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 132));
        impInfo.action = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 21));
        impInfo.width = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 122));
        impInfo.height = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 75));
        impInfo.cpmBidFloor = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 52));
        impInfo.adStyle = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 210));
        // A fresh URLPackage replaces any previous one on every parse, even when the nested key is
        // absent or not an object, in which case optJSONObject hands null to its parseJson.
        impInfo.urlPackage = new URLPackage();
        impInfo.urlPackage.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 131)));
        // The same null-text handling as sdkExtraData, repeated below for comment, backUrl and
        // extraData.
        impInfo.promoteId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 51));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        impInfo.userCommRateBuying = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 119));
        impInfo.userCommRateSharing = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 181));
        impInfo.screenOrientation = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 3));
        impInfo.extraData = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    /**
     * Writes into the given object, or a new one when passed null, and returns it, so calls can
     * chain onto an existing JSONObject.
     */
    private static JSONObject writeToJson(ImpInfo impInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is omitted at 0; for example, a pageScene of 0 adds no key while 5
        // adds one, and an optLong reader gets 0 back for the missing key.
        if (impInfo.pageScene != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 19), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 31), impInfo.subPageScene);
        }
        // Null and empty strings are both omitted, so a null field comes back as "" after a round
        // trip through optString.
        if (impInfo.sdkExtraData != null && !impInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 50), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 68), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 228), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 79), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 219), impInfo.action);
        }
        if (impInfo.width != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 142), impInfo.width);
        }
        if (impInfo.height != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 225), impInfo.height);
        }
        if (impInfo.cpmBidFloor != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 65), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 178), impInfo.adStyle);
        }
        // Unlike the other fields, urlPackage goes through putObject with no zero or empty guard.
        JsonUtils.putObject(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 34), impInfo.urlPackage);
        if (impInfo.promoteId != null && !impInfo.promoteId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 2), impInfo.promoteId);
        }
        if (impInfo.comment != null && !impInfo.comment.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 217), impInfo.comment);
        }
        if (impInfo.backUrl != null && !impInfo.backUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 228), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 104), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 151), impInfo.userCommRateSharing);
        }
        if (impInfo.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 77), impInfo.screenOrientation);
        }
        if (impInfo.extraData != null && !impInfo.extraData.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 180), impInfo.extraData);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not an ImpInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((ImpInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((ImpInfo) jsonModel, jSONObject);
    }
}
