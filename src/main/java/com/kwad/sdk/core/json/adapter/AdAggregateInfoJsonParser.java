/*
 * Converts an AdAggregateInfo model to and from a JSONObject for the JsonConverter interface.
 * parseJson fills the model's three fields from the object, and toJson writes them back. Each key
 * is produced by a decoder helper at the time of the call. Reading turns absent values into 0 or
 * an empty string, and writing leaves out fields holding those values, so default fields read back
 * as defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdAggregateInfoJsonParser implements JsonConverter {
    
    private static void readFields(AdAggregateInfo adAggregateInfo, JSONObject json) {
        // A null object returns at once and leaves the model's fields as they were, with nothing
        // reset.
        if (json == null) {
            return;
        }
        
        adAggregateInfo.aggregateAdType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 163));
        adAggregateInfo.upperTab = json.optString(NativeDecoder.decodeToString(new byte[]{}, 218));
        // optString yields the text "null" for a JSON null, so this check turns that into the
        // empty string; a literal "null" string is also turned into the empty string.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = json.optString(Base64Decoder.decode(new byte[]{}, 238));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }
    
    private static JSONObject writeFields(AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json == null) {
            // With no target a fresh object is built; otherwise the caller's object is filled and
            // returned.
            json = new JSONObject();
        }
        // Zero counts as unset and is omitted, and a missing key reads back as 0 again.
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{},  175), adAggregateInfo.aggregateAdType);
        }
        if (null != adAggregateInfo.upperTab && !adAggregateInfo.upperTab.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 104),  adAggregateInfo.upperTab);
        }
        if (null != adAggregateInfo.hotTagUrl && !adAggregateInfo.hotTagUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 201),  adAggregateInfo.hotTagUrl);
        }
        return json;
    }
    
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonobject) {
        // The cast throws ClassCastException if any other JsonModel type is passed.
        readFields((AdAggregateInfo)object, jsonobject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonobject) {
        return writeFields((AdAggregateInfo)object, jsonobject);
    }
}
