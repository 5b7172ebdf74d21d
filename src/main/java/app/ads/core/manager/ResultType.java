package app.ads.core.manager;

/**
 * How a load of the ad SDK's content ended (AdSdkManager.StateListener). The native core reports it by its index
 * (AdSdkManager.reportAdStatus): 0 loaded; 2, 3 and 4 are the failures that answer the init callbacks with 0.
 */
public enum ResultType {
    SUCCESS,
    PENDING,
    FAILED,
    TIMEOUT,
    INVALID
}
