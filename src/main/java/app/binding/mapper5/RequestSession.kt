/*
 * Ties a connection and a requested resource to a lazily built display task, and turns the task's
 * events into envelopes for the result callback. tryRun checks in turn for a task listener, a
 * controller host and a host item keyed by this session's string form. Only when all three are
 * present does it ask the listener to show; otherwise it logs why and returns false.
 */
package app.binding.mapper5

import app.ad.task.AdDisplayTask
import app.ad.task.AdTask
import app.ads.banner.Envelope
import app.ads.nativead.view.Event
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.lifecycle.BiConsumer2
import app.lifecycle.ResultCallback
import app.settings.SettingsStore
import com.nativedecode.NativeDecoder

class RequestSession(
    private val connection: ReaderState,
    private val request: ResourceInfo,
    private val sink: ResultCallback<Envelope<ReaderState>>
) : BaseSession(connection.lifecycleOwner) {
    /**
     * Log label: a decoded prefix, then the request alias, then a closing bracket.
     */
    private val label = Base64Decoder.decode(byteArrayOf(), 60) + request.alias + "]"

    /**
     * Created on first access. close() touches it too, so closing an unused session still builds
     * the task.
     */
    override val worker: AdTask by lazy {
        AdDisplayTask(
            connection, request,
            object : BiConsumer2<Event, String> {
                override fun accept(event: Event, message: String) =
                    this@RequestSession.onMessage(event, message)
            }
        )
    }

    @Throws(Exception::class)
    override fun close() {
        super.close()
        worker.close()
    }

    override fun onMessage(event: Event, message: String) {
        super.onMessage(event, message)

        // Events whose kind is null still reach the base class but are not forwarded to the sink.
        event.kind?.let { kind -> sink.accept(Envelope(connection, kind, message)) }
    }

    @Throws(Exception::class)
    override fun tryRun(): Boolean {
        val settings = SettingsStore
        JsonLogger.logSettings(settings,
            label, Base64Decoder.decode(byteArrayOf(), 69));
        var logLabel : String
        var message : String
        val item = worker.listener
        if(item == null) {
            logLabel = label
            message = NativeDecoder.decode(byteArrayOf(), 237)
        }
        else {
            val host = controller.host
            if (host == null) {
                logLabel = label
                message = Base64Decoder.decode(byteArrayOf(), 212)
            } else {
                if (host.hasItem(toString())) {
                    // A busy task throws instead of returning false, so callers see a failure
                    // rather than a skip.
                    if (worker.isBusy) {
                        throw Exception(NativeDecoder.decode(byteArrayOf(), 225))
                    }
                    // The listener's result is returned directly, so the final log line is skipped
                    // on this path.
                    return item.show(connection, controller, worker);
                } else {
                    logLabel = label
                    message = Base64Decoder.decode(byteArrayOf(), 76)
                }
            }
        }
        JsonLogger.logSettings(settings, logLabel, message);
        return false
    }

    @Throws(Exception::class)
    override fun cancel() {
        JsonLogger.logSettings(SettingsStore,
            label, NativeDecoder.decode(byteArrayOf(), 204))
        // Cancelling refreshes the task rather than closing it.
        worker.refresh()
    }
}
