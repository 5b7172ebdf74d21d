package app.binding.logging

import android.util.Log
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.JsonUtils
import com.nativedecode.NativeDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class JsonLogger {

    /** The logging calls made on the class with the logger to use as first argument (info level). */
    companion object {
        /**
         * Shared instance that is built on first use and used only by the logMessage(label,
         * message) and logEvent overloads, which take no logger argument.
         */
        private val default: JsonLogger by lazy { JsonLogger() }

        /**
         * Every companion function except error forwards to the given logger's info with no
         * throwable; error forwards to the error level instead.
         */
        @JvmStatic fun log(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logWithTag(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun l(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logState(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logMatch(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logTagged(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logSession(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logSettings(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logMessage(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun logMessage(label: String, message: String) = default.info(label, message)
        @JvmStatic fun logEvent(label: String, message: String) = default.info(label, message)
        @JvmStatic fun logWithDefaults(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun navigate(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
        @JvmStatic fun error(logger: JsonLogger, label: String, message: String) = logger.error(label, message)
        @JvmStatic fun info(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
    }

    /**
     * Passed as the log tag on every call from verbose through error, so changing it affects all
     * later lines from this instance.
     */
    open var tag: String = Base64Decoder.decode(byteArrayOf(), 43)
        set(value) {
            field = value
        }

    private val topBorder       = NativeDecoder.decode(byteArrayOf(), 195)
    private val bottomBorder    =  NativeDecoder.decode(byteArrayOf(), 201)
    private val linePrefix      = NativeDecoder.decode(byteArrayOf(), 5)
    /**
     * Read from the system properties on each construction; if that property is missing, a
     * built-in fallback is used so split in logJson always has a separator.
     */
    private val lineSeparator   = System.getProperties().getProperty(NativeDecoder.decode(byteArrayOf(), 58)) ?: NativeDecoder.decode(byteArrayOf(), 7)

    fun logEntry(label: String, message: String) = info(label, message)

    /**
     * A null value becomes empty text, which logJson still wraps in borders with a length of 0.
     */
    fun logObject(label: String, value: Any?) {
        val json = value?.let { JsonUtils.toJson2(it) } ?: ""
        logJson(label, json)
    }

    /**
     * With a null list, the size line shows "null" (Kotlin prints a null template value that way)
     * and no item lines follow.
     */
    fun logList(label: String, list: List<*>?) {
        info(label, topBorder)
        info(label, "$linePrefix${NativeDecoder.decode(byteArrayOf(), 8)}${list?.size}")
        list?.forEach { info(label, "$linePrefix $it") }
        info(label, bottomBorder)
    }

    fun logMap(label: String, map: Map<*, *>?) {

        info(label, topBorder)
        info(label, "$linePrefix${Base64Decoder.decode(byteArrayOf(), 171)}${map?.size}")

        // Each entry is written as its own info line with the key and value joined by a fixed
        // separator, in the map's iteration order.
        map?.forEach { info(label, "$linePrefix${NativeDecoder.decode(byteArrayOf(), 182)}${it.key}${NativeDecoder.decode(byteArrayOf(), 236)}${it.value}") }
        info(label, bottomBorder)
    }

    fun logJson(label: String, json: String) {

        var toLog = json

        try {

            // The first character picks the parser, and toString(4) indents nested levels by four
            // spaces; if the constructor throws JSONException, the assignment never happens, so
            // toLog keeps the raw text set above.
            toLog = when {
                json.startsWith(Base64Decoder.decode(byteArrayOf(), 133)) -> JSONObject(json).toString(4)
                json.startsWith(NativeDecoder.decode(byteArrayOf(), 75)) -> JSONArray(json).toString(4)
                else -> toLog
            }
        }
        // Not valid JSON: log the text unformatted
        catch (ignored: JSONException){  }

        val lines = toLog.split(lineSeparator)

        info(label, topBorder)
        // The length is that of the original input, not the formatted text, while the count is of
        // lines after formatting; for example, a 20-character string with no separator reports
        // length 20 and 1 line.
        info(label, "$linePrefix${NativeDecoder.decode(byteArrayOf(), 77)}${json.length}${NativeDecoder.decode(byteArrayOf(), 247)}${lines.size}")
        lines.forEach { info(label, "$linePrefix $it") }
        info(label, bottomBorder)
    }

    /**
     * Each level method joins label and message with a comma and hands it, with the tag and
     * optional throwable, to AnalyticsLogger.logger at the matching android.util.Log priority.
     */
    fun verbose(label:String, message:String, throwable: Throwable? = null) {
        AnalyticsLogger.logger.log(Log.VERBOSE, tag, "$label,$message", throwable)
    }

    fun debug(label:String, message:String, throwable: Throwable? = null) {
        AnalyticsLogger.logger.log(Log.DEBUG, tag, "$label,$message", throwable)
    }

    fun info(label:String, message:String, throwable: Throwable? = null) {
        AnalyticsLogger.logger.log(Log.INFO, tag, "$label,$message", throwable)
    }

    fun warn(label:String, message:String, throwable: Throwable? = null) {
        AnalyticsLogger.logger.log(Log.WARN, tag, "$label,$message", throwable)
    }

    fun error(label:String, message:String, throwable: Throwable? = null) {
        AnalyticsLogger.logger.log(Log.ERROR, tag, "$label,$message", throwable)
    }
}
