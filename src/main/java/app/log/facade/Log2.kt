package app.log.facade

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2 as LoggerFactory
import app.log2.Log2.Logger2

object Log2 {
    private val logger: Logger2 = LoggerFactory.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 81))

    fun info(it: String, it1: String) {
        logger.verbose("$it $it1")
    }

    fun getLogger(): Logger2 {
        return logger
    }

    fun debug(it: String, it1: String) {
        getLogger().debug("$it $it1")
    }

    fun warn(it: String, it1: String) {
        getLogger().info("$it $it1")
    }

    fun error(it: String, it1: String) {
        getLogger().trace("$it $it1")
    }
}
