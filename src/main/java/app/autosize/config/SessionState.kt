/*
 * Keeps one process-wide session state: an enabled flag mirrored into the TagLogger instance, the
 * active listener, and two LiveData flags. startSession runs only while the visible flag is not
 * true. It stores the listener, starts time sync, runs AutoSizeInitializer, and sets the visible
 * flag last, so a second call returns early once the first has finished.
 */
package app.autosize.config

import androidx.lifecycle.MutableLiveData
import app.binding.logging.TagLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.ValueStore as LogSource
import app.lifecycle.SessionListener
import app.device.AppInfoImpl as DefaultSessionListener
import app.sync.config.TimeSync

class SessionState private constructor() {
    var isEnabled: Boolean = false
        set(value) {
            field = value
            TagLogger.getInstance().enabled = value
        }

    var callback: SessionListener = DefaultSessionListener()

    val visibleState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val flagState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    companion object {
        private val instanceLazy = lazy { SessionState() }

        @JvmField
        val logTag: String = Base64Decoder.decode(byteArrayOf(), 221)

        val instance: SessionState
            @JvmName("instanceValue") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): SessionState = instance
    }
    /**
     * A LiveData value that is still null reads as false here.
     */
    val isVisible: kotlin.Boolean
        get() = visibleState.value ?: false
    /**
     * Starts a session with the provided callback, unless one is already visible.
     */
    fun startSession(callback: SessionListener) {
        if (isVisible) return

        LogSource.logState(Base64Decoder.decode(byteArrayOf(), 38), Base64Decoder.decode(byteArrayOf(), 155))

        this.callback = callback

        // Ensure time sync is started
        TimeSync.getInstance().ensureStarted()

        AutoSizeInitializer.initialize()

        // Assigning value on a MutableLiveData is only allowed on the main thread, which ties
        // startSession to that thread too.
        visibleState.value = true
        LogSource.logState(Base64Decoder.decode(byteArrayOf(), 134), Base64Decoder.decode(byteArrayOf(), 79))
    }

}
