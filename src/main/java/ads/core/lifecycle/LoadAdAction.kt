/*
 * Callable that asks AdLifecycleManager's controller to load an ad with the stored arguments and
 * reports through the delegating listener; with no controller, invoking it does nothing.
 */
package ads.core.lifecycle

class LoadAdAction(
    private val adUnitId: String,
    private val adType: String,
    private val config: ActivityProvider?,
    private val timeoutMs: Int,
    private val callback: DelegatingAdListener
) : () -> Unit {

    override fun invoke() {
        AdLifecycleManager.getStore()?.load(
            adUnitId = adUnitId,
            adType = adType,
            config = config,
            timeoutMs = timeoutMs,
            callback = callback
        )
    }
}
