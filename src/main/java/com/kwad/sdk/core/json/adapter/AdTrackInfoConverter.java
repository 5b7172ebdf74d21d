/*
 * Converts an AdInfo.AdTrackInfo, an integer type plus a list of URL strings, to and from a
 * JSONObject. Keys come from runtime decoder calls. The reader always installs a new list, and the
 * writer always emits that list but omits a zero type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoConverter implements JsonConverter {
    /**
     * A null source leaves the model untouched, including any existing list.
     */
    private static void readTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adTrackInfo.type = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 0));
        // The list is replaced before the array is read, so a missing or non-array value yields an
        // empty list, not null.
        adTrackInfo.urls = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 152));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String; a number or a JSON null element throws
                // ClassCastException. For example, ["a", 1] adds "a" and then fails.
                adTrackInfo.urls.add((String) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject writeTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 0 is omitted because optInt reads a missing key back as 0.
        if (adTrackInfo.type != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 141), adTrackInfo.type);
        }
        // The list is written unconditionally, even when empty, and is passed through
        // JsonUtils.putValue as is.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 236), adTrackInfo.urls);
        return jSONObject;
    }

    /**
     * The cast requires an AdInfo.AdTrackInfo; any other model throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readTrackInfo((AdInfo.AdTrackInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTrackInfo((AdInfo.AdTrackInfo) jsonModel, jSONObject);
    }
}
