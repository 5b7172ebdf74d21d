/*
 * Converts AdMatrixInfo.MerchantLiveReservationInfo, which mixes strings, an int, two booleans, a
 * list of strings and a nested LiveReservationPlayEndInfo. Each parse from a non-null source
 * replaces bookUserUrlList with a fresh ArrayList and playEndCard with a fresh object, discarding
 * earlier contents. Building skips scalars at their defaults but passes the list and the nested
 * card to JsonUtils unconditionally, leaving their null and empty handling to it. The overrides
 * cast and delegate as in the other converters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationConverter implements JsonConverter {
    //解析
    private static void fillMerchantLiveReservation(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonobject) {
        // With a null source nothing is reset, so the list and nested card keep whatever they
        // held.
        if (jsonobject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jsonobject.optString(Base64Decoder.decode(new byte[]{}, 242));
        // Each string field is read with optString and has "null" replaced by "", so title,
        // userHeadUrl and liveStartTime end up non-null after a parse.
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jsonobject.optString(NativeDecoder.decodeToString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        // A missing count becomes 0, the same value the builder omits.
        merchantLiveReservationInfo.bookUserCount = jsonobject.optInt(Base64Decoder.decode(new byte[]{}, 193));
        merchantLiveReservationInfo.liveStartTime = jsonobject.optString(NativeDecoder.decodeToString(new byte[]{}, 48));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jsonobject.optBoolean(Base64Decoder.decode(new byte[]{}, 202));
        // The list is created before the array is looked up, so it is non-null and empty when the
        // key is absent or not an array.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray optJSONArray = jsonobject.optJSONArray(Base64Decoder.decode(new byte[]{}, 62));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements are expected to be strings: opt(i) returns the raw element, and the
                // cast throws ClassCastException for numbers, objects or JSON null.
                merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jsonobject.optBoolean(Base64Decoder.decode(new byte[]{}, 160));
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        // The nested card parses itself from the sub-object, or from null when that key is
        // missing.
        merchantLiveReservationInfo.playEndCard.parseJson(jsonobject.optJSONObject(Base64Decoder.decode(new byte[]{}, 209)));
    }

    //生成
    private static JSONObject buildMerchantLiveReservationJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
        // A caller-supplied object is filled and returned; only null gets a new one.
        if (json == null) {
            json = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 249), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 123), merchantLiveReservationInfo.userHeadUrl);
        }
        // A count of 0 is left out, matching the 0 that optInt gives for a missing key.
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 8), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 2), merchantLiveReservationInfo.liveStartTime);
        }
        // Booleans are written only when true; false is implied by their absence.
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 80), merchantLiveReservationInfo.displayWeakCard);
        }
        // Unlike the string fields, the list has no emptiness check here and is handed to putValue
        // as is.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 28), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 103), merchantLiveReservationInfo.displayBookCount);
        }
        // The nested card is serialized through its own JsonModel handling by putJsonModel.
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[]{}, 20), merchantLiveReservationInfo.playEndCard);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillMerchantLiveReservation((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildMerchantLiveReservationJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jsonObject);
    }
}
