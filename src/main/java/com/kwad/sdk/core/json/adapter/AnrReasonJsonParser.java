/*
 * Converts the three text fields of an AnrReason (tag, short message, long message) to and from
 * JSON. The JsonConverter methods cast the generic model and call one private helper for each
 * direction. Reading maps missing or JSON-null values to "", and writing drops fields that are
 * null or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class AnrReasonJsonParser
        implements JsonConverter {
    private static void parseAnrReason(AnrReason anrReason, JSONObject jSONObject) {
        // A null source returns at once, so the three fields keep their previous values.
        if (jSONObject == null) {
            return;
        }
        anrReason.mTag = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 152));
        // A JSON null arrives from optString as "null"; storing "" instead makes it match a
        // missing key.
        if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
            anrReason.mTag = "";
        }
        anrReason.mShortMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
            anrReason.mShortMsg = "";
        }
        anrReason.mLongMsg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 91));
        if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
            anrReason.mLongMsg = "";
        }
    }

    private static JSONObject buildAnrReason(AnrReason anrReason, JSONObject jSONObject) {
        // A null target gets a new object; a given one is extended in place and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = anrReason.mTag;
        // Fields that are null or empty are left out of the output.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 21), anrReason.mTag);
        }
        String str2 = anrReason.mShortMsg;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 51), anrReason.mShortMsg);
        }
        String str3 = anrReason.mLongMsg;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 58), anrReason.mLongMsg);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when the model is not an AnrReason.
        parseAnrReason((AnrReason) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAnrReason((AnrReason) jsonModel, jSONObject);
    }

}
