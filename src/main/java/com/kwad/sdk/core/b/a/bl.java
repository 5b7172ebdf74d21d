/*
 * Mirrors one boolean flag, aaT, between a webview model and JSON; the casts in the public methods
 * throw ClassCastException if another b_2 type is passed.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bl implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.tachikoma.b.d) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.tachikoma.b.d) model, jSONObject);
	}

	private static void a(com.kwad.components.core.webview.tachikoma.b.d tachikomaFlag, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optBoolean gives false for a missing key and for any value other than true or the string
		// "true".
		tachikomaFlag.aaT = jSONObject.optBoolean(oqNCfV.oOO0ooOo(new byte[]{}, 110));
	}

	private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.d tachikomaFlag, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Only a true flag is written, since false is what reading an absent key produces anyway.
		if (tachikomaFlag.aaT) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 230), tachikomaFlag.aaT);
		}
		return jSONObject;
	}
}
