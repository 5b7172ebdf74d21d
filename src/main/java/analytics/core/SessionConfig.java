package analytics.core;

import java.util.UUID;

import analytics.core.util.tools.PrefsStore;

/**
 * The session's channel and the install's token (made once and kept in the core's preferences).
 */
public final class SessionConfig {

    public static final class SingletonHolder {
        public static final SessionConfig instance = new SessionConfig();
    }

    public String channel = "";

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
