/*
 * Holds one process-wide boolean flag. It is loaded once from the session key-value store when the
 * class initializes, and after that it is read and changed only in memory; markEnabled writes true
 * to the store, where the next class initialization will read it.
 */
package app.network.service;

import com.nativedecode.NativeDecoder;

import app.user.session.SessionManager;

public final class ServiceFlag {
    private static final int CODE_FORBIDDEN = 403;
    private static final int CODE_BAD_REQUEST = 400;
    private static final int CODE_SERVER_ERROR = 500;
    private static final int CODE_NOT_FOUND = 404;
    public static final app.network.service.ServiceFlag INSTANCE = new app.network.service.ServiceFlag();
    private static boolean enabled = false;

    private ServiceFlag() {
    }

    static {
        // A missing stored value yields false.
        enabled = SessionManager.INSTANCE.getMmkv().getBoolean(NativeDecoder.decodeToString(new byte[]{},  177), false);
    }

    public final void markEnabled(int responseCode) {
        SessionManager.INSTANCE.getMmkv().putBoolean(NativeDecoder.decodeToString(new byte[]{},  75), true);
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
