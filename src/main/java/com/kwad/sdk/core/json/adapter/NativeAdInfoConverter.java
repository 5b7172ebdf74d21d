/*
 * Converts AdInfo.NativeAdInfo, whose only handled field is the nested shakeInfo. Parsing creates
 * a new AdInfo.NativeAdShakeInfo and lets it parse the sub-object, and building hands shakeInfo to
 * JsonUtils.putJsonModel. The key is obtained with identical decoder arguments in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdInfoConverter implements JsonConverter {
    private static void fillNativeAdInfo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // Each non-null parse replaces any previous shakeInfo; a missing sub-object still yields a
        // new instance, which is given null to parse.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jsonobject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 40)));
    }

    private static JSONObject buildNativeAdInfoJson(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[]{}, 40), nativeAdInfo.shakeInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillNativeAdInfo((AdInfo.NativeAdInfo) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildNativeAdInfoJson((AdInfo.NativeAdInfo) jsonModel, jsonObject);
    }
}
