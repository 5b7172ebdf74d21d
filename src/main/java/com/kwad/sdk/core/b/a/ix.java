/*
 * Maps AdMatrixInfo.SplashActionBarInfo, a title plus a nested AdMatrixInfo.DownloadTexts, to and
 * from JSON through the private static a and b. The d_2 overrides reach these after casting b_2.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class ix implements d_2 {
    private static void a(AdMatrixInfo.SplashActionBarInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }
        obj.title = json.optString(NativeDecoder.decodeToString(new byte[]{}, 52));
        // A title read as JSONObject.NULL's text becomes "", which is the value b omits.
        if (JSONObject.NULL.toString().equals(obj.title)) {
            obj.title = "";
        }
        // Every read replaces any earlier DownloadTexts with a fresh one, even when the nested key
        // is absent and optJSONObject hands parseJson null.
        obj.downloadTexts = new AdMatrixInfo.DownloadTexts();
        obj.downloadTexts.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 94)));
    }

    private static JSONObject b(AdMatrixInfo.SplashActionBarInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (obj.title != null && !obj.title.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 191), obj.title);
        }
        // Unlike the title, the nested object is passed to t.a with no check here.
        t.a(json, Base64Decoder.decode(new byte[]{}, 240), obj.downloadTexts);
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdMatrixInfo.SplashActionBarInfo) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdMatrixInfo.SplashActionBarInfo) obj, json);
    }
}
