// Stand-in for androidx.core's LocationListenerCompat (androidx.core 1.7 and later; the build has androidx.core 1.6.0,
// which lacks it): the platform listener, which app.location.tracker.LocationTracker.TrackerListener extends. No caller
// in the build calls a member of it; the platform interface's own default methods stand.
package androidx.core.location;

public interface LocationListenerCompat extends android.location.LocationListener {
}
