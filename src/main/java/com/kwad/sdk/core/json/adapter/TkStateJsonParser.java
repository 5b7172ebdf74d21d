/*
 * Copies the flag abd and the number type of a q object between the object and a JSONObject.
 * Method a casts its b_2 argument and reads, while b casts and writes into the given or a new
 * object, so other types throw ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.b.q;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TkStateJsonParser implements d_2 {
    private static void readTkState(final q instance, final JSONObject object) {
        if (object == null) {
            return;
        }
        // A missing or non-boolean value reads as false, and a missing or non-numeric type reads
        // as 0.
        instance.abd = object.optBoolean(Base64Decoder.decode(new byte[]{}, 203));
        instance.type = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 143));
    }

    private static JSONObject writeTkState(final q instance, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Only true is written, because false is what a missing key reads back as.
        if (instance.abd) {
            t.putValue(object,
                    Base64Decoder.decode(new byte[]{}, 201),
                    instance.abd);
        }
        // A type of 0 is omitted, so for example a q with abd false and type 0 produces an empty
        // JSONObject when none was passed in.
        if (instance.type != 0) {
            t.putValue(object,
                    Base64Decoder.decode(new byte[]{}, 67),
                    instance.type);
        }
        return object;
    }

    @Override
    public final void a(final b_2 instance, final JSONObject object) {
        readTkState((q) instance, object);
    }

    @Override
    public final JSONObject b(final b_2 instance, final JSONObject object) {
        return writeTkState((q) instance, object);
    }
}
