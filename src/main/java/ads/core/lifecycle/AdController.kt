package ads.core.lifecycle

/** The ad service that [AdLifecycleManager] finds by a service query (ads.callback.RouteHandler) and loads through. */
interface AdController {
    fun reset(): String
    fun getSessionId(): String
    fun release(): String
    fun clear(): String
    fun load(adUnitId: String, adType: String, config: ActivityProvider?, timeoutMs: Int, callback: AdListener)
}
