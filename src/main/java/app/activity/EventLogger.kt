package app.activity

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import com.nativedecode.NativeDecoder

/**
 * Logger facade that forwards every message to the [Log2] logger obtained for [loggerTag].
 */
object EventLogger {
    val instance get() = EventLogger

    /** Tag under which the underlying logger is obtained. */
    val loggerTag = NativeDecoder.decodeToString(ByteArray(0), 133)

    private fun logger(): Log2.Logger2 = Log2.getLoggerFor(loggerTag)

    fun putTraceValue(key: String, value: String?) {
        logger().traceTagged(key, value.toString())
    }

    fun log(message: String?) { logger().verbose(message.toString()) }

    fun logWarning(message: String?) { logger().debug(message.toString()) }

    fun logTrace(message: String?) { logger().info(message.toString()) }

    fun logEvent(message: String?) { logger().trace(message.toString()) }

    /** Writes a tagged entry using the infoTagged pathway. */
    fun putTextValue(key: String, value: String?) {
        logger().infoTagged(key, value.toString())
    }

    /** Writes a tagged verbose entry. */
    fun putValue(key: String, value: String?) {
        logger().verboseTagged(key, value.toString())
    }

    /** Dumps a key/value map to the info channel. */
    fun logMap(map: Map<*, *>?) {
        if (map == null) return
        for ((k, v) in map.entries) logTrace("[${k}${Base64Decoder.decode(ByteArray(0), 51)}$v")
    }

    /** Dumps a key/value map under a caller supplied tag. */
    fun logMapWithTag(tag: String, map: Map<*, *>?) {
        if (map == null) return
        for ((k, v) in map.entries) putTextValue(tag, "[${k}${Base64Decoder.decode(ByteArray(0), 152)}$v")
    }

    /** Writes a tagged info entry. */
    fun putTaggedValue(key: String, value: String?) {
        logger().infoTagged(key, value.toString())
    }
}
