// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: a custom event (name and properties).
package app.solar.engine.core.model;

import org.json.JSONObject;

public class AdLoaderService {
    public final String eventName;
    public final JSONObject presetProperties;
    public final JSONObject properties;

    public AdLoaderService(String eventName, JSONObject presetProperties, JSONObject properties) {
        this.eventName = eventName;
        this.presetProperties = presetProperties;
        this.properties = properties;
    }
}
