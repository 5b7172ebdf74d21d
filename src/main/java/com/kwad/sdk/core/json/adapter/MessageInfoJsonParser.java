/*
 * Copies the message text of an s object to and from a JSONObject. The d_2 entry points a and b
 * cast the b_2 argument to s, so any other type throws ClassCastException, and then call the
 * private read and write helpers. Reading leaves the instance untouched when the object is null,
 * while writing fills the given object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.b.s;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class MessageInfoJsonParser implements d_2 {
    private static void readMessageInfo(final s instance, final JSONObject object) {
        if (object == null) {
            return;
        }
        instance.message = object.optString(Base64Decoder.decode(new byte[]{}, 76));
        // optString turns a JSON null into the text "null", so that text is stored as the empty
        // string, and a genuine string "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(instance.message)) {
            instance.message = "";
        }
    }

    private static JSONObject writeMessageInfo(final s instance, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Null or empty messages are left out of the output, since a missing key reads back as the
        // empty string anyway.
        if (instance.message != null && !instance.message.equals("")) {
            t.putValue(object,
                    NativeDecoder.decodeToString(new byte[]{}, 114),
                    instance.message);
        }
        return object;
    }

    @Override
    public final void a(final b_2 instance, final JSONObject object) {
        readMessageInfo((s) instance, object);
    }

    @Override
    public final JSONObject b(final b_2 instance, final JSONObject object) {
        return writeMessageInfo((s) instance, object);
    }
}
