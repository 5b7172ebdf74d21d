package app.rx

import app.base.events.GroupListener
import app.base.events.ResultEvent
import app.font.core.AppLog
import com.nativedecode.NativeDecoder

/**
 * Default route result handler used by [navigateWithPayload] — logs the result event.
 */
object TraceLogHandler : GroupListener {
    override fun onEvent(event: ResultEvent) {
        AppLog.logDefault(NativeDecoder.decodeToString(byteArrayOf(), 248) + event.message)
    }
}
