/*
 * Converts CouponInfo between its fields and JSON through the d_2 interface; the public a and b
 * cast the b_2 argument to CouponInfo and delegate to the private static reader and writer. All
 * seven fields are strings and follow one rule: reading turns a missing key, a JSON null or the
 * text "null" into "", and writing skips a null or empty value. Every key is computed at its point
 * of use by a NativeDecoder or Base64Decoder call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.CouponInfo;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class cp implements d_2 {
    /**
     * A null object leaves the model untouched; otherwise all seven display fields are
     * overwritten, with missing keys becoming "".
     */
    private static void a(CouponInfo couponInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        couponInfo.displayName = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 100));
        // optString returns "null" for a JSON null, so this check stops that text from reaching
        // the model.
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 249));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        couponInfo.displayType = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 34));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
    }

    /**
     * The given object is filled in place and returned, or a new one is made when it is null.
     */
    private static JSONObject b(CouponInfo couponInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String displayName = couponInfo.displayName;
        // Example: with displayName null, displayTitle "" and displayValue "5", only the
        // displayValue key is added.
        if (displayName != null && !displayName.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 34), couponInfo.displayName);
        }
        String displayTitle = couponInfo.displayTitle;
        if (displayTitle != null && !displayTitle.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 31), couponInfo.displayTitle);
        }
        String displayValue = couponInfo.displayValue;
        if (displayValue != null && !displayValue.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 33), couponInfo.displayValue);
        }
        String displayBase = couponInfo.displayBase;
        if (displayBase != null && !displayBase.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 80), couponInfo.displayBase);
        }
        String displayType = couponInfo.displayType;
        if (displayType != null && !displayType.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 113), couponInfo.displayType);
        }
        String displayActionWords = couponInfo.displayActionWords;
        if (displayActionWords != null && !displayActionWords.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 184), couponInfo.displayActionWords);
        }
        String displayDiscount = couponInfo.displayDiscount;
        if (displayDiscount != null && !displayDiscount.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 94), couponInfo.displayDiscount);
        }
        // The returned object is the same instance the caller passed, when one was passed.
        return jsonObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        // A b_2 of any other type fails the cast with ClassCastException.
        a((CouponInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((CouponInfo) jsonModel, jsonObject);
    }
}
