/*
 * Maps a neo video info's interaction info as a nested JSON object. Reading builds a fresh
 * interaction info from the nested object, and writing passes the current one with a key to t.a.
 * The public overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gv
implements d_2
{
    private static void a(AdMatrixInfo.NeoVideoInfo info, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        // Any earlier interaction info is dropped here. The new instance is assigned before
        // parsing, so the field is non-null from this point on.
        AdMatrixInfo.AdInteractionInfo adInteractionInfo = new AdMatrixInfo.AdInteractionInfo();
        info.interactionInfo = adInteractionInfo;
        adInteractionInfo.parseJson(object.optJSONObject(Base64Decoder.decode(new byte[]{}, 230)));
    }

    private static JSONObject b(AdMatrixInfo.NeoVideoInfo info, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        com.kwad.sdk.utils.t.a(object, Base64Decoder.decode(new byte[]{}, 86), info.interactionInfo);
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo)object, jSONObject);
    }
}
