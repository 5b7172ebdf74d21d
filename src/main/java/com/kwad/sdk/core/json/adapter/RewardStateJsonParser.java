/*
 * Moves the boolean xs of an a_2 object between the object and a JSONObject: a reads into the
 * instance, and b writes into the given or a new JSONObject. Both cast their b_2 argument, so
 * other types throw ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.k.s.a_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class RewardStateJsonParser implements d_2 {
    private static void readRewardState(final a_2 instance, final JSONObject object) {
        if (object == null) {
            return;
        }
        // optBoolean gives false when the key is missing or holds no boolean-like value.
        instance.xs = object.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 227));
    }

    private static JSONObject writeRewardState(final a_2 instance, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Only true is written, because a false value left out still reads back as false.
        if (instance.xs) {
            t.putValue(object,
                    NativeDecoder.decodeToString(new byte[]{}, 236),
                    instance.xs);
        }
        return object;
    }

    @Override
    public final void a(final b_2 instance, final JSONObject object) {
        readRewardState((a_2) instance, object);
    }

    @Override
    public final JSONObject b(final b_2 instance, final JSONObject object) {
        return writeRewardState((a_2) instance, object);
    }
}
