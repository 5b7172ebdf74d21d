package app.main.common.sdk.plugin.service;

/** Receives the content feed's load events (event id, the current content entry's key, whether data came back). */
public interface AnalyticsLogger {
    void log(int eventId, String entryKey, boolean hasData);
}
