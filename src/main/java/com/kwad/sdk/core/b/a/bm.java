/*
 * Mirrors the integer status field of a JS-handler model into and out of JSON, reading with optInt
 * and writing only non-zero values.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bm implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.jshandler.at.a_2) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.jshandler.at.a_2) model, jSONObject);
	}

	private static void a(com.kwad.components.core.webview.jshandler.at.a_2 statusInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A missing or non-numeric value sets status to 0 rather than throwing.
		statusInfo.status = jSONObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 115));
	}

	private static JSONObject b(com.kwad.components.core.webview.jshandler.at.a_2 statusInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Status 0 is omitted, and a caller passing an existing object gets that same instance
		// back with at most one key added.
		if (statusInfo.status != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 91), statusInfo.status);
		}
		return jSONObject;
	}
}
