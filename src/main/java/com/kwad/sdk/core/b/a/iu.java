/*
 * Converts AdInfo.SmallAppJumpInfo, which holds three string fields, to and from JSON. The
 * overrides cast b_2 and forward to the private static reader a or writer b. A null json makes a
 * return with the object unchanged, while b builds a new JSONObject instead.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class iu implements d_2 {
    private static void a(AdInfo.SmallAppJumpInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }
        obj.smallAppJumpUrl = json.optString(NativeDecoder.decodeToString(new byte[]{}, 158));
        // Text equal to JSONObject.NULL's string form is replaced by the empty string, which is
        // the same value b treats as absent.
        if (JSONObject.NULL.toString().equals(obj.smallAppJumpUrl)) {
            obj.smallAppJumpUrl = "";
        }
        obj.originId = json.optString(NativeDecoder.decodeToString(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(obj.originId)) {
            obj.originId = "";
        }
        obj.mediaSmallAppId = json.optString(Base64Decoder.decode(new byte[]{}, 227));
        if (JSONObject.NULL.toString().equals(obj.mediaSmallAppId)) {
            obj.mediaSmallAppId = "";
        }
    }

    private static JSONObject b(AdInfo.SmallAppJumpInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are both skipped, so a null field that is written and then read
        // back becomes "", not null.
        if (obj.smallAppJumpUrl != null && !obj.smallAppJumpUrl.equals("")) {
            t.putValue(json, Base64Decoder.decode(new byte[]{}, 220), obj.smallAppJumpUrl);
        }
        if (obj.originId != null && !obj.originId.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 30), obj.originId);
        }
        if (obj.mediaSmallAppId != null && !obj.mediaSmallAppId.equals("")) {
            t.putValue(json, Base64Decoder.decode(new byte[]{}, 41), obj.mediaSmallAppId);
        }
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        // A b_2 of any other type fails here with ClassCastException.
        a((AdInfo.SmallAppJumpInfo) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdInfo.SmallAppJumpInfo) obj, json);
    }
}
