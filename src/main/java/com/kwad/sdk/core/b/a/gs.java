/*
 * Converts the errorCode, WE, WF and WG fields of a c object from the webview jshandler package to
 * and from JSON. Reading takes each value with an opt getter, so missing keys become 0 or false.
 * Writing emits only non-default values, into the given object or into a new one when null is
 * passed. The public overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gs
implements d_2
{
    private static void a(com.kwad.components.core.webview.jshandler.a_2.c result, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        result.errorCode = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 7));
        result.WE = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 154));
        // WF is a long and is read with optLong, so values beyond the int range survive.
        result.WF = object.optLong(Base64Decoder.decode(new byte[]{}, 112));
        result.WG = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 208));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.a_2.c result, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        // A zero error code is omitted, and a reader of the output gets the same 0 back through
        // optInt.
        if (result.errorCode != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 155), result.errorCode);
        }
        if (result.WE != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 72), result.WE);
        }
        if (result.WF != 0L) 
        {
            com.kwad.sdk.utils.t.putValue(object, Base64Decoder.decode(new byte[]{}, 131), result.WF);
        }
        if (result.WG) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 196), result.WG);
        }
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.components.core.webview.jshandler.a_2.c)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.components.core.webview.jshandler.a_2.c)object, jSONObject);
    }
}
