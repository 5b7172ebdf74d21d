/*
 * Converts an AdMatrixInfo.SplashSlideInfo, with its title, subtitle, style, convertDistance and
 * nested DownloadTexts, to and from a JSONObject. Scalar fields go through org.json opt getters
 * and JsonUtils.putValue, while the nested model is handled by DownloadTexts.parseJson on read and
 * by JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashSlideInfoParser implements JsonConverter {

    private static void readFields(AdMatrixInfo.SplashSlideInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.title = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 68));
        // A JSON null read by optString comes back as the text "null"; both string fields map that
        // to an empty string.
        if (JSONObject.NULL.toString().equals(jsonBean.title)) {
            jsonBean.title = "";
        }
        jsonBean.subtitle = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 220));
        if (JSONObject.NULL.toString().equals(jsonBean.subtitle)) {
            jsonBean.subtitle = "";
        }
        // style and convertDistance fall to 0 when their keys are absent.
        jsonBean.style = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 151));
        jsonBean.convertDistance = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 252));
        // Every non-null read builds a new DownloadTexts, and optJSONObject passes its parseJson
        // null if the key is missing or does not hold an object.
        jsonBean.downloadTexts = new AdMatrixInfo.DownloadTexts();
        jsonBean.downloadTexts
                .parseJson(jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 148)));
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashSlideInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null or empty strings and zero ints are skipped, so fields left at their defaults add no
        // keys.
        if (jsonBean.title != null && !jsonBean.title.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 173), jsonBean.title);
        }
        if (jsonBean.subtitle != null && !jsonBean.subtitle.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 107),
                    jsonBean.subtitle);
        }
        if (jsonBean.style != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 220), jsonBean.style);
        }
        if (jsonBean.convertDistance != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 60),
                    jsonBean.convertDistance);
        }
        // downloadTexts goes to putModel without a default check, as the last entry written.
        JsonUtils.putModel(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 206),
                jsonBean.downloadTexts);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((AdMatrixInfo.SplashSlideInfo) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.SplashSlideInfo) jsonBean, jsonObject);
    }
}
