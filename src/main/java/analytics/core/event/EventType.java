package analytics.core.event;

public enum EventType {
    TRACK_EVENT_TYPE_APPLICATION_INSTALL("_install"),
    TRACK_EVENT_TYPE_APPLICATION_START("_start"),
    TRACK_EVENT_TYPE_APPLICATION_REGISTER("_register"),
    TRACK_EVENT_TYPE_APPLICATION_PURCHASE("_purchase"),
    TRACK_EVENT_TYPE_CUSTOM_EVENT("_custom");

    public final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }
}
