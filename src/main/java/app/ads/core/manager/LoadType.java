package app.ads.core.manager;

/**
 * Which content of the ad SDK a state change is about (AdSdkManager.StateListener). The native core reports a content
 * type by its index (AdSdkManager.reportAdStatus): 0 the data content (dataCache), 1 the cached ad config
 * (configManager), 2 the feed (adStore); the local config files give the same two as REMOTE and LOCAL.
 */
public enum LoadType {
    REMOTE,
    LOCAL,
    FEED
}
