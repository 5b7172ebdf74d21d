/*
 * Moves the two button titles of a LiveReservationPlayEndInfo, detailBtnTitle and
 * reservationBtnTitle, between string fields and a JSONObject. Reading supplies a fallback for
 * each missing key, and writing puts both titles every time. The JsonConverter overrides cast the
 * model and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class LiveReservationPlayEndInfoJsonParser implements JsonConverter {
    private static void fillModel(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo,
                                  JSONObject json) {

        // With null JSON the titles keep their prior values, and no fallback is applied.
        if (json == null) {
            return;
        }
        // Unlike the one-argument optString, this overload returns its second argument when the
        // key is absent, so each title gets its own default instead of an empty string.
        liveReservationPlayEndInfo.detailBtnTitle = json.optString(Base64Decoder.decode(new byte[]{}, 233),
                new String(NativeDecoder.decodeToString(new byte[]{}, 92)));
        liveReservationPlayEndInfo.reservationBtnTitle = json.optString(Base64Decoder.decode(new byte[]{}, 168),
                new String(Base64Decoder.decode(new byte[]{}, 71)));
    }

    private static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo,
                                     JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // There is no emptiness check here, so both keys are written whatever the titles hold; how
        // a null title is handled is left to JsonUtils.putValue.
        JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 27), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 253), liveReservationPlayEndInfo.reservationBtnTitle);
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, json);
    }
}
