/*
 * Exposes a DownloadShortInfo through the Bridge interface. values() copies its id, status, byte
 * counts, file name, fail status and Wi-Fi flag under keys 223702 to 223708, and call() answers
 * equality (223700) and hash (223701) queries. Each getter handles an absent wrapped object with a
 * fallback: -1 for id, status and byte counts, 0 for fail status, "" for the file name and false
 * for the flag.
 */
package com.bytedance.sdk.openadsdk.api.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import ad.valueset.ValueSetBuilder;

public class l implements Bridge {

	private DownloadShortInfo yw;

	public l(DownloadShortInfo shortInfo) {
		yw = shortInfo;
	}

	@Override
	public ValueSet values() {
		ValueSetBuilder builder = ValueSetBuilder.empty();
		builder.putLong(223702, yw());
		builder.putInt(223703, lq());
		builder.putLong(223704, ub());
		builder.putLong(223705, l());
		builder.entries.put(223706, n());
		builder.putInt(223707, sq());
		builder.putBoolean(223708, k());
		return builder.build();
	}

	@Override
	public <T> T call(int method, ValueSet values, Class<T> returnType) {
		switch (method) {
			case 223700: {
				// The ValueSet must not be null here; the object under 223709 is passed to equals,
				// which forwards it to the wrapped info.
				Object object = values.objectValue(223709, Object.class);
				return(T)Boolean.valueOf(equals(object));
			}
			case 223701: {
				return(T)Integer.valueOf(hashCode());
			}
			default:
				return null;
		}
	}

	/**
	 * equals and hashCode both forward to the wrapped object, so they stay consistent with it;
	 * with nothing wrapped, equals is false for every argument and hashCode is 0.
	 */
	@Override
	public boolean equals(Object o) {
		if (yw != null) {
			return yw.equals(o);
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (yw != null) {
			return yw.hashCode();
		}
		return 0;
	}

	public boolean k() {
		if (yw != null) {
			return yw.onlyWifi;
		}
		return false;
	}

	/**
	 * The -1 fallback lets a reader tell "no info" apart from a download that has 0 bytes so far.
	 */
	public long l() {
		if (yw != null) {
			return yw.currentBytes;
		}
		return -1L;
	}

	public int lq() {
		if (yw != null) {
			return yw.status;
		}
		return -1;
	}

	public String n() {
		if (yw != null) {
			return yw.fileName;
		}
		return "";
	}

	public int sq() {
		if (yw != null) {
			return yw.failStatus;
		}
		return 0;
	}

	public long ub() {
		if (yw != null) {
			return yw.totalBytes;
		}
		return -1L;
	}

	public long yw() {
		if (yw != null) {
			return yw.id;
		}
		return -1L;
	}
}
