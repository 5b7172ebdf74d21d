/*
 * Converts the url, host, httpCode, axb and axc fields of an i object from the network package to
 * and from JSON. Strings are read with optString, where the text "null" becomes "", and integers
 * with optInt, so absent keys give "" or 0. Writing adds only non-empty strings and non-zero
 * integers, to the given object or to a new one. The public overrides cast the b_2 argument and
 * delegate.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gx
implements d_2
{
    private static void a(com.kwad.sdk.core.network.i requestInfo, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        requestInfo.url = object.optString(Base64Decoder.decode(new byte[]{}, 24));
        // This follows the same rule as the other string fields: a stored JSON null or the literal
        // "null" becomes "", so later checks against "" treat it as empty.
        if (JSONObject.NULL.toString().equals(requestInfo.url)) 
        {
            requestInfo.url = "";
        }
        requestInfo.host = object.optString(NativeDecoder.decodeToString(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(requestInfo.host)) 
        {
            requestInfo.host = "";
        }
        requestInfo.httpCode = object.optInt(Base64Decoder.decode(new byte[]{}, 74));
        requestInfo.axb = object.optString(NativeDecoder.decodeToString(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(requestInfo.axb)) 
        {
            requestInfo.axb = "";
        }
        requestInfo.axc = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 138));
    }

    private static JSONObject b(com.kwad.sdk.core.network.i requestInfo, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        String str = requestInfo.url;
        if (str != null && !str.equals("")) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 99), requestInfo.url);
        }
        str = requestInfo.host;
        if (str != null && !str.equals("")) 
        {
            com.kwad.sdk.utils.t.putValue(object, Base64Decoder.decode(new byte[]{}, 81), requestInfo.host);
        }
        // An httpCode of 0, the optInt default, is omitted. A code of 200 is written and reads
        // back as 200.
        if (requestInfo.httpCode != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 162), requestInfo.httpCode);
        }
        str = requestInfo.axb;
        if (str != null && !str.equals("")) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 119), requestInfo.axb);
        }
        if (requestInfo.axc != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 145), requestInfo.axc);
        }
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.network.i)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.network.i)object, jSONObject);
    }
}
