/*
 * Converts an AdBid to and from a JSONObject for the JsonConverter interface: parseJson and toJson
 * cast the model and delegate to readFields or writeFields. Each key is produced at call time by
 * NativeDecoder.decodeToString or Base64Decoder.decode. Reading uses org.json opt getters, and
 * writing leaves out fields still at their defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AdBidParser implements JsonConverter {

    /**
     * A null object leaves the bean as it was; otherwise every field is overwritten, and an absent
     * key gives 0 or an empty string rather than keeping the old value.
     */
    private static void readFields(AdBid jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.creativeId = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 223));
        jsonBean.ecpm = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 84));
        jsonBean.bidEcpm = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 44));
        jsonBean.winNoticeUrl = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 63));
        // optString returns the text "null" for a JSON null; this check and the one for materialId
        // map it back to an empty string, which also blanks a real string "null".
        if (JSONObject.NULL.toString().equals(jsonBean.winNoticeUrl)) {
            jsonBean.winNoticeUrl = "";
        }
        jsonBean.materialId = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(jsonBean.materialId)) {
            jsonBean.materialId = "";
        }
    }

    /**
     * Fills the given object, or a new one when null, and returns that same instance; a bean with
     * ecpm 500 and every other field at its default writes just one entry.
     */
    private static JSONObject writeFields(AdBid jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonBean.creativeId != 0L) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 158), jsonBean.creativeId);
        }
        if (jsonBean.ecpm != 0L) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 134), jsonBean.ecpm);
        }
        if (jsonBean.bidEcpm != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 206), jsonBean.bidEcpm);
        }
        if (jsonBean.winNoticeUrl != null && !jsonBean.winNoticeUrl.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 249), jsonBean.winNoticeUrl);
        }
        if (jsonBean.materialId != null && !jsonBean.materialId.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 0), jsonBean.materialId);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((AdBid) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((AdBid) jsonBean, jsonObject);
    }
}
