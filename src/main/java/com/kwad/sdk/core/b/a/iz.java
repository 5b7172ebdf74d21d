/*
 * Maps AdMatrixInfo.SplashEndCardTKInfo, which holds two ints and two booleans, to and from JSON;
 * the d_2 overrides cast b_2 and forward to the private static a and b. Unlike the sibling
 * mappers, reads here fall back to explicit defaults and writes emit every field.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class iz implements d_2 {
    private static void a(AdMatrixInfo.SplashEndCardTKInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each fallback is parsed from a decoded string on every call. new Integer throws
        // NumberFormatException if that text is not a decimal int, and new Boolean yields true
        // only for "true" in any letter case.
        obj.endCardCountDaily = json.optInt(Base64Decoder.decode(new byte[]{}, 228), new Integer(NativeDecoder.decodeToString(new byte[]{}, 29)));
        obj.endCardShowSecond = json.optInt(Base64Decoder.decode(new byte[]{}, 249), new Integer(Base64Decoder.decode(new byte[]{}, 70)));
        obj.endCardFullScreenClick = json.optBoolean(Base64Decoder.decode(new byte[]{}, 72), new Boolean(Base64Decoder.decode(new byte[]{}, 7)));
        obj.endCardShowCountDown = json.optBoolean(Base64Decoder.decode(new byte[]{}, 86), new Boolean(NativeDecoder.decodeToString(new byte[]{}, 197)));
    }

    private static JSONObject b(AdMatrixInfo.SplashEndCardTKInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // All four values are written, zero and false included, so no field is dropped for holding
        // a default.
        t.putValue(json, Base64Decoder.decode(new byte[]{}, 188), obj.endCardCountDaily);
        t.putValue(json, Base64Decoder.decode(new byte[]{}, 238), obj.endCardShowSecond);
        t.putValue(json, Base64Decoder.decode(new byte[]{}, 227), obj.endCardFullScreenClick);
        t.putValue(json, Base64Decoder.decode(new byte[]{}, 37), obj.endCardShowCountDown);
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdMatrixInfo.SplashEndCardTKInfo) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdMatrixInfo.SplashEndCardTKInfo) obj, json);
    }
}
