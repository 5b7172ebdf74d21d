package app.ads.banner

import android.content.Context
import android.view.View
import app.filter.tags.EventKind as AdDelegate
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.ads.core.feature.logging.logEvent
import app.login.ui.impl.SessionStore
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BasePresenter(context: Context) {
    private var view: View? = null
    lateinit var navigator: BannerItem
    lateinit var info: ResourceInfo
    lateinit var state: ReaderState
    var listener: ResultCallback<Envelope<ReaderState>>? = null
    val isDisposed: Boolean get() = disposed.get()
    var disposed = AtomicBoolean(false)

    fun attach(view: View, listener: ResultCallback<Envelope<ReaderState>>) {
        this.view = view
        this.listener = listener
    }

    open fun dispose() {
        disposed.set(true)
        listener = null
        view = null
    }

    abstract fun render()

    fun bind(state: ResourceInfo, navigator: BannerItem) {
        this.info = state
        this.navigator = navigator
        this.state = ReaderState(state.name)
    }

    fun dispatch(delegate: AdDelegate, message: String) {
        SessionStore.logEvent(
            NativeDecoder.decodeToString(ByteArray(0), 14),
            StringHelpers.appendDecodedText(
                ByteArray(0),
                250,
                StringBuilder().append(Base64Decoder.decode(ByteArray(0), 210)).append(delegate),
                message
            )
        )
        val callback = listener
        // events 6 and 7 dispose the presenter and hide its view
        when (delegate.ordinal) {
            6, 7 -> {
                val shown = view
                dispose()
                shown?.visibility = View.GONE
            }
            else -> {}
        }
        callback?.accept(
            Envelope(
            state, delegate, message
        )
        )
    }

    companion object {
        @JvmField
        val TAG =
            NativeDecoder.decodeToString(ByteArray(0), 132)
    }
}
