/*
 * Maps a com.kwad.components.core.webview.tachikoma.b.t object to and from a JSONObject. The d_2
 * overrides cast the incoming b_2 and pass it to the private static a, which reads two booleans,
 * an int and a long, or to b, which writes them. Each key comes from a decoder call made at the
 * point of use.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class it implements d_2 {
    private static void a(com.kwad.components.core.webview.tachikoma.b.t obj, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent keys read as false or 0, so a field that b omitted comes back with that same
        // default.
        obj.abe = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 117));
        obj.Lf = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 90));
        obj.showTime = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 222));
        obj.WF = json.optLong(Base64Decoder.decode(new byte[]{}, 234));
    }

    private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.t obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-default values are written, so false and 0 leave their key out, and an existing
        // key in a passed-in json keeps its old value.
        if (obj.abe) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 29), obj.abe);
        }
        if (obj.Lf) {
            t.putValue(json, Base64Decoder.decode(new byte[]{}, 236), obj.Lf);
        }
        if (obj.showTime != 0) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 199), obj.showTime);
        }
        if (obj.WF != 0) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 51), obj.WF);
        }
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((com.kwad.components.core.webview.tachikoma.b.t) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((com.kwad.components.core.webview.tachikoma.b.t) obj, json);
    }
}
