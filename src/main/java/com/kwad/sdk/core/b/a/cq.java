/*
 * Maps the model a_2 of al to and from JSON: a boolean Yl, a string Ym, an int Yn and a nested c
 * model Yo. The public a and b cast the b_2 argument and delegate to the private static reader and
 * writer. Reading falls back to false, "" and 0, and writing omits those same values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class cq implements d_2 {
    /**
     * A null object returns at once and leaves the model as it was.
     */
    private static void a(com.kwad.components.core.webview.jshandler.al.a_2 model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean gives false when the key is absent or its value is not a boolean.
        model.Yl = jsonObject.optBoolean(Base64Decoder.decode(new byte[]{}, 251));
        model.Ym = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(model.Ym)) {
            model.Ym = "";
        }
        model.Yn = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 87));
        // Yo is always replaced by a new c, even when no nested object exists and parseJson
        // receives null.
        com.kwad.sdk.core.webview.d.b.c nested = new com.kwad.sdk.core.webview.d.b.c();
        model.Yo = nested;
        nested.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 5)));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.al.a_2 model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean boolValue = model.Yl;
        // Only true is written; a false value adds no key and reads back as false.
        if (boolValue) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 29), boolValue);
        }
        String stringValue = model.Ym;
        if (stringValue != null && !stringValue.equals("")) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 4), model.Ym);
        }
        int intValue = model.Yn;
        if (intValue != 0) {
            com.kwad.sdk.utils.t.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 214), intValue);
        }
        // Yo goes to t.a unconditionally, and t.a decides what is written for it.
        com.kwad.sdk.utils.t.a(jsonObject, Base64Decoder.decode(new byte[]{}, 23), model.Yo);
        return jsonObject;
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        // Passing a model of another type throws ClassCastException.
        a((com.kwad.components.core.webview.jshandler.al.a_2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.jshandler.al.a_2) jsonModel, jsonObject);
    }
}
