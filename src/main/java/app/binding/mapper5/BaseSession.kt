/*
 * Drives one ad session through a container, an OverlayHost and an optional lifecycle owner.
 * handleContainer clears the flags, attaches to the container and registers the session as a
 * lifecycle observer, or calls onResume directly when there is no owner. The ON_CREATE and
 * ON_RESUME callbacks pass through canStart or canResume, which check the state ordinal and
 * whether the task has a listener, before calling onReady or start. start asks the subclass's
 * isReady at most once per attachment and stores the answer in ready. Once closed is set, start
 * does nothing until reset clears it.
 */
package app.binding.mapper5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads.container.ContainerController
import app.ads.container.ContainerHost
import app.settings.SettingsStore
import app.binding.logging.JsonLogger
import app.ad.task.AdTask
import app.ads.nativead.view.Event
import app.ads.nativead.view.OverlayHost
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecryptor
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseSession(
    private val lifecycleOwner: LifecycleOwner?
) : ContainerController, LifecycleObserver {

    companion object {
        @JvmField
        val TAG = StringDecryptor.decodeOrEmpty(
            byteArrayOf(),
            71
        )
    }

    var state: Event = Event.IDLE
    var handler: OverlayHost = OverlayHost()
    /**
     * Set by close and by onDestroy, and cleared only by reset. While it is true, start only logs.
     */
    private val closed = AtomicBoolean(false)
    /**
     * Holds the last isReady result from start. Once it is true, later start calls skip isReady
     * until reset clears it.
     */
    val ready = AtomicBoolean(false)

    /**
     * The constructor's owner takes priority. The fallback is read from the current handler on
     * each access, so assigning a new handler can change the owner.
     */
    val owner: LifecycleOwner?
        get() = lifecycleOwner ?: handler.lifecycleOwner

    // --- Events ---
    open fun updateState(s: Event, msg: String = "") {

        // state is assigned before dispatch, so close and start see the new value. Ordinals 8 to
        // 11 close the session, ordinal 3 starts it, and any other ordinal only records the state.
        state = s
        // Matched by the ordinal of the Event constant
        when (state.ordinal) {
            8, 9, 10, 11 -> close()
            3 -> start()
            else -> Unit
        }
    }

    override fun close() {
        JsonLogger.log(
            SettingsStore.INSTANCE,
            NativeDecoder.decodeToString(byteArrayOf(), 126),
            StringDecryptor.decodeOrEmpty(byteArrayOf(), 154)
        )
        // close does not check the flag first, so a repeated call logs, removes the observer and
        // detaches the handler again.
        closed.set(true)
        owner?.lifecycle?.removeObserver(this)
        handler.detach()
    }

    abstract fun task(): AdTask

    // --- Controller ---
    override fun handleContainer(container: ContainerHost): Boolean {
        // Runs first so a session reused on a new container can start again.
        reset()
        container.attachItem(toString())
        handler.setController(container)
        // Removing before adding avoids a double registration. A newly added observer receives the
        // events up to the lifecycle's current state, so onCreate and onResume can fire straight
        // away.
        owner?.lifecycle?.run {
            removeObserver(this@BaseSession)
            addObserver(this@BaseSession)
        } ?: onResume()
        return true
    }

    open fun reset() {
        closed.set(false)
        handler.detach()
        // Clearing ready makes the next start query isReady again.
        ready.set(false)
    }

    // --- Lifecycle ---
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        JsonLogger.log(
            SettingsStore.INSTANCE,
            NativeDecoder.decodeToString(byteArrayOf(), 133),
            NativeDecoder.decodeToString(byteArrayOf(), 130) + canStart()
        )
        // onReady runs only for state ordinals 0, 4, 9, 10 or 11, and only while the task has no
        // listener.
        if (canStart()) onReady()
    }

    abstract fun onReady()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val canResume = canResume()
        JsonLogger.log(SettingsStore.INSTANCE, StringDecryptor.decodeOrEmpty(
            byteArrayOf(),
            108
        ),
            StringHelpers.appendDecodedBool(byteArrayOf(), 242, StringBuilder(), canResume)
        )
        if (canResume) start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        JsonLogger.log(
            SettingsStore.INSTANCE,
            StringDecryptor.decodeOrEmpty(byteArrayOf(), 113),
            StringDecryptor.decodeOrEmpty(byteArrayOf(), 123) + state
        )
        // compareAndSet dispatches DESTROYED at most once per attachment, and not at all if close
        // already set the flag.
        if (closed.compareAndSet(false, true)) updateState(Event.DESTROYED)
    }

    open fun start() {

        JsonLogger.log(
            SettingsStore.INSTANCE,
            StringDecryptor.decodeOrEmpty(
                byteArrayOf(),
                158
            ),
            StringDecryptor.decodeOrEmpty(
                byteArrayOf(),
                123
            )
        )


        // The checks run in order: a closed session never calls isReady, even when it is not
        // ready.
        when {
            closed.get() -> {
                JsonLogger.log(
                    SettingsStore.INSTANCE,
                    StringDecryptor.decodeOrEmpty(
                        byteArrayOf(),
                        250
                    ),
                    NativeDecoder.decodeToString(byteArrayOf(), 125)
                )
            }

            ready.get() -> {
                JsonLogger.log(
                    SettingsStore.INSTANCE,
                    NativeDecoder.decodeToString(byteArrayOf(), 62),
                    StringDecryptor.decodeOrEmpty(
                        byteArrayOf(),
                        221
                    )
                )
            }

            else -> {
                val lifecycle = owner?.lifecycle
                // Without a lifecycle the session counts as resumed. Otherwise isReady is called
                // only in RESUMED, so a later ON_RESUME retries it.
                if (lifecycle == null || lifecycle.currentState == Lifecycle.State.RESUMED) {
                    try {
                        val isReady = isReady()
                        ready.set(isReady)
                        JsonLogger.log(
                            SettingsStore.INSTANCE,
                            NativeDecoder.decodeToString(byteArrayOf(), 132),
                            NativeDecoder.decodeToString(
                                byteArrayOf(),
                                198
                            ) + isReady + "]"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A throwing isReady leaves ready unchanged and moves the state to ERROR,
                        // which may close the session depending on its ordinal.
                        updateState(Event.ERROR, e.message ?: "")
                        JsonLogger.log(
                            SettingsStore.INSTANCE,
                            NativeDecoder.decodeToString(byteArrayOf(), 207),
                            StringDecryptor.decodeOrEmpty(
                                byteArrayOf(),
                                209
                            ) + e.message
                        )
                    }
                } else {
                    JsonLogger.log(
                        SettingsStore.INSTANCE,
                        NativeDecoder.decodeToString(byteArrayOf(), 154),
                        NativeDecoder.decodeToString(
                            byteArrayOf(),
                            248
                        ) + lifecycle.currentState + "]"
                    )
                }
            }
        }
    }

    abstract fun isReady(): Boolean

    fun canStart(): Boolean {
        // Matched by the ordinal of the Event constant
        val validState = when (state.ordinal) {
            // For example, a state with ordinal 4 passes this check, while ordinal 3 fails it and
            // canStart returns false.
            0, 4 -> true
            9, 10, 11 -> true

            else -> false
        }
        val noListener = task().listener == null
        JsonLogger.log(
            SettingsStore.INSTANCE,
            StringDecryptor.decodeOrEmpty(
                byteArrayOf(),
                84
            ),
            StringHelpers.appendDecodedBool(
                byteArrayOf(),
                153,
                StringBuilder().append(NativeDecoder.decodeToString(byteArrayOf(), 111)).append(state),
                noListener
            )
        )
        return validState && noListener
    }

    fun canResume(): Boolean {
        val isStarted = state.isAtLeast(Event.STARTED)
        val hasListener = task().listener != null
        JsonLogger.log(
            SettingsStore.INSTANCE,
            NativeDecoder.decodeToString(byteArrayOf(), 203),
            StringDecryptor.decodeOrEmpty(
                byteArrayOf(),
                159
            ) + state + StringDecryptor.decodeOrEmpty(
                byteArrayOf(),
                242
            ) + hasListener
        )
        // canStart needs no listener and canResume needs one, so at any moment at most one of the
        // two returns true.
        return isStarted && hasListener
    }
}
