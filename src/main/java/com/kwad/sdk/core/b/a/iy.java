/*
 * Converts StatusInfo.SplashAdInfo, a daily show count plus a nested
 * StatusInfo.SplashStyleControl, to and from JSON. The private static a and b do the work, and the
 * d_2 overrides call them after casting b_2.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class iy implements d_2 {
    private static void a(StatusInfo.SplashAdInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }
        obj.dailyShowCount = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 0));
        // Each read builds a new SplashStyleControl, dropping any earlier one, and passes
        // parseJson whatever optJSONObject returns, which is null when the key is missing.
        obj.splashStyleControl = new StatusInfo.SplashStyleControl();
        obj.splashStyleControl.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 242)));
    }

    private static JSONObject b(StatusInfo.SplashAdInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero count is left out and reads back as 0.
        if (obj.dailyShowCount != 0) {
            t.putValue(json, Base64Decoder.decode(new byte[]{}, 157), obj.dailyShowCount);
        }
        t.a(json, Base64Decoder.decode(new byte[]{}, 21), obj.splashStyleControl);
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((StatusInfo.SplashAdInfo) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((StatusInfo.SplashAdInfo) obj, json);
    }
}
