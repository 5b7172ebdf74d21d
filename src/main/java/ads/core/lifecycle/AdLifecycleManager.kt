/*
 * Ties ad loading to an Android Lifecycle. bindAd wraps the caller's listener in a
 * DelegatingAdListener that shares a new AboutBindingImpl, then registers a LifecycleAdObserver
 * that runs a LoadAdAction on resume. The AdController returned by getStore is resolved lazily on
 * first use and cached.
 */
package ads.core.lifecycle

import androidx.lifecycle.Lifecycle
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder

object AdLifecycleManager {
    val primaryLabel: String = NativeDecoder.decode(byteArrayOf(), 139)
    val secondaryLabel: String = NativeDecoder.decode(byteArrayOf(), 15)

    init {
        // Decoded eagerly; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 60)
        NativeDecoder.decode(byteArrayOf(), 151)
    }

    val controller = lazy<AdController?> {
        val query = StringHelpers.createQuery(byteArrayOf(), 165, "", AdController::class.java)
        if ("".isNotEmpty()) {
            query.options.qualifier = ""
        }
        query.resolve() as AdController?
    }

    /**
     * Computed once when the object is initialized, and every getStore call here returns the same
     * cached controller; a null controller leaves the id empty.
     */
    val sessionId: String = run {
        getStore()?.reset()
        val s = getStore()?.getSessionId() ?: ""
        getStore()?.release()
        getStore()?.clear()
        s
    }

    fun getStore(): AdController? = controller.value

    fun bindAd(
        lifecycle: Lifecycle,
        adUnitId: String,
        adType: String,
        config: ActivityProvider?,
        timeoutMs: Int,
        callback: AdListener
    ) {
        val state = AboutBindingImpl()

        val listener = DelegatingAdListener(state, callback)

        // Each resume that finds no loaded ad runs this same action again with the same arguments.
        val load = LoadAdAction(adUnitId, adType, config, timeoutMs, listener)
        state.observer?.let { lifecycle.removeObserver(it) }
        val observer = LifecycleAdObserver(
            state = state,
            resumeAction = load
        )

        state.observer = observer
        lifecycle.addObserver(observer)
    }
}
