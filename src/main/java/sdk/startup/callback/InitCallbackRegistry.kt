package sdk.startup.callback

/**
 * Holds the listener that start-up errors are reported to.
 */
object InitCallbackRegistry {

    @JvmStatic
    var listener: InitCallbackListener? = null
}
