/*
 * A process-wide single router whose dispatch methods each make exactly one call on the current
 * delegate: added goes to open, removed to back, updated to navigate, changed to replace,
 * shouldTrack to isRegistered. The delegate is read on every call, so assigning a new one affects
 * only later dispatches.
 */
package app.tracker.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ads.container.ContainerHost
import app.ads.view2.AdViewCreator
import app.ui.binding2.PageNavigator
import app.ui.binding2.ViewEventListener

/**
 * 将所有调用转发到任意 [PageNavigator] 实现。
 * 默认使用 [LifecycleEventSink]，可通过 [delegate] 替换为其他接收器实现。
 */
class EventRouter {

    companion object {
        /**
         * SYNCHRONIZED means the first access from any thread builds the one instance while other
         * callers wait for it.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventRouter() }
        /**
         * Renaming the getter keeps it from clashing on the JVM with the explicit getInstance()
         * below.
         */
        @get:JvmName("instance")
        val instance get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): EventRouter = instanceLazy.value
    }

    /** 实际的事件接收委托对象，可被替换。 */
    var delegate: PageNavigator = LifecycleEventSink()

    fun dispatchAdded(
        owner: LifecycleOwner,
        name: String,
        host: ContainerHost,
        listener: ViewEventListener) = delegate.open(owner, name, host, listener)

    fun shouldTrack(name: String): Boolean = delegate.isRegistered(name)

    fun dispatchRemoved(owner: LifecycleOwner, name: String,
                        listener: ViewEventListener) = delegate.back(owner, name, listener)

    /**
     * The spread re-expands args, so the delegate gets the same separate strings.
     */
    fun dispatchInit(context: Context, vararg args: String) = delegate.init(context, *args)

    /**
     * Because creator has a default, Kotlin callers that omit it must pass listener by name.
     */
    fun dispatchUpdated(
        owner: LifecycleOwner,
        name: String,
        host: ContainerHost,
        creator: AdViewCreator? = null,
        listener: ViewEventListener
    ) = delegate.navigate(owner, name, host,  creator,listener)

    fun dispatchChanged(owner: LifecycleOwner, name: String,
                        listener: ViewEventListener) = delegate.replace(owner, name, listener)
}
