/*
 * Fills a SceneImpl from a JSONObject and turns it back into one, covering numeric ids and sizes,
 * optional texts and four nested objects. Method a casts its b_2 argument and reads, and method b
 * casts and writes, so any type other than SceneImpl throws ClassCastException. Reading does
 * nothing for a null object; otherwise it overwrites every field, and absent keys fall back to 0
 * or the empty string. Writing skips every scalar that holds its default, which keeps the output
 * small while a later read restores the same defaults. Nested objects are always passed on to t.a
 * whatever their values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.t;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class SceneJsonParser implements d_2 {
    private static void readScene(final SceneImpl scene, JSONObject object) {
        if (object == null) {
            return;
        }
        // A new URLPackage is made on every read, so nested state from an earlier parse is
        // discarded rather than merged.
        scene.urlPackage = new URLPackage();
        // optJSONObject returns null when the key is missing or holds a non-object, and that
        // result goes straight to parseJson.
        scene.urlPackage.parseJson(object.optJSONObject(Base64Decoder.decode(new byte[]{}, 46)));
        // optLong and optInt return 0 for a missing or non-numeric key, so for example an input
        // without this key leaves posId at 0.
        scene.posId = object.optLong(NativeDecoder.decodeToString(new byte[]{}, 176));
        scene.entryScene = object.optLong(NativeDecoder.decodeToString(new byte[]{}, 205));
        scene.adNum = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 234));
        scene.action = object.optInt(Base64Decoder.decode(new byte[]{}, 128));
        scene.width = object.optInt(Base64Decoder.decode(new byte[]{}, 111));
        scene.height = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 154));
        scene.adStyle = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 174));
        scene.screenOrientation = object.optInt(Base64Decoder.decode(new byte[]{}, 87));
        // The label, splash and native extra-data objects follow the same pattern: a fresh
        // instance is created and then fed the nested object, which may be null.
        scene.mKsAdLabel = new AdLabelImpl();
        scene.mKsAdLabel.parseJson(object.optJSONObject(Base64Decoder.decode(new byte[]{}, 49)));
        scene.splashExtraData = new SplashExtraDataImpl();
        scene.splashExtraData.parseJson(object.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 233)));
        scene.nativeAdExtraData = new NativeAdExtraDataImpl();
        scene.nativeAdExtraData.parseJson(object.optJSONObject(Base64Decoder.decode(new byte[]{}, 62)));
        scene.promoteId = object.optString(NativeDecoder.decodeToString(new byte[]{}, 215));
        // JSON null comes back from optString as the text "null"; it and the following text fields
        // are reset to the empty string in that case.
        if (JSONObject.NULL.toString().equals(scene.promoteId)) {
            scene.promoteId = "";
        }
        scene.comment = object.optString(Base64Decoder.decode(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(scene.comment)) {
            scene.comment = "";
        }
        scene.userCommRateBuying = object.optLong(NativeDecoder.decodeToString(new byte[]{}, 61));
        scene.userCommRateSharing = object.optLong(NativeDecoder.decodeToString(new byte[]{}, 243));
        scene.backUrl = object.optString(NativeDecoder.decodeToString(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(scene.backUrl)) {
            scene.backUrl = "";
        }
        scene.bidResponse = object.optString(Base64Decoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(scene.bidResponse)) {
            scene.bidResponse = "";
        }
        scene.bidResponseV2 = object.optString(NativeDecoder.decodeToString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(scene.bidResponseV2)) {
            scene.bidResponseV2 = "";
        }
    }

    private static JSONObject writeScene(final SceneImpl scene, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // The nested objects are handed to t.a unconditionally, unlike the scalars below, which
        // are guarded by default-value checks.
        t.a(object, NativeDecoder.decodeToString(new byte[]{}, 118), scene.urlPackage);

        // A zero value is not written, so a scene with posId 0 yields no key, and reading that
        // output gives 0 again.
        if (scene.posId != 0) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 23), scene.posId);
        }
        if (scene.entryScene != 0) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 66), scene.entryScene);
        }
        if (scene.adNum != 0) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 36), scene.adNum);
        }
        if (scene.action != 0) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 31), scene.action);
        }
        if (scene.width != 0) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 29), scene.width);
        }
        if (scene.height != 0) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 150), scene.height);
        }
        if (scene.adStyle != 0) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 47), scene.adStyle);
        }
        if (scene.screenOrientation != 0) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 46),
                    scene.screenOrientation);
        }

        t.a(object, NativeDecoder.decodeToString(new byte[]{}, 174), scene.mKsAdLabel);

        t.a(object, Base64Decoder.decode(new byte[]{}, 229), scene.splashExtraData);

        t.a(object, NativeDecoder.decodeToString(new byte[]{}, 153), scene.nativeAdExtraData);

        // Text fields are written only when non-null and non-empty, the mirror of the read side,
        // which maps absence and JSON null to the empty string.
        if (scene.promoteId != null && !scene.promoteId.equals("")) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 46), scene.promoteId);
        }
        if (scene.comment != null && !scene.comment.equals("")) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 90), scene.comment);
        }

        // The commission rates are longs compared against 0 like the other numbers, so a rate of
        // exactly 0 is indistinguishable from a missing one.
        if (scene.userCommRateBuying != 0) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 183), scene.userCommRateBuying);
        }

        if (scene.userCommRateSharing != 0) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 141), scene.userCommRateSharing);
        }
        if (scene.backUrl != null && !scene.backUrl.equals("")) {
            t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 249), scene.backUrl);
        }
        if (scene.bidResponse != null && !scene.bidResponse.equals("")) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 4), scene.bidResponse);
        }
        if (scene.bidResponseV2 != null && !scene.bidResponseV2.equals("")) {
            t.putValue(object, Base64Decoder.decode(new byte[]{}, 64), scene.bidResponseV2);
        }
        // The returned object is the caller's own when one was passed, so existing keys in it stay
        // and overlapping keys may be replaced.
        return object;
    }

    @Override
    public final void a(final b_2 instance, final JSONObject object) {
        readScene((SceneImpl) instance, object);
    }

    @Override
    public final JSONObject b(final b_2 instance, final JSONObject object) {
        return writeScene((SceneImpl) instance, object);
    }
}
