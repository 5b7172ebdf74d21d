/*
 * Singleton that sends an event id to the analytics logger held by ConfigManager, together with
 * the current language and a data flag.
 */
package app.lifecycle.dispatch;

import app.ads.fragment.ConfigManager;
import app.main.common.sdk.plugin.service.AnalyticsLogger;
import app.content.repository.DataRepository;

public final class EventDispatcher {
    public static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {}

    public final void dispatchEvent(int eventId, boolean hasData) {
        AnalyticsLogger analytics = ConfigManager.getInstance()
                .getHolder();
        // When no logger is held, the event is dropped without error.
        if (analytics != null) {
            analytics.log(eventId, DataRepository.getInstance().getCurrentLanguage(), hasData);
        }
    }
}
