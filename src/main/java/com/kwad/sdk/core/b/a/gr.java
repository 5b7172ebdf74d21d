/*
 * Reads and writes the shake flag of a native ad style control, the same type that gp reads as a
 * nested object. The public overrides cast the b_2 argument to the control type and delegate to
 * the private pair.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gr
implements d_2
{
    private static void a(StatusInfo.NativeAdStyleControl control, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        control.enableShake = object.optBoolean(Base64Decoder.decode(new byte[]{}, 184));
    }

    private static JSONObject b(StatusInfo.NativeAdStyleControl control, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        // Only true is written. A false flag leaves the key out, and optBoolean returns false for
        // the missing key, so the round trip is preserved.
        if (control.enableShake) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 254), control.enableShake);
        }
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl)object, jSONObject);
    }
}
