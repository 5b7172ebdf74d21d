package app.rx

import app.base.events.GroupListener
import app.base.events.ResultEvent
import app.codec.base64.Base64Decoder
import app.font.core.AppLog

/**
 * Default route result handler used by [startActivity] — logs the result event.
 */
object DebugLogHandler : GroupListener {
    override fun onEvent(event: ResultEvent) {
        AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 121) + event.message)
    }
}
