/*
 * Serializes the MaterialFeature of an ad's material info to and from JSON as its JsonConverter.
 * It handles fourteen fields of mixed int, long and string types. parseJson and toJson cast the
 * model and hand it to private static helpers that share one rule: zero and empty count as unset.
 * Reading fills absent keys with defaults, and writing leaves unset fields out entirely.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class MaterialFeatureParser implements JsonConverter {

    /**
     * Returns without change when jsonObject is null. Each string passes through a check against
     * the text of JSONObject.NULL, so "null" becomes empty. Ints and longs take the optInt and
     * optLong default of 0 for absent keys.
     */
    private static void readFields(MaterialFeature adMaterialInfo, JSONObject jsonObject) {
        JSONObject json = jsonObject;
        if (jsonObject != null) {
            adMaterialInfo.featureType = json.optInt(Base64Decoder.decode(new byte[0], 203));
            adMaterialInfo.materialUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 210));
            if (JSONObject.NULL.toString().equals(adMaterialInfo.materialUrl)) {
                adMaterialInfo.materialUrl = "";
            }
            adMaterialInfo.photoId = json.optLong(NativeDecoder.decodeToString(new byte[0], 108));
            adMaterialInfo.coverUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 217));
            if (JSONObject.NULL.toString().equals(adMaterialInfo.coverUrl)) {
                adMaterialInfo.coverUrl = "";
            }
            // A missing duration leaves videoDuration at 0, which writeJson then omits.
            adMaterialInfo.videoDuration = json.optInt(NativeDecoder.decodeToString(new byte[0], 169));
            adMaterialInfo.firstFrame = json.optString(Base64Decoder.decode(new byte[0], 59));
            if (JSONObject.NULL.toString().equals(adMaterialInfo.firstFrame)) {
                adMaterialInfo.firstFrame = "";
            }
            adMaterialInfo.blurBackgroundUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 221));
            if (JSONObject.NULL.toString().equals(adMaterialInfo.blurBackgroundUrl)) {
                adMaterialInfo.blurBackgroundUrl = "";
            }
            adMaterialInfo.webpCoverUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 143));
            if (JSONObject.NULL.toString().equals(adMaterialInfo.webpCoverUrl)) {
                adMaterialInfo.webpCoverUrl = "";
            }
            // Width and height are read independently, so one can be present while the other
            // defaults to 0.
            adMaterialInfo.videoWidth = json.optInt(NativeDecoder.decodeToString(new byte[0], 42));
            adMaterialInfo.videoHeight = json.optInt(Base64Decoder.decode(new byte[0], 2));
            // The counts are read with optLong, so values beyond int range are kept intact.
            adMaterialInfo.likeCount = json.optLong(Base64Decoder.decode(new byte[0], 238));
            adMaterialInfo.commentCount = json.optLong(NativeDecoder.decodeToString(new byte[0], 254));
            adMaterialInfo.source = json.optInt(Base64Decoder.decode(new byte[0], 37));
            adMaterialInfo.ruleId = json.optString(Base64Decoder.decode(new byte[0], 252));
            if (JSONObject.NULL.toString().equals(adMaterialInfo.ruleId)) {
                adMaterialInfo.ruleId = "";
            }
            return;
        }
    }

    /**
     * Fills the given object, or a new one when it is null, adding each field only when it is set:
     * nonzero for numbers, non-null and non-empty for strings. A feature with photoId 7 and every
     * other field at its default yields a single entry.
     */
    private static JSONObject writeJson(MaterialFeature adMaterialInfo, JSONObject jsonObject) {
        MaterialFeature data = adMaterialInfo;
        JSONObject json = jsonObject;
        if (json == null) {
            json = new JSONObject();
        }
        if (data.featureType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 106), data.featureType);
        }
        if (data.materialUrl != null && !data.materialUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 31), data.materialUrl);
        }
        if (data.photoId != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 201), data.photoId);
        }
        if (data.coverUrl != null && !data.coverUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 236), data.coverUrl);
        }
        if (data.videoDuration != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 249), data.videoDuration);
        }
        if (data.firstFrame != null && !data.firstFrame.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 50), data.firstFrame);
        }
        if (data.blurBackgroundUrl != null && !data.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 24), data.blurBackgroundUrl);
        }
        if (data.webpCoverUrl != null && !data.webpCoverUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 24), data.webpCoverUrl);
        }
        if (data.videoWidth != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 142), data.videoWidth);
        }
        if (data.videoHeight != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 178), data.videoHeight);
        }
        if (data.likeCount != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 112), data.likeCount);
        }
        if (data.commentCount != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 244), data.commentCount);
        }
        if (data.source != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 49), data.source);
        }
        if (data.ruleId != null && !data.ruleId.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[0], 224), data.ruleId);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((MaterialFeature) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((MaterialFeature) model, jsonObject);
    }
}
