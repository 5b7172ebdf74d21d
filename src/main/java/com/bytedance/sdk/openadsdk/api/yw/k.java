/*
 * Adapts the download library's item-click callback to the inherited EventListener-based base
 * class. The model, event config and controller are each wrapped in bridge objects under keys
 * 223201 to 223203 of a ValueSet. That ValueSet travels inside a ResultImpl to yw(223200, ...).
 * When the inherited yw() check returns true, nothing is wrapped and null is passed instead.
 */
package com.bytedance.sdk.openadsdk.api.yw;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;

import ad.valueset.ResultImpl;
import ad.valueset.ValueSetBuilder;

public class k extends com.bytedance.sdk.openadsdk.api.lq implements com.ss.android.download.api.config.OnItemClickListener {

	/**
	 * Stores the listener in the inherited field yw before any callback can run.
	 */
	public k(EventListener listener) {
		yw = listener;
	}

	@Override
	public void onItemClick(com.ss.android.download.api.download.DownloadModel model,
			com.ss.android.download.api.download.DownloadEventConfig config,
			com.ss.android.download.api.download.DownloadController controller) {
		ResultImpl result = null;
		if (!yw()) {
			ValueSetBuilder result2 = ValueSetBuilder.empty();
			ub tmpDownloadModel = new ub(model);
			// The same keys 223201 and 223203 carry the model and controller in n.onDownloadStart,
			// so the receiver can read both callbacks the same way.
			result2.entries.put(223201, tmpDownloadModel);
			lq tmpDownloadEventBridge = new lq(config);
			result2.entries.put(223202, tmpDownloadEventBridge);
			yw tmpDownloadControllerBridge = new yw(controller);
			result2.entries.put(223203, tmpDownloadControllerBridge);
			ValueSet parms = result2.build();
			result = new ResultImpl(false, -1, null, parms, null);
		}
		yw(223200, result);
	}
}
