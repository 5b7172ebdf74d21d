/*
 * Converts an AdInfo.AdMaterialInfo to and from JSON: material type, a video voice flag, a list of
 * material features and a derivative material type. Reading builds a fresh feature list and lets
 * each MaterialFeature parse its own array element. Writing hands the whole list to
 * JsonHelper.putValue. parseJson and toJson cast the JsonModel and delegate to the private
 * helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoJsonConverter implements JsonConverter {
    private static void readFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both defaults are parsed from decoded strings. new Boolean gives true only for a
        // case-insensitive "true", and new Integer throws on non-numeric text.
        adMaterialInfo.materialType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 222), new Integer(Base64Decoder.decode(new byte[]{}, 240)).intValue());
        adMaterialInfo.videoVoice = jSONObject.optBoolean(Base64Decoder.decode(new byte[]{}, 117), new Boolean(Base64Decoder.decode(new byte[]{}, 78)).booleanValue());
        // The list is replaced on each read, so earlier entries are dropped. A missing or
        // non-array key leaves the list empty rather than null.
        adMaterialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 166));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                // A non-object element makes optJSONObject return null, and that null is passed to
                // parseJson as is. One feature is still added for each element.
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
        adMaterialInfo.derivativeMaterialType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 158));
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Type and flag are written unconditionally, so zero or false is not replaced by the
        // decoded default on read.
        JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 215), adMaterialInfo.materialType);
        JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 23), adMaterialInfo.videoVoice);
        JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 75), adMaterialInfo.materialFeatureList);
        // Zero is omitted because optInt reads an absent key as 0.
        if (adMaterialInfo.derivativeMaterialType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 0), adMaterialInfo.derivativeMaterialType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }
}
