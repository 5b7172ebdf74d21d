/*
 * Reads and writes the coupon-activity settings held in SdkConfigData.CouponActiveConfig as JSON,
 * through the d_2 interface. The public a and b only cast the b_2 model and hand it to the private
 * static a, which copies JSON into the model, and b, which copies the model into JSON. Reading
 * fills three int fields, three string fields and three nested models. Writing emits each scalar
 * only when it differs from its reading default and passes the nested models to t.a. Every key is
 * computed at its point of use by a NativeDecoder or Base64Decoder call.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class co implements d_2 {
    /**
     * A null object returns at once and leaves every field of the model as it was; otherwise every
     * field listed here is overwritten, even when its key is absent.
     */
    private static void a(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, so an absent key and an explicit 0
        // leave the same value behind.
        couponActiveConfig.popUpShowTimeSeconds = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 169));
        couponActiveConfig.title = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 47));
        // optString renders a JSON null as the text "null"; mapping that text to "" means title
        // ends up "" for both a missing key and a null value.
        if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
            couponActiveConfig.title = "";
        }
        couponActiveConfig.secondTitle = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
            couponActiveConfig.secondTitle = "";
        }
        couponActiveConfig.bottomTitle = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 203));
        if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
            couponActiveConfig.bottomTitle = "";
        }
        couponActiveConfig.videoThreshold = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 34));
        couponActiveConfig.videoSeconds = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 197));
        // A fresh TemplateConfig is attached before parsing, so couponOpenConfig is non-null after
        // this method even when optJSONObject finds no nested object and passes null to parseJson.
        TemplateConfig couponOpenConfig = new TemplateConfig();
        couponActiveConfig.couponOpenConfig = couponOpenConfig;
        couponOpenConfig.parseJson(jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 0)));
        TemplateConfig couponInfoConfig = new TemplateConfig();
        couponActiveConfig.couponInfoConfig = couponInfoConfig;
        couponInfoConfig.parseJson(jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 192)));
        // As with the two TemplateConfig fields, activityInfo is always replaced by a new
        // instance, discarding any earlier one.
        ActivityInfo activityInfo = new ActivityInfo();
        couponActiveConfig.activityInfo = activityInfo;
        activityInfo.parseJson(jsonObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 228)));
    }

    /**
     * Writes into the given object, or into a new one when it is null, and returns that object; an
     * int of 0 or a null or empty string is left out, and the reader then restores 0 or "" for it.
     */
    private static JSONObject b(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        int popUpShowTimeSeconds = couponActiveConfig.popUpShowTimeSeconds;
        // Example: a value of 0 adds no key, while 15 adds the key with 15.
        if (popUpShowTimeSeconds != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 87), popUpShowTimeSeconds);
        }
        String title = couponActiveConfig.title;
        // Both null and "" are skipped, so a title of "null" text is the only oddity that reaches
        // the output and would read back as "".
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 193), couponActiveConfig.title);
        }
        String secondTitle = couponActiveConfig.secondTitle;
        if (secondTitle != null && !secondTitle.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 175), couponActiveConfig.secondTitle);
        }
        String bottomTitle = couponActiveConfig.bottomTitle;
        if (bottomTitle != null && !bottomTitle.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 231), couponActiveConfig.bottomTitle);
        }
        int videoThreshold = couponActiveConfig.videoThreshold;
        if (videoThreshold != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 255), videoThreshold);
        }
        int videoSeconds = couponActiveConfig.videoSeconds;
        if (videoSeconds != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 33), videoSeconds);
        }
        // The nested models go to t.a whether or not they are null, and t.a decides what, if
        // anything, is written for them.
        com.kwad.sdk.utils.t.a(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 241), couponActiveConfig.couponOpenConfig);
        com.kwad.sdk.utils.t.a(jsonObject, Base64Decoder.decode(new byte[]{}, 179), couponActiveConfig.couponInfoConfig);
        com.kwad.sdk.utils.t.a(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 131), couponActiveConfig.activityInfo);
        return jsonObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        // Any b_2 that is not a CouponActiveConfig fails here with ClassCastException.
        a((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }
}
