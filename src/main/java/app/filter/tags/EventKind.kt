package app.filter.tags

/**
 * What happened to an ad slot or a routed page; carried in an Envelope to the slot's listener.
 * The order counts: listeners dispatch on the ordinal (3 shown, 4 impression, 7 expired).
 */
enum class EventKind {
    DEFAULT,
    LOADED,
    LOAD_FAILED,
    SHOWN,
    IMPRESSION,
    CLICKED,
    CLOSED,
    EXPIRED,
    FAILED,
    SHOW_FAILED,
    DESTROY,
    RETRY,
    PENDING,
    BLOCKED,
    FIRST,
    SECOND,
    ShowAds,
    Transcended;

    companion object {
        // Other names the callers use for the same kinds.
        @JvmField val Show = SHOWN
        @JvmField val DISMISS = CLOSED
        @JvmField val DISMISSED = CLOSED
        @JvmField val FAILED_TO_LOAD = LOAD_FAILED
        @JvmField val FAILURE = FAILED
    }
}
