/*
 * Wraps a DownloadEventConfig as a Bridge. values() snapshots its labels, tags, refer, extra
 * objects, download scene and event flags, and call() lets the other side write back the download
 * scene (223515) or the refer string (223517). Every accessor checks the wrapped config first and
 * yields null, 0 or false when it is absent, and the setters then do nothing. Because values()
 * reads at call time, a value written through call() appears in the next snapshot.
 */
package com.bytedance.sdk.openadsdk.api.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import ad.valueset.ValueSetBuilder;

import org.json.JSONObject;

public class lq implements Bridge {

	private DownloadEventConfig yw;

	public lq(DownloadEventConfig config) {
		yw = config;
	}

	@Override
	public ValueSet values() {
		// The keys map as follows: 223500 refer, 223501 button tag, 223502 item tag, 223503 to
		// 223508 the click, start, pause, continue, install and storage-deny labels, 223509 the
		// extra event object, 223510 the scene, 223511 and 223512 the click and V3 event flags,
		// and 223513 and 223514 the extra and params JSON.
		ValueSetBuilder builder = ValueSetBuilder.empty();
		builder.entries.put(223500, yw());
		builder.entries.put(223501, lq());
		builder.entries.put(223502, ub());
		builder.entries.put(223503, l());
		builder.entries.put(223504, n());
		builder.entries.put(223505, sq());
		builder.entries.put(223506, k());
		builder.entries.put(223507, hi());
		builder.entries.put(223508, xe());
		builder.entries.put(223509, x());
		builder.putInt(223510, mk());
		builder.putBoolean(223511, a());
		builder.putBoolean(223512, vd());
		builder.entries.put(223513, j());
		builder.entries.put(223514, kh());
		return builder.build();
	}

	@Override
	public <T> T call(int method, ValueSet values, Class<T> returnType) {
		if (method == 223515) {
			if (values != null) {
				// The result is unboxed to int, so a null return from objectValue throws
				// NullPointerException here.
				int scene = values.objectValue(223516, Integer.class);
				yw(scene);
			}
		} else if (method == 223517) {
			if (values != null) {
				// A null refer is passed through unchanged to the config's setter.
				String refer = values.objectValue(223518, String.class);
				yw(refer);
			}
		}
		// Both write methods and any unknown method number return null.
		return null;
	}

	public boolean a() {
		if (yw != null) {
			return yw.isEnableClickEvent();
		}
		return false;
	}

	public String hi() {
		if (yw != null) {
			return yw.getClickInstallLabel();
		}
		return null;
	}

	public JSONObject j() {
		if (yw != null) {
			return yw.getExtraJson();
		}
		return null;
	}

	public String k() {
		if (yw != null) {
			return yw.getClickContinueLabel();
		}
		return null;
	}

	public JSONObject kh() {
		if (yw != null) {
			return yw.getParamsJson();
		}
		return null;
	}

	public String l() {
		if (yw != null) {
			return yw.getClickLabel();
		}
		return null;
	}

	public String lq() {
		if (yw != null) {
			return yw.getClickButtonTag();
		}
		return null;
	}

	public int mk() {
		if (yw != null) {
			return yw.getDownloadScene();
		}
		return 0;
	}

	public String n() {
		if (yw != null) {
			return yw.getClickStartLabel();
		}
		return null;
	}

	public String sq() {
		if (yw != null) {
			return yw.getClickPauseLabel();
		}
		return null;
	}

	public String ub() {
		if (yw != null) {
			return yw.getClickItemTag();
		}
		return null;
	}

	public boolean vd() {
		if (yw != null) {
			return yw.isEnableV3Event();
		}
		return false;
	}

	public Object x() {
		if (yw != null) {
			return yw.getExtraEventObject();
		}
		return null;
	}

	public String xe() {
		if (yw != null) {
			return yw.getStorageDenyLabel();
		}
		return null;
	}

	public String yw() {
		if (yw != null) {
			return yw.getRefer();
		}
		return null;
	}

	public void yw(int scene) {
		if (yw != null) {
			yw.setDownloadScene(scene);
		}
	}

	public void yw(String referStr) {
		if (yw != null) {
			yw.setRefer(referStr);
		}
	}
}
