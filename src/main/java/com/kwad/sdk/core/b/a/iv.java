/*
 * Serializes com.kwad.sdk.commercial.smallApp.b, which holds an int status and six strings, to and
 * from JSON through the private static a (read) and b (write). The d_2 overrides reach these after
 * casting b_2. Reading fills every field, using 0 or "" where a key is missing, and writing emits
 * only fields that differ from those defaults. A round trip therefore keeps non-default values and
 * turns null strings into "".
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class iv implements d_2 {
    private static void a(com.kwad.sdk.commercial.smallApp.b obj, JSONObject json) {
        if (json == null) {
            return;
        }
        // A status that is missing or cannot be read as a number becomes 0.
        obj.status = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 44));
        obj.url = json.optString(NativeDecoder.decodeToString(new byte[]{}, 219));
        // Each string field gets the same treatment: text equal to JSONObject.NULL's string form
        // is stored as "", matching what b skips.
        if (JSONObject.NULL.toString().equals(obj.url)) {
            obj.url = "";
        }
        obj.apj = json.optString(Base64Decoder.decode(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(obj.apj)) {
            obj.apj = "";
        }
        obj.apq = json.optString(NativeDecoder.decodeToString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(obj.apq)) {
            obj.apq = "";
        }
        obj.apO = json.optString(Base64Decoder.decode(new byte[]{}, 96));
        if (JSONObject.NULL.toString().equals(obj.apO)) {
            obj.apO = "";
        }
        obj.apP = json.optString(Base64Decoder.decode(new byte[]{}, 248));
        if (JSONObject.NULL.toString().equals(obj.apP)) {
            obj.apP = "";
        }
        obj.apQ = json.optString(NativeDecoder.decodeToString(new byte[]{}, 167));
        if (JSONObject.NULL.toString().equals(obj.apQ)) {
            obj.apQ = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.commercial.smallApp.b obj, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is not written, and reading the result back yields 0 again, so zero and
        // absent cannot be told apart.
        if (obj.status != 0) {
            t.putValue(json, Base64Decoder.decode(new byte[]{}, 108), obj.status);
        }
        // Strings are written only when non-null and non-empty; otherwise a key already in a
        // caller-supplied json is left untouched.
        if (obj.url != null && !obj.url.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 20), obj.url);
        }
        if (obj.apj != null && !obj.apj.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 173), obj.apj);
        }
        if (obj.apq != null && !obj.apq.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 210), obj.apq);
        }
        if (obj.apO != null && !obj.apO.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 198), obj.apO);
        }
        if (obj.apP != null && !obj.apP.equals("")) {
            t.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 106), obj.apP);
        }
        if (obj.apQ != null && !obj.apQ.equals("")) {
            t.putValue(json, Base64Decoder.decode(new byte[]{}, 224), obj.apQ);
        }
        return json;
    }

    @Override
    public final void a(b_2 obj, JSONObject json) {
        a((com.kwad.sdk.commercial.smallApp.b) obj, json);
    }

    @Override
    public final JSONObject b(b_2 obj, JSONObject json) {
        return b((com.kwad.sdk.commercial.smallApp.b) obj, json);
    }
}
