// Stand-in for the location SDK's client options, which the app's LocationClient (app.location.client) hands to the
// SDK's engine; the SDK is served by no registry. Only what LocationClient reads (a delayed start, and a copy) and the
// options that app.location.tracker.LocationTracker sets; the engine stand-in (app.io.LocationManager2) reads none of them.
package app.location.client;

public class LocationClientOption implements Cloneable {
    public boolean delayEnabled;
    public long delayMillis;

    public enum AccuracyMode { Hight_Accuracy }

    public enum Protocol { HTTPS }

    public enum CacheMode { DEFAULT }

    /** The request protocol, one for every client. */
    public static Protocol protocol;

    public AccuracyMode mode;
    public boolean needAddress;
    public long httpTimeout;
    public long interval;
    public boolean locationCacheEnable;
    public boolean isOnceLocationLatest;
    public boolean isLocationChangeNotify;
    public boolean isWifiScan;
    public boolean isGpsFirst;
    public boolean isDefaultGpsCacheExpire;
    public boolean isKillProcess;
    public CacheMode cacheMode;

    @Override
    public LocationClientOption clone() {
        try {
            return (LocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
