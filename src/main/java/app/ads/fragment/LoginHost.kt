/*
 * Exposes one shared WidgetFragmentController whose calls go to a PageNavigator, which create()
 * builds and getOrCreate() returns. The private constructor and the lazy delegate in the companion
 * give every caller the same LoginHost, reached from Java as getInstance() or from Kotlin as
 * instance. loadWidgets and createFragmentByName first write an entry through
 * SessionStore.logEntry with two natively decoded strings and then delegate, while the other
 * methods delegate directly.
 */
package app.ads.fragment

import androidx.fragment.app.Fragment
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.plugin.LazySlot
import app.login.ui.impl.SessionStore
import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab
import com.nativedecode.NativeDecoder

// Singleton that forwards every call to the controller built by create().
class LoginHost private constructor() : LazySlot<WidgetFragmentController>(),
    WidgetFragmentController {

    /**
     * Every override below reaches this PageNavigator through LazySlot's getOrCreate() rather than
     * calling create() itself.
     */
    override fun create(): WidgetFragmentController = PageNavigator()

    override fun isWidgetEnabled(): Boolean = getOrCreate().isWidgetEnabled()

    override fun isWidgetActive(): Boolean = getOrCreate().isWidgetActive()

    override fun observeReady(callback: ResultCallback<Boolean>) =
        getOrCreate().observeReady(callback)

    override fun loadWidgets(callback: ResultCallback<ApiResult<List<HotNewsItem>>>) {
        // The entry is logged before delegation, so it is written even if the controller's
        // loadWidgets later throws.
        SessionStore.logEntry(
            NativeDecoder.decodeToString(byteArrayOf(), 43),
            NativeDecoder.decodeToString(byteArrayOf(), 181)
        )
        getOrCreate().loadWidgets(callback)
    }

    override fun hasWidgets(): Boolean = getOrCreate().hasWidgets()

    override fun addWidget(
        tab: NewsTab,
        index: Int,
        callback: ResultCallback<ApiResult<List<HotNewsItem>>>
    ) = getOrCreate().addWidget(tab, index, callback)

    override fun loadWidgetsByType(
        type: Int,
        callback: ResultCallback<ApiResult<List<HotNewsItem>>>
    ) = getOrCreate().loadWidgetsByType(type, callback)

    override fun loadItems(
        targetFragment: Int,
        callback: ResultCallback<ApiResult<List<NewsTab>>>
    ) = getOrCreate().loadItems(targetFragment, callback)

    override fun createFragmentByName(key: String, name: String): Fragment {
        // The logging happens before the fragment is built, matching the order used in
        // loadWidgets.
        SessionStore.logEntry(
            NativeDecoder.decodeToString(byteArrayOf(), 183),
            NativeDecoder.decodeToString(byteArrayOf(), 62)
        )
        return getOrCreate().createFragmentByName(key, name)
    }

    override fun createFragment(index: Int, name: String): Fragment =
        getOrCreate().createFragment(index, name)

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 188)

        // Kotlin's default lazy is synchronized, so concurrent first calls still create just one
        // LoginHost.
        private val lazyInstance = lazy { LoginHost() }

        @JvmStatic
        fun getInstance(): LoginHost = lazyInstance.value

        // @get:JvmName names the Java getter instance(), so it does not clash with the @JvmStatic
        // getInstance() above.
        @get:JvmName("instance")
        val instance: LoginHost get() = lazyInstance.value
    }
}
