/*
 * Maps the scene settings of a neo scan aggregation config to and from JSON: two countdown-related
 * integers and four flags. Reading overwrites every field with the results of opt getters, so keys
 * absent from the source reset those fields to 0 or false. Writing puts only true flags and
 * non-zero integers, into the given object or into a new one when null is passed. The public
 * overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class gt
implements d_2
{
    private static void a(AdGlobalConfigInfo.NeoScanAggregationSceneInfo info, JSONObject object)
    {
        // A null source returns before any field changes. A source that only lacks keys instead
        // resets those fields.
        if (object == null)
        {
            return;
        }
        info.neoCountDownNeedSwipeTrigger = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 136));
        info.neoCountDownTime = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 9));
        info.noActionStopCountDown = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 205));
        info.noActionTime = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 9));
        info.guidSwipezShowMore = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 48));
        info.mute = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 203));
    }

    private static JSONObject b(AdGlobalConfigInfo.NeoScanAggregationSceneInfo info, JSONObject object)
    {
        if (object == null)
        {
            object = new JSONObject();
        }
        // Each check mirrors the reader's default. For example, with neoCountDownTime 0 and mute
        // true, only the mute key is written, and reading that output gives 0 and true again.
        if (info.neoCountDownNeedSwipeTrigger) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 233), info.neoCountDownNeedSwipeTrigger);
        }
        if (info.neoCountDownTime != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, Base64Decoder.decode(new byte[]{}, 56), info.neoCountDownTime);
        }
        if (info.noActionStopCountDown) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 76), info.noActionStopCountDown);
        }
        if (info.noActionTime != 0) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 30), info.noActionTime);
        }
        if (info.guidSwipezShowMore) 
        {
            com.kwad.sdk.utils.t.putValue(object, Base64Decoder.decode(new byte[]{}, 249), info.guidSwipezShowMore);
        }
        if (info.mute) 
        {
            com.kwad.sdk.utils.t.putValue(object, NativeDecoder.decodeToString(new byte[]{}, 249), info.mute);
        }
        // The object that was passed in is the one returned, so callers can chain several writers
        // into one JSON object.
        return object;
    }

    @Override
    public final void a(b_2 object, JSONObject jSONObject)
    {
        a((com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo)object, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject jSONObject)
    {
        return b((com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo)object, jSONObject);
    }
}
