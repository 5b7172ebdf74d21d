/*
 * Converts an AdMatrixInfo to and from JSON: two nested models, styles and adDataV2, and a list of
 * MatrixTag entries. On read, each nested part parses itself from its own sub-object. On write,
 * the nested parts go back through JsonHelper.putModel and the tag list through
 * JsonHelper.putValue. No scalar fields are handled here.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoJsonConverter implements JsonConverter {
    private static void readFields(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Fresh instances are created even when the key is missing. In that case parseJson
        // receives null from optJSONObject, and the previous styles object is discarded.
        adMatrixInfo.styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 119)));
        adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 13)));
        // A new list on every read drops the old tags. Without an array under the key the list
        // stays empty.
        adMatrixInfo.tag = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 182));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                // Entries that are not objects reach parseJson as null but still add a tag, so the
                // list size equals the array length.
                matrixTag.parseJson(optJSONArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject writeFields(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonHelper.putModel(jSONObject, Base64Decoder.decode(new byte[]{}, 106), adMatrixInfo.styles);
        JsonHelper.putModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 31), adMatrixInfo.adDataV2);
        JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 196), adMatrixInfo.tag);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo) jsonModel, jSONObject);
    }
}
