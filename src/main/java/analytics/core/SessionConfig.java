package analytics.core;

import java.util.UUID;

import analytics.core.util.tools.PrefsStore;
import app.solar.engine.core.util.storage.PreferenceStore;

/**
 * The session's channel, the install's token (made once and kept in the core's preferences) and the SDK's storage.
 */
public final class SessionConfig {

    public static final class SingletonHolder {
        public static final SessionConfig instance = new SessionConfig();
    }

    public String channel = "";
    /** The SDK's preferences, once the core has started (the lifecycle tracker keeps the exit time there). */
    public PreferenceStore storage;

    private SessionConfig() {}

    public synchronized String getToken() {
        String token = PrefsStore.getString("_token", "");
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            PrefsStore.putString("_token", token);
        }
        return token;
    }
}
