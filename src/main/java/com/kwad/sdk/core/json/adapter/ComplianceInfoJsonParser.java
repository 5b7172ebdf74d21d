/*
 * Copies four integer fields between an AdInfo.ComplianceInfo object and a JSONObject, with each
 * key produced by a decoder call at the point of use. The public fromJson and toJson overrides
 * cast the generic JsonParsable and delegate to private static overloads, so callers that hold
 * only the JsonParseHelper interface reach the typed field code. Reading changes the passed object
 * in place, and writing leaves out default values.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonParsable;
import com.kwad.sdk.core.JsonParseHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ComplianceInfoJsonParser implements JsonParseHelper {
    /**
     * A null JSON object leaves all four fields unchanged. Otherwise each field is overwritten,
     * and optInt gives 0 for a key that is missing or cannot be converted, so an absent key resets
     * its field to 0.
     */
    private static void fromJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        complianceInfo.materialJumpType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 45));
        complianceInfo.actionBarType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 152));
        complianceInfo.describeBarType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 53));
        complianceInfo.titleBarTextSwitch = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 74));
    }

    /**
     * Entries are added to the given object, and that same instance is returned; a new object is
     * created only when null is passed. A field equal to 0 is skipped, so a value of 0 and an
     * absent key read back alike.
     */
    private static JSONObject toJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (complianceInfo.materialJumpType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 228), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 143), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 16), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 226), complianceInfo.titleBarTextSwitch);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final void fromJson(JsonParsable parsable, JSONObject jSONObject) {
        // The cast throws ClassCastException when the argument is not an AdInfo.ComplianceInfo.
        fromJson((AdInfo.ComplianceInfo) parsable, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final JSONObject toJson(JsonParsable parsable, JSONObject jSONObject) {
        return toJson((AdInfo.ComplianceInfo) parsable, jSONObject);
    }
}
