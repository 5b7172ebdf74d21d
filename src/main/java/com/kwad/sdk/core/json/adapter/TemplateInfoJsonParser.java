/*
 * Copies the templateId of an r object to and from a JSONObject. Method a casts its b_2 argument
 * and reads, and b casts and writes into the given or a new object, so other types throw
 * ClassCastException. A null input object leaves the instance unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.b.r;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TemplateInfoJsonParser implements d_2 {
    private static void readTemplateInfo(final r instance, final JSONObject object) {
        if (object == null) {
            return;
        }
        instance.templateId = object.optString(NativeDecoder.decodeToString(new byte[]{}, 100));
        // JSON null arrives from optString as the text "null" and is stored as the empty string,
        // and a missing key gives the empty string directly.
        if (JSONObject.NULL.toString().equals(instance.templateId)) {
            instance.templateId = "";
        }
    }

    private static JSONObject writeTemplateInfo(final r instance, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Null or empty ids are not written, so the output lacks the key and reads back as the
        // empty string.
        if (instance.templateId != null && !instance.templateId.equals("")) {
            t.putValue(object,
                    Base64Decoder.decode(new byte[]{}, 60),
                    instance.templateId);
        }
        return object;
    }

    @Override
    public final void a(final b_2 instance, final JSONObject object) {
        readTemplateInfo((r) instance, object);
    }

    @Override
    public final JSONObject b(final b_2 instance, final JSONObject object) {
        return writeTemplateInfo((r) instance, object);
    }
}
