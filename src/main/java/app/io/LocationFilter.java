/*
 * Screens location fixes in two independent ways: applyMode sets a valid fix's mode from
 * filterEnabled and fallbackMode, while filterLocation keeps lastLocation and lastFilterTime
 * between calls to reject implausible GPS jumps. filterLocation compares each fix with the
 * previous one, so fixes should arrive in order; reset clears tracked fixes and timing but keeps
 * filterEnabled and fallbackMode.
 */
package app.io;

import android.os.SystemClock;
import app.location.client.Owner;

public final class LocationFilter {
	public FixRecord pendingFix = null;
	public long lastFixElapsed = 0l;
	public long lastUpdateTime = 0l;
	public boolean filterEnabled = true;
	public int fallbackMode = 0;
	public long lastStamp = 0l;
	public Owner lastLocation = null;
	public long lastFilterTime = 0l;
	
	// Recent fixes of type 5 or 6 get mode 4, other recent fixes keep their mode,
	// everything else gets the fallback mode.
	public final FixRecord applyMode(FixRecord data) {
		
		if (LocationUtils.isValid(data)) {
			int mode;
			if(this.filterEnabled && TimeUtils.isWithinWindow(data.getTime())) {
				int type = data.type;
				if(type != 5 && type != 6) {
					return data;
				}
				mode = 4;
			} else {
				mode = this.fallbackMode;
			}
			data.setMode(mode);
		}
			
		return data;
	}
	// Drops a GPS fix that jumped farther than the accuracies and speeds allow,
	// returning the previous location instead.
	public final Owner filterLocation(Owner data) {
		if(!LocationUtils.isCandidate(data)) {
			return data;
		}
		long dt = SystemClock.elapsedRealtime() - this.lastFilterTime;
		// This is updated before any early return, so the 5000 ms gap is measured between calls,
		// not between accepted fixes.
		this.lastFilterTime = SystemClock.elapsedRealtime();
		if(dt > 5000L) {
			return data;
		}
		if(this.lastLocation == null) {
			this.lastLocation = data;
			return data;
		}
		if(!(1 == this.lastLocation.type
				|| "gps".equalsIgnoreCase(this.lastLocation.provider))
			) {
			this.lastLocation = data;
			return data;
		}
		if(this.lastLocation.latitude == data.latitude
				&& this.lastLocation.longitude == data.longitude
				) {
			this.lastLocation = data;
			return data;
		}
		long age = Math.abs(data.getTime() - this.lastLocation.getTime());
		if(30000L < age) {
			this.lastLocation = data;
			return data;
		}
		// Mean speed times age in seconds: speeds 10 and 20 over 4000 ms give 30*4000/2000 = 60.
		float d = (this.lastLocation.speed + data.speed) * age / 2000.0f;
		float dist = LocationUtils.distanceBetween(data, this.lastLocation);
		float acc = this.lastLocation.getAccuracy();
		// With accuracies 10 and 20 and d = 60, the limit is 30*2 + 60 + 3000 = 3120.
		if(dist > (data.getAccuracy() + acc) * 2.0f + d + 3000.0f) {
			// lastLocation is left unchanged, so later fixes are still checked against the last
			// accepted one.
			return this.lastLocation;
		}
		this.lastLocation = data;
		return data;
	}
	
	public final void reset() {
		this.pendingFix = null;
		this.lastFixElapsed = 0l;
		this.lastUpdateTime = 0l;
		this.lastLocation = null;
		this.lastFilterTime = 0l;
	}
}
