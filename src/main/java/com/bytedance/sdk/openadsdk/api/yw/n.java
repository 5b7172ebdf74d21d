/*
 * Relays the download library's status callbacks to the inherited base class as events 223600 to
 * 223606: idle, start, active, paused, failed, installed and finished. Each callback except onIdle
 * packs its arguments into a ValueSet and hands it inside a ResultImpl to yw(code, result).
 * DownloadShortInfo is wrapped in the l bridge under 223607, and the model and controller go under
 * 223201 and 223203. When the inherited yw() check is true, the ValueSet is skipped and null is
 * sent.
 */
package com.bytedance.sdk.openadsdk.api.yw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import ad.valueset.ResultImpl;
import ad.valueset.ValueSetBuilder;

public class n extends com.bytedance.sdk.openadsdk.api.lq implements com.ss.android.download.api.download.DownloadStatusChangeListener {

	public n(EventListener listener) {
		yw = listener;
	}

	@Override
	public void onDownloadStart(@NonNull com.ss.android.download.api.download.DownloadModel model,
			@Nullable com.ss.android.download.api.download.DownloadController controller) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			ub tmpDownloadModel = new ub(model);
			result2.entries.put(223201, tmpDownloadModel);
			// The controller may be null here, as the annotation allows, and is wrapped
			// regardless.
			yw tmpDownloadControllerBridge = new yw(controller);
			result2.entries.put(223203, tmpDownloadControllerBridge);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223601, result);
	}

	@Override
	public void onDownloadActive(DownloadShortInfo shortInfo, int id) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			// A null shortInfo is still wrapped; l then reports its fallback values.
			l tmpDownloadInfoBridge = new l(shortInfo);
			result2.entries.put(223607, tmpDownloadInfoBridge);
			// Key 223608 carries the int id only for the active and paused events, because the
			// failed, installed and finished callbacks receive no id.
			result2.putInt(223608, id);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223602, result);
	}

	@Override
	public void onDownloadPaused(DownloadShortInfo shortInfo, int id) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			l tmpDownloadInfoBridge = new l(shortInfo);
			result2.entries.put(223607, tmpDownloadInfoBridge);
			result2.putInt(223608, id);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223603, result);
	}

	@Override
	public void onIdle() {
		// Idle has no payload, so only its code is sent through the one-argument form.
		yw(223600);
	}

	@Override
	public void onDownloadFailed(DownloadShortInfo shortInfo) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			l tmpDownloadInfoBridge = new l(shortInfo);
			result2.entries.put(223607, tmpDownloadInfoBridge);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223604, result);
	}

	@Override
	public void onInstalled(DownloadShortInfo shortInfo) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			l tmpDownloadInfoBridge = new l(shortInfo);
			result2.entries.put(223607, tmpDownloadInfoBridge);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223605, result);
	}

	@Override
	public void onDownloadFinished(DownloadShortInfo shortInfo) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			l tmpDownloadInfoBridge = new l(shortInfo);
			result2.entries.put(223607, tmpDownloadInfoBridge);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223606, result);
	}
}
