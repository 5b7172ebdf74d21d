/*
 * Reads and writes the single integer aaS of a webview model. Unlike the other fields in these
 * mappers, it is always written, even when it is 0.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bj implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((com.kwad.components.core.webview.tachikoma.b.c) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((com.kwad.components.core.webview.tachikoma.b.c) model, jSONObject);
	}

	private static void a(com.kwad.components.core.webview.tachikoma.b.c tachikomaInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// The fallback for a missing key comes from parsing the string returned by oqNCfV.oOO0ooOo
		// with new Integer, which throws NumberFormatException if that string is not an integer.
		tachikomaInfo.aaS = jSONObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 249),
				new Integer(oqNCfV.oOO0ooOo(new byte[]{}, 107)).intValue());
	}

	private static JSONObject b(com.kwad.components.core.webview.tachikoma.b.c tachikomaInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 177),
				tachikomaInfo.aaS);
		return jSONObject;
	}
}
