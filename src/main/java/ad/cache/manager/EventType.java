package ad.cache.manager;

/** How an ad's open ended, as AdLoaderService reports it to its load callbacks. */
public enum EventType {
    SUCCESS,
    FAIL
}
