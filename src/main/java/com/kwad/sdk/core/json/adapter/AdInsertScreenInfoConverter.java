/*
 * Converts an insert-screen ad settings model to and from a JSONObject, one field at a time, using
 * keys produced at run time by decoder calls. parseJson and toJson cast the model and forward it
 * to the two private helpers, so passing any other JsonModel type throws ClassCastException.
 * Parsing fills the model in place. Building writes into the caller's object, or a new one when
 * none is given, and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdInsertScreenInfoConverter implements JsonConverter {
    /**
     * A null json leaves every field as it was. Otherwise each field is assigned, so a missing key
     * resets it: optInt gives 0, optBoolean gives false and optString gives empty text.
     */
    private static void parseInsertScreenInfo(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = json.optBoolean(Base64Decoder.decode(new byte[]{}, 70));
        // When the key is absent or not numeric, the count falls back to the integer parsed from a
        // decoded string. new Integer throws NumberFormatException if that text is not a whole
        // number, which stops the parse at this field.
        adInsertScreenInfo.cycleAggregateDailyShowCount = json.optInt(Base64Decoder.decode(new byte[]{}, 229), new Integer(NativeDecoder.decodeToString(new byte[]{}, 248)).intValue());
        adInsertScreenInfo.cycleAggregateStyle = json.optInt(Base64Decoder.decode(new byte[]{}, 43));
        adInsertScreenInfo.cycleAggregateInterval = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 226), new Integer(NativeDecoder.decodeToString(new byte[]{}, 65)).intValue());
        adInsertScreenInfo.autoCloseTime = json.optInt(Base64Decoder.decode(new byte[]{}, 206));
        adInsertScreenInfo.retainWindowStyle = json.optInt(Base64Decoder.decode(new byte[]{}, 49));
        adInsertScreenInfo.retainWindowText = json.optString(NativeDecoder.decodeToString(new byte[]{}, 192));
        // optString renders a JSON null as the text "null", so that text is mapped to an empty
        // string. A real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = json.optInt(Base64Decoder.decode(new byte[]{}, 69));
        adInsertScreenInfo.retainWindowDailyShowCount = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 132));
    }

    private static JSONObject buildInsertScreenJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Fields at the value a missing key would parse to are skipped. Reading the output back
        // gives the same values.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 213), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // This field is always written, even when zero, because parsing has a fallback for it.
        // Leaving out a stored 0 would make the next parse return the fallback instead of 0.
        JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 156), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 48), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 112), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 215), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 230), adInsertScreenInfo.retainWindowStyle);
        }
        // Null and empty text are both treated as absent, which matches the parse side turning
        // "null" into empty.
        if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 147), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 100), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 131), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseInsertScreenInfo((AdInfo.AdInsertScreenInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildInsertScreenJson((AdInfo.AdInsertScreenInfo) jsonModel, json);
    }
}
