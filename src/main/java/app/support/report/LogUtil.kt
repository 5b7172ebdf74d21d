/*
 * Prefixes each message with its tag and a space and sends it to one shared Log2 logger; info goes
 * to verbose, warn to info and error to trace.
 */
package app.support.report

import app.log2.Log2
import com.nativedecode.NativeDecoder.decodeToString

object LogUtil {
    val logger = Log2.getLoggerFor(decodeToString(byteArrayOf(), 218))

    fun debug(tag: String, msg: String) {
        logger.debug("$tag $msg")
    }

    fun d(tag: String, msg: String) = debug(tag, msg)

    fun info(tag: String, msg: String){
        logger.verbose("$tag $msg")
    }

    fun warn(tag: String, msg: String){
        logger.info("$tag $msg")
    }

    fun error(tag: String, msg: String){
        logger.trace("$tag $msg")
    }
}
