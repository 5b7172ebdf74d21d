/*
 * Turns envelope callbacks into calls of a key-tagged action. Each non-null envelope has its kind
 * mapped to an AdEventType, then the action gets the key, that type and the envelope's value. Null
 * envelopes and unmapped kinds are dropped without a call.
 */
package ads.lifecycle.loader

import app.ads.banner.Envelope
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.lifecycle.ResultCallback

class EventDispatcher(
    private val key: String,
    private val action: (key: String, event: AdEventType, data: ReaderState) -> Unit
) : ResultCallback<Envelope<ReaderState>> {
    
    override fun accept(envelope: Envelope<ReaderState>?) {
        envelope?.let {
            appenders(this.key, it)
        }
    }
    
    private fun appenders(key: String, env: Envelope<ReaderState>) {
        val type = when (env.eventKind) {
            EventKind.LOADED -> AdEventType.LOADED
            EventKind.LOAD_FAILED -> AdEventType.LOAD_FAILED
            EventKind.SHOWN -> AdEventType.SHOWN
            EventKind.SHOW_FAILED -> AdEventType.SHOW_FAILED
            EventKind.CLICKED -> AdEventType.CLICKED
            EventKind.IMPRESSION -> AdEventType.IMPRESSION
            EventKind.CLOSED -> AdEventType.CLOSED
            // Kinds without a matching event type, or no kind at all, are not forwarded.
            else -> return
        }
        // Runs inside accept, so the action finishes before accept returns.
        action(key, type, env.value)
    }
    
}
