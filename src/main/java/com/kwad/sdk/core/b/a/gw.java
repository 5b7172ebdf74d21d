/*
 * Converts the aAS, aAT, aAU and aAV fields of a d object, two strings and two integers, to and
 * from JSON. Reading takes strings with optString, turning the text "null" into an empty string,
 * and takes integers with optInt. Writing puts only non-empty strings and non-zero integers, into
 * the given object or into a new one. The public overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gw
implements d_2
{
    private static void a(com.kwad.sdk.core.request.model.d requestParams, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        requestParams.aAS = object.optString(NativeDecoder.decodeToString(new byte[]{}, 235));
        // A JSON null, or the literal text "null", comes back from optString as "null". Mapping it
        // to "" matches the default for a missing key.
        if (JSONObject.NULL.toString().equals(requestParams.aAS)) 
        {
            requestParams.aAS = "";
        }
        requestParams.aAT = object.optString(NativeDecoder.decodeToString(new byte[]{}, 128));
        if (JSONObject.NULL.toString().equals(requestParams.aAT)) 
        {
            requestParams.aAT = "";
        }
        requestParams.aAU = object.optInt(Base64Decoder.decode(new byte[]{}, 65));
        requestParams.aAV = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 8));
    }

    private static JSONObject b(com.kwad.sdk.core.request.model.d requestParams, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        String str = requestParams.aAS;
        // Both null and "" are skipped, so neither kind of empty value produces a key.
        if (str != null && !str.equals("")) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 172), requestParams.aAS);
        }
        str = requestParams.aAT;
        if (str != null && !str.equals("")) 
        {
            com.kwad.sdk.utils.t.putValue(object, Base64Decoder.decode(new byte[]{}, 140), requestParams.aAT);
        }
        if (requestParams.aAU != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 24), requestParams.aAU);
        }
        if (requestParams.aAV != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 54), requestParams.aAV);
        }
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.request.model.d)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.request.model.d)object, jSONObject);
    }
}
