/*
 * Turns each logging call into one JsonLogger.log entry against AgentConfig. Each method decodes
 * its own tag and fills a fresh StringBuilder through a StringHelpers formatter with the call's
 * argument. The result is passed as the message, and the class keeps no per-call state beyond the
 * decoded companion TAG.
 */
package app.log

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.config.agent.AgentConfig
import com.nativedecode.NativeDecoder

// Writes each logging call through JsonLogger, each with its own decoded tag.
class LogcatWriter : AnalyticsLogger {

    override fun logVerbose(level: Int) {
        val tag = NativeDecoder.decodeToString(byteArrayOf(), 219)
        val builder = StringBuilder()
        // A new builder per call keeps one message's text out of the next.
        JsonLogger.log(AgentConfig, tag, StringHelpers.formatInt(byteArrayOf(), 186, builder, level))
    }

    override fun logInfo(level: Int) {
        val tag = Base64Decoder.decode(byteArrayOf(), 149)
        val builder = StringBuilder()
        JsonLogger.log(AgentConfig, tag, StringHelpers.formatIntValue(byteArrayOf(), 160, builder, level))
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        val tag = NativeDecoder.decodeToString(byteArrayOf(), 152)
        val builder = StringBuilder()
        // The event text goes into the builder first, followed by the decoded separator and the
        // map's toString form, so the message reads event, separator, params.
        StringHelpers.appendPrefixed(byteArrayOf(), 70, builder, event)
        JsonLogger.log(
            AgentConfig,
            tag,
            builder.append(Base64Decoder.decode(byteArrayOf(), 175)).append(params).toString()
        )
    }

    override fun logError(level: Int) {
        val tag = NativeDecoder.decodeToString(byteArrayOf(), 127)
        val builder = StringBuilder()
        // Uses the same formatter as logInfo and differs only in its tag and numeric argument.
        JsonLogger.log(AgentConfig, tag, StringHelpers.formatIntValue(byteArrayOf(), 228, builder, level))
    }

    override fun send(type: String) {
        val tag = NativeDecoder.decodeToString(byteArrayOf(), 30)
        val builder = StringBuilder()
        JsonLogger.log(AgentConfig, tag, StringHelpers.formatString(byteArrayOf(), 91, builder, type))
    }

    companion object {
        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(), 172)
    }
}
