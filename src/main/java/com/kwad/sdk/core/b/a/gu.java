/*
 * Reads and writes the status integer of an a_2 object from the reward k.n package. The public
 * overrides cast the b_2 argument to that type and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gu
implements d_2
{
    private static void a(com.kwad.components.ad.reward.k.n.a_2 params, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value.
        params.status = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 149));
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.n.a_2 params, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        // A zero status is left out of the output, and it reads back as the same 0.
        if (params.status != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, Base64Decoder.decode(new byte[]{}, 199), params.status);
        }
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.components.ad.reward.k.n.a_2)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.components.ad.reward.k.n.a_2)object, jSONObject);
    }
}
