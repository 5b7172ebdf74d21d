/*
 * Converts a RotateInfo model: a title, a subtitle, a DownloadTexts child and three
 * RotateDegreeInfo children named x, y and z. On parse, each child is newly allocated and fills
 * itself from a nested object through its own parseJson. On build, each child is handed to
 * putModel under its own key. Blank titles and subtitles are left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class RotateInfoConverter implements JsonConverter {
    private static void parseRotateInfo(AdMatrixInfo.RotateInfo rotateInfo,
                                                 JSONObject jsonObject) {
        // A null source leaves all fields, including the existing child objects, as they were.
        if (jsonObject == null) {
            return;
        }
        rotateInfo.title =
                jsonObject.optString(Base64Decoder.decode(new byte[]{}, 81));
        // The "null" text that optString returns for a JSON null becomes "". The subtitle gets the
        // same treatment.
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }
        rotateInfo.subTitle =
                jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 218));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        // Children are replaced with new instances on every parse. optJSONObject passes null to a
        // child's parseJson when its key is absent or its value is not an object.
        rotateInfo.downloadTexts =
                new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 172)));
        // x, y and z are separate RotateDegreeInfo instances, each read from its own nested
        // object.
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 202)));
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y.parseJson(jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 243)));
        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 81)));
    }

    private static JSONObject buildRotateInfoJson(AdMatrixInfo.RotateInfo rotateInfo,
                                                          JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty title or subtitle adds no key.
        if (rotateInfo.title != null &&
                !rotateInfo.title.equals("")) {
            JsonUtils.putValue(jsonObject,
                    NativeDecoder.decodeToString(new byte[]{}, 130),
                    rotateInfo.title);
        }
        if (rotateInfo.subTitle != null &&
                !rotateInfo.subTitle.equals("")) {
            JsonUtils.putValue(jsonObject,
                    Base64Decoder.decode(new byte[]{}, 244),
                    rotateInfo.subTitle);
        }
        // The four children are written with no null check here.
        JsonUtils.putModel(jsonObject,
                NativeDecoder.decodeToString(new byte[]{}, 121),
                rotateInfo.downloadTexts);
        JsonUtils.putModel(jsonObject,
                NativeDecoder.decodeToString(new byte[]{}, 149),
                rotateInfo.x);
        JsonUtils.putModel(jsonObject,
                Base64Decoder.decode(new byte[]{}, 119),
                rotateInfo.y);
        JsonUtils.putModel(jsonObject,
                Base64Decoder.decode(new byte[]{}, 153),
                rotateInfo.z);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model of any other type fails the cast to RotateInfo with ClassCastException.
        parseRotateInfo((AdMatrixInfo.RotateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildRotateInfoJson((AdMatrixInfo.RotateInfo) jsonModel, jsonObject);
    }
}
