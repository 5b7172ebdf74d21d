/*
 * Converts a native ad shake setting between the model and JSON. Its one integer and one boolean
 * are read with org.json opt getters and written back only when they differ from those getters'
 * defaults. The public overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gq
implements d_2
{
    private static void a(AdInfo.NativeAdShakeInfo info, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        // A missing or non-numeric value yields 0 and a missing flag yields false, so absent keys
        // reset these fields rather than keeping their old values.
        info.acceleration = object.optInt(Base64Decoder.decode(new byte[]{}, 48));
        info.enableShake = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 191));
    }

    private static JSONObject b(AdInfo.NativeAdShakeInfo info, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        // Skipping 0 and false keeps the output small, and reading that output back still gives 0
        // and false.
        if (info.acceleration != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 104), info.acceleration);
        }
        if (info.enableShake) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 33), info.enableShake);
        }
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo)object, jSONObject);
    }
}
