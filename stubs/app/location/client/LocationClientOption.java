// Stand-in for the location SDK's client options, which the app's LocationClient (app.location.client) hands to the
// SDK's engine; the SDK is served by no registry. Only what LocationClient reads: a delayed start, and a copy.
package app.location.client;

public class LocationClientOption implements Cloneable {
    public boolean delayEnabled;
    public long delayMillis;

    @Override
    public LocationClientOption clone() {
        try {
            return (LocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
