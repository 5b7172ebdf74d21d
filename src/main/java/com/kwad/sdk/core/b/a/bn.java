/*
 * Maps the string name of a reward default-params model to and from JSON, turning a JSON null into
 * an empty string on read and leaving an empty name out on write.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class bn implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((com.kwad.components.ad.reward.k.m.a_2) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((com.kwad.components.ad.reward.k.m.a_2) model, jSONObject);
	}

	private static void a(com.kwad.components.ad.reward.k.m.a_2 defaultParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		defaultParams.name = jSONObject.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 215));
		// optString returns the text "null" for a JSON null value, so this check folds that, and a
		// literal "null" string, into "".
		if (JSONObject.NULL.toString().equals(defaultParams.name)) {
			defaultParams.name = "";
		}
	}

	private static JSONObject b(com.kwad.components.ad.reward.k.m.a_2 defaultParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Both null and "" are treated as absent and not written.
		if (defaultParams.name != null && !defaultParams.name.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 64), defaultParams.name);
		}
		return jSONObject;
	}
}
