/*
 * Forwards level progress and named events from the AnalyticsLogger interface to the
 * AnalyticsManager singleton. Level numbers are turned into strings for the start, finish and fail
 * calls. Events are merged with the device headers, logged through AgentConfig, and then sent with
 * the app context.
 */
package analytics

import analytics.bridge.AnalyticsManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.config.agent.AgentConfig
import app.crypto.aes.AppContext
import app.device.headers.DeviceHeaders
import app.log.AnalyticsLogger

class EventReporter : AnalyticsLogger {

    override fun logVerbose(level: Int) {
        AnalyticsManager.getInstance().startLevel(level.toString())
    }

    override fun logInfo(level: Int) {
        AnalyticsManager.getInstance().finishLevel(level.toString(), "")
    }

    /**
     * Params are added after the headers, so a param that has the same key as a header replaces
     * that header.
     */
    override fun logEvent(eventName: String, params: Map<String, String>) {
        val filtered = DeviceHeaders.getHeaders(false)
        if (params.isNotEmpty()) {
            filtered.putAll(params)
        }
        AgentConfig.info(Base64Decoder.decode(byteArrayOf(), 217), eventName+Base64Decoder.decode(byteArrayOf(), 94) + filtered)
        AnalyticsManager.getInstance().event(AppContext.getContext(), eventName, filtered)
    }

    override fun logError(level: Int) {
        AnalyticsManager.getInstance().failLevel(level.toString(), "")
    }

    /**
     * The message becomes the event name with no extra params, so only the device headers go with
     * it.
     */
    override fun send(message: String) {
        logEvent(message, HashMap<String, String>())
    }

    companion object {
        @JvmField
        val decodedLabel: String = Base64Decoder.decode(byteArrayOf(), 167)
    }
}
