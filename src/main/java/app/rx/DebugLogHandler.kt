package app.rx

import app.base.events.GroupListener
import app.base.events.ResultEvent
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog

/**
 * Default route result handler used by [startActivity] — logs the result event.
 */
object DebugLogHandler : GroupListener {
    override fun onEvent(event: ResultEvent) {
        AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 121) + event.message)
    }
}
