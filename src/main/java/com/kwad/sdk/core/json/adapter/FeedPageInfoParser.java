/*
 * Maps a FeedMaterialInfo between its fields and a JSONObject for the JsonConverter interface,
 * with parseJson and toJson each casting the model and delegating to a private static helper. It
 * carries an int material type, a string material URL and a long creative id, each under a key
 * produced by a NativeDecoder or Base64Decoder call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo.FeedMaterialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class FeedPageInfoParser implements JsonConverter {

    /**
     * Does nothing when jsonObject is null. The numeric fields come from optInt and optLong, which
     * yield 0 for a missing or non-numeric value. The URL is normalized so that the text of
     * JSONObject.NULL becomes empty.
     */
    private static void readFields(FeedMaterialInfo info, JSONObject jsonObject) {
        JSONObject json = jsonObject;
        if (jsonObject != null) {
            info.materialType = json.optInt(NativeDecoder.decodeToString(new byte[0], 127));
            info.materialUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 47));
            if (JSONObject.NULL.toString().equals(info.materialUrl)) {
                info.materialUrl = "";
            }
            info.creativeId = json.optLong(NativeDecoder.decodeToString(new byte[0], 165));
            return;
        }
    }

    /**
     * Zero numbers and empty or null strings count as unset and are skipped. For example, a model
     * with materialType 0 and creativeId 5 produces a single entry, for the id only. A null
     * jsonObject yields a new object.
     */
    private static JSONObject writeJson(FeedMaterialInfo info, JSONObject jsonObject) {
        FeedMaterialInfo data = info;
        JSONObject json = jsonObject;
        if (json == null) {
            json = new JSONObject();
        }
        if (data.materialType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 35), data.materialType);
        }
        if (data.materialUrl != null && !data.materialUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 248), data.materialUrl);
        }
        if (data.creativeId != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 128), data.creativeId);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((FeedMaterialInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((FeedMaterialInfo) model, jsonObject);
    }
}
