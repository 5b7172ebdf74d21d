// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: the init options that the app
// hands to the core (track, cache, debug) and the callback that hears the attribution.
package app.solar.engine.core;

public class Label {
    public boolean track;
    public boolean cache;
    public boolean debug;
    public AttributionCallback callback;

    public Label(Builder builder) {
        this.track = builder.track;
        this.cache = builder.cache;
        this.debug = builder.debug;
    }

    public static class Builder {
        public boolean track;
        public boolean cache;
        public boolean debug;
    }
}
