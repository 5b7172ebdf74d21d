/*
 * Implements navigation by logging and callbacks only. Each override writes one Log2.errorTagged
 * entry built from decoded strings, usually with the page name appended. It then fires a fixed
 * sequence of listener callbacks, passing each one a new ReaderState made from the same name. The
 * owner, host and creator arguments are never read, and the class keeps no state between calls.
 */
package app.tracker.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ads.container.ContainerHost
import app.ads.view2.AdViewCreator
import com.nativedecode.NativeDecoder.Base64Decoder
import app.filter.tags.ReaderState
import app.log2.Log2
import app.ui.binding2.PageNavigator
import app.ui.binding2.ViewEventListener
import com.nativedecode.NativeDecoder

/**
 * 默认事件接收器实现。
 * 记录每次调用，并将对应的状态回调给监听器。
 */
class LifecycleEventSink : PageNavigator {

    companion object {
        private val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 18)
    }


    override fun init(context: Context, vararg args: String) {
        // Only the args are logged, through contentToString; for example, "a" and "b" become "[a,
        // b]". The context is not used.
        Log2.errorTagged (NativeDecoder.decodeToString(byteArrayOf(), 48),
                NativeDecoder.decodeToString(byteArrayOf(), 225) + args.contentToString())
    }

    override fun open(
        owner: LifecycleOwner,
        name: String,
        host: ContainerHost,
        listener: ViewEventListener
    ) {
        Log2.errorTagged (
            Base64Decoder.decode(byteArrayOf(), 239),
                    NativeDecoder.decodeToString(byteArrayOf(), 113)+ name
        )
        // onResume fires before onStart, and navigate and replace begin with the same order.
        listener.onResume(ReaderState(name))
        listener.onStart(ReaderState(name))

    }

    override fun navigate(
        owner: LifecycleOwner,
        name: String,
        host: ContainerHost,
        creator: AdViewCreator?,
        listener: ViewEventListener
    ) {
        Log2.errorTagged (
            Base64Decoder.decode(byteArrayOf(), 160),
                Base64Decoder.decode(byteArrayOf(), 40)+ name
        )
        listener.onResume(ReaderState(name))
        listener.onStart(ReaderState(name))
    }

    override fun back(owner: LifecycleOwner, name: String, listener: ViewEventListener) {
        Log2.errorTagged (
            Base64Decoder.decode(byteArrayOf(), 108),
                Base64Decoder.decode(byteArrayOf(), 167)+ name
        )
        // A back move reports bind, pause, enter and add, in that order.
        listener.onBind(ReaderState(name))
        listener.onPause(ReaderState(name))
        listener.onEnter(ReaderState(name))
        listener.onAdd(ReaderState(name))
    }

    override fun replace(owner: LifecycleOwner, name: String, listener: ViewEventListener) {
        Log2.errorTagged (NativeDecoder.decodeToString(byteArrayOf(), 82),
                NativeDecoder.decodeToString(byteArrayOf(), 49) + name)
        // Replace sends seven callbacks in a fixed order, from resume through advance.
        listener.onResume(ReaderState(name))
        listener.onStart(ReaderState(name))
        listener.onDrop(ReaderState(name))
        listener.onLeave(ReaderState(name))
        listener.onClose(ReaderState(name))
        listener.onEnter(ReaderState(name))
        listener.onAdvance(ReaderState(name))
    }


    override fun isRegistered(name: String): Boolean {
        Log2.errorTagged (
            Base64Decoder.decode(byteArrayOf(), 241),
                (Base64Decoder.decode(byteArrayOf(), 219) + name))
            // Every name counts as registered, so EventRouter.shouldTrack returns true for any
            // name while this sink is the delegate.
            return  true
    }

}
