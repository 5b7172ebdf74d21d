package analytics.core;

import analytics.core.event.AnalyticsEvent;
import analytics.core.event.EventType;
import analytics.core.util.tools.PrefsStore;

/**
 * Sends the install event once and marks it sent.
 */
public final class AnalyticsLogger {

    public void sendInstall() {
        EventTracker.SingletonHolder.instance.track(new AnalyticsEvent(EventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL, "", null, null, null));
        PrefsStore.putBoolean("install_send", true);
    }
}
