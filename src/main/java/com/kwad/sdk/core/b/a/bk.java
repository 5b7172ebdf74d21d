/*
 * Maps a reward model's long jD and int jE to and from a JSONObject; a null object means no read
 * on the a side and a new object on the b side.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class bk implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((com.kwad.components.ad.reward.model.b) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((com.kwad.components.ad.reward.model.b) model, jSONObject);
	}

	private static void a(com.kwad.components.ad.reward.model.b rewardInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optLong and optInt return 0 when the key is missing, so an absent key clears the field
		// instead of keeping its old value.
		rewardInfo.jD = jSONObject.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 102));
		rewardInfo.jE = jSONObject.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 112));
	}

	private static JSONObject b(com.kwad.components.ad.reward.model.b rewardInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Fields equal to 0 are skipped, which is the same value the read side assigns when a key
		// is absent.
		if (rewardInfo.jD != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 1), rewardInfo.jD);
		}
		if (rewardInfo.jE != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 184), rewardInfo.jE);
		}
		return jSONObject;
	}
}
