/*
 * Converts an AdInfo.AdPreloadInfo model to and from a JSONObject through the JsonConverter
 * interface. parseJson and toJson cast the generic JsonModel and hand it to a private reader or
 * writer. The reader fills the preload id, type, tips and validity period from keys returned by
 * decoder calls. The writer puts those fields back into a supplied or new object.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class PreloadInfoJsonConverter implements JsonConverter{
    /**
     * A null object returns at once and leaves the model as it was. Otherwise a missing or
     * mistyped key gives "" for the id, 0 for the type, and the decoded fallback for tips. For the
     * validity period, the decoded fallback text is parsed with new Integer, which throws
     * NumberFormatException if that text is not a whole number.
     */
    private static void readFromJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adPreloadInfo.preloadId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 17));
        // a JSON null read as the text "null" is stored as an empty string
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        adPreloadInfo.preloadType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 13));
        adPreloadInfo.preloadTips = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 141), new String(NativeDecoder.decodeToString(new byte[]{}, 48)));
        adPreloadInfo.validityPeriod = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 117), new Integer(Base64Decoder.decode(new byte[]{}, 28)).intValue());
    }

    /**
     * Writes into the caller's object when one is given, so keys already there stay unless
     * overwritten. An empty or null id and a type of 0 are left out; tips and validity period are
     * put on every call.
     */
    private static JSONObject writeToJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        if (!(adPreloadInfo.preloadId == null || adPreloadInfo.preloadId.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 132), adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 59), adPreloadInfo.preloadType);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 59), adPreloadInfo.preloadTips);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 222), adPreloadInfo.validityPeriod);
        return jSONObject2;
    }

    /**
     * The cast throws ClassCastException if the model passed in is not an AdInfo.AdPreloadInfo.
     */
    @Override
    public final void parseJson(JsonModel adPreloadInfo, JSONObject jSONObject) {
        readFromJson((AdInfo.AdPreloadInfo) adPreloadInfo, jSONObject);
    }

    /**
     * Returns the object that was filled: the caller's own object when it is not null, otherwise a
     * new one.
     */
    @Override
    public final JSONObject toJson(JsonModel adPreloadInfo, JSONObject jSONObject) {
        return writeToJson((AdInfo.AdPreloadInfo) adPreloadInfo, jSONObject);
    }
}
