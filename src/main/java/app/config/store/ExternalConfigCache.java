package app.config.store;

/**
 * The cache of the config that AdSdkManager.init prepares (getInstance) before the native core starts. Nothing reads
 * from it: the one instance is made on the first call.
 */
public class ExternalConfigCache {

    private static ExternalConfigCache instance;

    private ExternalConfigCache() {
    }

    public static synchronized ExternalConfigCache getInstance() {
        if (instance == null) {
            instance = new ExternalConfigCache();
        }
        return instance;
    }
}
