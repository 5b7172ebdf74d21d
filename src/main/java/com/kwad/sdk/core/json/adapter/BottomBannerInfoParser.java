/*
 * Converts a bottom-banner model's two int fields, a size type and an ad type, between the model
 * and a JSONObject. parseJson reads both with a 0 default and leaves the model untouched when the
 * JSON is null. toJson writes each field only when it is non-zero, into the given object or a new
 * one if none is passed, and returns that object.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonConverter {

    private static void parseBottomBannerInfo(AdMatrixInfo.BottomBannerInfo bannerInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        bannerInfo.bannerSizeType = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 39));
        bannerInfo.bannerAdType = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 222));
    }

    private static JSONObject buildBottomBannerInfo(AdMatrixInfo.BottomBannerInfo bannerInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // 0 is the parse default, so leaving it out keeps a round trip exact.
        if (bannerInfo.bannerSizeType != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 73), bannerInfo.bannerSizeType);
        }
        if (bannerInfo.bannerAdType != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 214), bannerInfo.bannerAdType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseBottomBannerInfo((AdMatrixInfo.BottomBannerInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildBottomBannerInfo((AdMatrixInfo.BottomBannerInfo) jsonModel, json);
    }
}
