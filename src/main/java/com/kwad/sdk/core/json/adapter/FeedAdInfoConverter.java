/*
 * Copies a feed ad's template config string and height ratio between an AdStyleInfo.FeedAdInfo and
 * a JSONObject. parseJson and toJson are the JsonConverter entry points; each casts the model and
 * hands it to a private static helper that reads or writes the two fields under keys returned by
 * the decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class FeedAdInfoConverter implements JsonConverter {
    private static void parseFrom(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String templateConfigKey = oqNCfV.oOO0ooOo(new byte[]{}, 115);
        feedAdInfo.templateConfig = json.optString(templateConfigKey);
        // optString renders a JSON null as the text "null", so mapping that text to "" makes a
        // null value, an absent key and the literal text "null" all leave an empty config.
        feedAdInfo.templateConfig = JSONObject.NULL.toString().equals(feedAdInfo.templateConfig) ? "" : feedAdInfo.templateConfig;
        // optDouble gives NaN, not zero, when the key is missing or its value is not numeric.
        feedAdInfo.heightRatio = json.optDouble(oqNCfV.oOO0ooOo(new byte[]{}, 92));
    }

    private static JSONObject writeTo(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateConfig = feedAdInfo.templateConfig;
        // A null or empty config writes no key, which is the same state a parse produces from an
        // absent key.
        if (!(templateConfig == null || templateConfig.equals(""))) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 96), feedAdInfo.templateConfig);
        }
        if (feedAdInfo.heightRatio != 0.0d) {
            // A ratio of exactly 0.0 is skipped, so zero and unset are written alike.
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 123), feedAdInfo.heightRatio);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFrom((AdStyleInfo.FeedAdInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdStyleInfo.FeedAdInfo) model, json);
    }
}
