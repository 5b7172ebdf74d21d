/*
 * Reads and writes AdProductInfo.SpikeInfo, which holds an end time as a long and two stock counts
 * as ints, between the object and a JSONObject. The d_2 overrides cast b_2 and forward to the
 * private static a and b.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class iw implements d_2 {
    private static void a(AdProductInfo.SpikeInfo obj, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys read as 0, so a key that b omitted because its value was zero comes back as
        // 0.
        obj.endTime = json.optLong(Base64Decoder.decode(new byte[]{}, 30));
        obj.soldStock = json.optInt(Base64Decoder.decode(new byte[]{}, 203));
        obj.originalStock = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 195));
    }

    private static JSONObject b(AdProductInfo.SpikeInfo obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when nonzero; for example, soldStock 0 and originalStock 50
        // add just one stock key, the one for originalStock.
        if (obj.endTime != 0) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 85), obj.endTime);
        }
        if (obj.soldStock != 0) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 139), obj.soldStock);
        }
        if (obj.originalStock != 0) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 170), obj.originalStock);
        }
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((AdProductInfo.SpikeInfo) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((AdProductInfo.SpikeInfo) obj, json);
    }
}
