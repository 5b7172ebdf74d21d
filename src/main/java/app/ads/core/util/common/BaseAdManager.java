package app.ads.core.util.common;

/**
 * The keys under which the attribution's ad ids are kept (KeyValueStore).
 */
public final class BaseAdManager {
    public static final String KEY_A = "attribution_key_a";
    public static final String KEY_E = "attribution_key_e";
    public static final String KEY_C = "attribution_account_id";

    private BaseAdManager() {
    }
}
