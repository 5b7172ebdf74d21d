/*
 * Acts as a single shared entry point for ad work: it owns a lazily obtained NoticeHost and
 * satisfies the same NoticeHost interface by forwarding each call to it. Some calls are logged
 * before they are forwarded. The convenience methods build a ReaderState from a tag plus optional
 * owner, view factory or sizes, and then go through show or request. request wraps the caller's
 * callback so that globally registered ConfigManager callbacks also receive each result. Callers
 * reach the one instance through the companion's instance or getInstance().
 */
package app.ads.loader2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.plugin.LazySlot
import app.lifecycle.ApiResult as Resource
import app.lifecycle.ResultCallback
import app.ads.core.loader.logging.log
import app.ads.container.ContainerController
import app.ads.container.ContainerHost
import app.ui.host.ActivityHost
import app.ui.host.ViewGroupHost
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.filter.tags.ReaderState
import app.settings.SettingsStore
import app.ads.view2.AdViewCreator
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder.StringCipher

/**
 * The private constructor means the only instance comes from the companion's lazy holder.
 */
class AdManager private constructor() : LazySlot<NoticeHost>(), NoticeHost {

    /**
     * Supplies the delegate returned by getOrCreate(), so every forwarded call in this class ends
     * up on a NoticeBridge built here.
     */
    override fun create(): NoticeHost = NoticeBridge()

    override fun getCount(unit: String): Int {
        SettingsStore.log(
            StringDecoder.decode(byteArrayOf(), 157),
            StringHelpers.decodeConcat(byteArrayOf(), 87, StringBuilder(), unit)
        )
        // The unit is logged first, and the count itself comes from the delegate.
        return getOrCreate().getCount(unit)
    }

    override fun start() {
        getOrCreate().start()
    }

    override fun stop() {
        getOrCreate().stop()
    }

    override fun reset() {
        getOrCreate().reset()
    }

    override fun resume() {
        getOrCreate().resume()
    }

    override fun canShow(key: String): Boolean {
        return getOrCreate().canShow(key)
    }

    override fun loadAd(context: Context, key: String): Resource<BasePresenter> {
        SettingsStore.log(
            StringDecoder.decode(byteArrayOf(), 138),
            StringHelpers.decodeJoin(byteArrayOf(), 142, StringBuilder(), key)
        )
        return getOrCreate().loadAd(context, key)
    }
    override fun removeAd(key: String) {
        getOrCreate().removeAd(key)
    }

    override fun release() {
        getOrCreate().release()
    }

    override fun show(reader: ReaderState, callback: ResultCallback<Envelope<ReaderState>>): Boolean {
        SettingsStore.log(StringCipher.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 68) + reader.tag)
        return getOrCreate().show(reader, callback)
    }
    override fun request(reader: ReaderState, host: ContainerHost, callback: ResultCallback<Envelope<ReaderState>>): ContainerController? {
        SettingsStore.log(StringDecoder.decode(byteArrayOf(), 240), StringCipher.decode(byteArrayOf(), 237) + reader)
        // Hands each result to the caller first, then to every globally registered callback.
        return getOrCreate().request(reader, host) { state ->
            callback.accept(state)
            for (global in ConfigManager.instance.callbacks) {
                global.accept(state)
            }
        }
    }

    /**
     * Returns true only for a positive count, so zero or a negative count gives false.
     */
    fun hasAd(key: String): Boolean {
        return getCount(key) > 0
    }

    // Default listener that only logs the result.
    object LogConsumer : ResultCallback<Envelope<ReaderState>> {
        override fun accept(value: Envelope<ReaderState>) {
            SettingsStore.log(StringCipher.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 145) + value)
        }
    }

    /**
     * Shows the tag through showWithListener with LogConsumer as the listener, and returns
     * whatever show reports.
     */
    fun isLoaded(key: String): Boolean {
        return showWithListener(key, LogConsumer)
    }

    fun showWithListener(tag: String, listener: ResultCallback<Envelope<ReaderState>>): Boolean {
        SettingsStore.log(
            StringCipher.decode(byteArrayOf(), 167),
            StringHelpers.decodeJoin(byteArrayOf(), 56, StringBuilder(), tag)
        )
        // Builds a ReaderState from the tag alone, so no lifecycle owner is attached to this show
        // call.
        return getOrCreate().show(ReaderState(tag), listener)
    }

    fun loadIntoView(
        tag: String,
        view: ViewGroup,
        owner: LifecycleOwner,
        listener: ResultCallback<Envelope<ReaderState>>
    ): ContainerController? {
        // Wraps the plain view in a ViewGroupHost so it goes through the same request path as
        // other ContainerHost targets.
        return request(ReaderState(tag, owner), ViewGroupHost(view), listener)
    }

    fun loadIntoActivity(
        tag: String,
        activity: Activity,
        owner: LifecycleOwner,
        listener: ResultCallback<Envelope<ReaderState>>
    ): ContainerController? {
        return request(ReaderState(tag, owner), ActivityHost(activity), listener)
    }

    fun loadWithConfig(
        tag: String,
        view: ContainerHost,
        owner: LifecycleOwner,
        setup: ResultCallback<ReaderState>,
        listener: ResultCallback<Envelope<ReaderState>>
    ): ContainerController? {
        val reader = ReaderState(tag, owner)
        // Setup runs before request, so any field it sets on the reader is already in place when
        // the delegate and the global callbacks see it.
        setup.accept(reader)
        return request(reader, view, listener)
    }

    fun loadAdInternal(
        tag: String,
        view: ContainerHost,
        owner: LifecycleOwner? = null,
        factory: AdViewCreator? = null,
        width: Int = 320,
        height: Int = 0,
        listener: ResultCallback<Envelope<ReaderState>>
    ): ContainerController? {
        // The owner and factory may be null, and the reader is built with whatever is passed.
        val reader = ReaderState(tag, owner, factory)
        // The width is stored in pageCount and the height in offset, so a call that keeps the
        // defaults gives pageCount 320 and offset 0.
        reader.pageCount = width
        reader.offset = height
        return request(reader, view, listener)
    }

    fun showWithDelay(tag: String, delay: Long, listener: ResultCallback<Envelope<ReaderState>>): Boolean {
        val logTag = StringDecoder.decode(byteArrayOf(), 111)
        val builder = StringBuilder()
        // The tag and the delay are appended to one builder, so the logged message carries both
        // values.
        StringHelpers.decodeAppend(byteArrayOf(), 13, builder, tag)
        SettingsStore.log(logTag, StringHelpers.decodeConcatLong(byteArrayOf(), 25, builder, delay))
        return getOrCreate().show(ReaderState(tag).apply {
            // The delay is stored on the reader's timestamp before the delegate's show receives
            // it.
            timestamp = delay
        }, listener)
    }

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 154)
        /**
         * Exposes the singleton as a property, and through the JvmName annotation it is also
         * visible to Java as instance(); it returns the same object as getInstance().
         */
        @get:JvmName("instance")
        val instance: AdManager
            get() = getInstance()

        @JvmStatic
        fun getInstance(): AdManager {
            return instanceLazy.value
        }

        /**
         * Kotlin's lazy uses synchronized mode by default, so concurrent first calls still create
         * only one AdManager.
         */
        private val instanceLazy = lazy { AdManager() }
    }
}
