package ads.lifecycle.loader

/**
 * A slot's event as AdLoader hands it to the callbacks its Builder registers. EventDispatcher maps the slot events
 * (EventKind) on it by their own names, the Builder registers by the short ones: both name the same seven events.
 */
enum class AdEventType {
    LOAD,
    ERROR,
    SHOW,
    EXPIRE,
    REQUEST,
    FINISH,
    CLOSE;

    companion object {
        @JvmField val LOADED = LOAD
        @JvmField val LOAD_FAILED = ERROR
        @JvmField val SHOWN = SHOW
        @JvmField val SHOW_FAILED = EXPIRE
        @JvmField val CLICKED = REQUEST
        @JvmField val IMPRESSION = FINISH
        @JvmField val CLOSED = CLOSE
    }
}
