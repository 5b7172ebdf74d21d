/*
 * Copies a native ad request info's style control between the model and JSON, reading it as a
 * nested object and writing it back under one key through t.a. Each public override casts the b_2
 * argument to the request info type and delegates to the matching private static method.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gp
implements d_2
{
    private static void a(StatusInfo.NativeAdRequestInfo info, JSONObject object)
    {
        if (object == null)
        {
            return;
        }
        // The field is replaced with a new instance even when the key is missing, in which case
        // optJSONObject returns null and that null is what parseJson receives.
        StatusInfo.NativeAdStyleControl nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        info.nativeAdStyleControl = nativeAdStyleControl;
        nativeAdStyleControl.parseJson(object.optJSONObject(Base64Decoder.decode(new byte[]{}, 71)));
    }

    private static JSONObject b(StatusInfo.NativeAdRequestInfo info, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        com.kwad.sdk.utils.t.a(object, Base64Decoder.decode(new byte[]{}, 142), info.nativeAdStyleControl);
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo)object, jSONObject);
    }
}
