package analytics.core.model;

public final class EventSink {
}
