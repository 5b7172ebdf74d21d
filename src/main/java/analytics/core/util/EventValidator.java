package analytics.core.util;

import android.util.Log;

import analytics.core.model.PurchaseInfo;
import analytics.core.model.RegisterInfo;
import app.solar.engine.core.model.AdLoaderService;

/**
 * Checks an event's parameters before it is tracked.
 */
public final class EventValidator {
    private EventValidator() {}

    /** Logs that tracking is off (the init has not enabled it). */
    public static void ensureEnabled(boolean enabled) {
        if (!enabled) Log.w("SolarEngineSDK", "tracking is not enabled");
    }

    public static boolean isValid(RegisterInfo info) {
        return info != null && ObjectChecks.isNotEmpty(info.regType);
    }

    public static boolean isValid(PurchaseInfo info) {
        return info != null && ObjectChecks.isNotEmpty(info.productId);
    }

    public static boolean validate(AdLoaderService event) {
        return event != null && ObjectChecks.isNotEmpty(event.eventName) && !event.eventName.startsWith("_");
    }
}
