package analytics.core.event;

import org.json.JSONObject;

/**
 * One tracked event: its type, its name (custom events), its preset and custom properties.
 */
public final class AnalyticsEvent {
    public final EventType type;
    public final String name;
    public final String pageId;
    public final JSONObject properties;
    public final JSONObject customProperties;

    public AnalyticsEvent(EventType type, String name, String pageId, JSONObject properties, JSONObject customProperties) {
        this.type = type;
        this.name = name;
        this.pageId = pageId;
        this.properties = properties;
        this.customProperties = customProperties;
    }
}
