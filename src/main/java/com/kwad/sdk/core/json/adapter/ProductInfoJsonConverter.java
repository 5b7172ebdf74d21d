/*
 * Converts an AdProductInfo model to and from a JSONObject for the JsonConverter interface, with
 * parseJson and toJson casting the JsonModel and delegating to a private reader and writer. The
 * reader copies six string fields, normalising JSON null to an empty string. It also builds a
 * coupon list from a nested array and a SpikeInfo from a nested object, handing each nested JSON
 * piece to that model's own parseJson. The writer omits empty strings but always passes the coupon
 * list and spike info on.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductInfoJsonConverter implements JsonConverter{
    /**
     * A null object returns before any field is touched, so couponList and seckillInfo keep their
     * earlier values in that case. Missing string keys read as "" through optString.
     */
    private static void readFromJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adProductInfo.icon = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 10));
        // a JSON null read as the text "null" is stored as an empty string
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 144));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // The list is replaced on every read, so coupons from an earlier parse never carry over.
        // It stays empty when the array key is missing or holds something other than an array.
        adProductInfo.couponList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 217));
        if (optJSONArray != null) {
            int i = 0;
            while (true) {
                int i2 = i;
                // Walks indices 0 up to length minus one, so an array of three entries yields
                // three CouponInfo objects in the same order.
                if (i2 >= optJSONArray.length()) {
                    break;
                }
                // Each element gets its own CouponInfo. optJSONObject gives null for an element
                // that is not an object, and that null is what the coupon's parseJson then
                // receives.
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.parseJson(optJSONArray.optJSONObject(i2));
                adProductInfo.couponList.add(couponInfo);
                i = i2 + 1;
            }
        }
        adProductInfo.volume = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 46));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // A new SpikeInfo is created on every read of a non-null object, even when the nested key
        // is absent, so seckillInfo is not left null afterwards.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 157)));
    }

    /**
     * Fills the caller's object when given, else a new one. A string field is put only when it is
     * neither null nor "", so a product with just a name yields that one string key plus the
     * coupon and spike entries.
     */
    private static JSONObject writeToJson(AdProductInfo adProductInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        } else {
            jSONObject2 = jSONObject;
        }
        if (!(adProductInfo.icon == null || adProductInfo.icon.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 13), adProductInfo.icon);
        }
        if (!(adProductInfo.name == null || adProductInfo.name.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 176), adProductInfo.name);
        }
        if (!(adProductInfo.price == null || adProductInfo.price.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 161), adProductInfo.price);
        }
        if (!(adProductInfo.originPrice == null || adProductInfo.originPrice.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, NativeDecoder.decodeToString(new byte[]{}, 55), adProductInfo.originPrice);
        }
        // The coupon list is passed on without any check, so an empty or null list still reaches
        // putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 83), adProductInfo.couponList);
        if (!(adProductInfo.volume == null || adProductInfo.volume.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 33), adProductInfo.volume);
        }
        if (!(adProductInfo.rating == null || adProductInfo.rating.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject2, Base64Decoder.decode(new byte[]{}, 147), adProductInfo.rating);
        }
        // The spike info is passed on every write; what happens to a null model is left to
        // putJsonModel.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject2, Base64Decoder.decode(new byte[]{}, 14), adProductInfo.seckillInfo);
        return jSONObject2;
    }

    @Override
    public final void parseJson(JsonModel adProductInfo, JSONObject jSONObject) {
        readFromJson((AdProductInfo) adProductInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel adProductInfo, JSONObject jSONObject) {
        return writeToJson((AdProductInfo) adProductInfo, jSONObject);
    }
}
