package analytics.core.util.tools;

import analytics.core.SdkCore;

/**
 * Keeps the session id across starts: loads the stored one when the core has none, else stores the core's.
 */
public final class SessionIdStore {
    private SessionIdStore() {}

    public static void load() {
        SdkCore core = SdkCore.SingletonHolder.instance;
        if (core.sessionId == null) {
            String stored = PrefsStore.getString("_session_id", "");
            if (!stored.isEmpty()) core.sessionId = stored;
        } else {
            PrefsStore.putString("_session_id", core.sessionId);
        }
    }
}
