/*
 * Converts an AdInfo.AdShowVideoH5Info model to and from a JSONObject for the JsonConverter
 * interface. parseJson and toJson cast the JsonModel and delegate to a private reader and writer.
 * The model holds one integer page type and three booleans for looping, muting and clicking the
 * video in the H5 page.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ShowVideoH5InfoJsonConverter implements JsonConverter{
    /**
     * A null object returns without touching the model. Otherwise each missing or mistyped key
     * gives 0 for the page type and false for each flag, overwriting what the model held.
     */
    private static void readFromJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adShowVideoH5Info.showPageType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 231));
        adShowVideoH5Info.videoAutoLoopAtH5 = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 2));
        adShowVideoH5Info.videoMutedAtH5 = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 15));
        adShowVideoH5Info.videoClickAtH5 = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 209));
    }

    /**
     * Reuses the caller's object when given, else makes a new one. Each field is written only when
     * it differs from its default, so a model with page type 0 and all three flags false leaves
     * the object as it came in, or empty if new.
     */
    private static JSONObject writeToJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        if (adShowVideoH5Info.showPageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 213), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 108), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 221), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 58), adShowVideoH5Info.videoClickAtH5);
        }
        return jSONObject2;
    }

    /**
     * The cast throws ClassCastException if the model passed in is not an
     * AdInfo.AdShowVideoH5Info.
     */
    @Override
    public final void parseJson(JsonModel adShowVideoH5Info, JSONObject jSONObject) {
        readFromJson((AdInfo.AdShowVideoH5Info) adShowVideoH5Info, jSONObject);
    }

    /**
     * Returns the caller's object when it is not null, otherwise the new one created by the
     * writer.
     */
    @Override
    public final JSONObject toJson(JsonModel adShowVideoH5Info, JSONObject jSONObject) {
        return writeToJson((AdInfo.AdShowVideoH5Info) adShowVideoH5Info, jSONObject);
    }
}
