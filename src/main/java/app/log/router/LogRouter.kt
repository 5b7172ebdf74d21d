package app.log.router

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.cache.async.ExpiringCache as ConfigStore
import app.log2.Log2 as LoggerFactory
import app.log2.Log2.Logger2
import com.nativedecode.NativeDecoder

/**
 * Log routing
 */
class LogRouter {

    private val replacements = HashMap<String, String>()

    /**
     * Splits the entries into key/value pairs and stores each pair
     */
    private fun logEntries(contested: String?) {
        when {
            contested != null && contested.isNotEmpty() -> {
                contested.split(*arrayOf<String>()).forEach {
                    val split = it.split(*arrayOf<String>())
                    when {
                        split.size == 2 -> {
                            ConfigStore.getInstance().put(split[0], split[1])
                            createLogger().info("${Base64Decoder.decode(byteArrayOf(), 66)}$split")
                        }
                        else -> createLogger().info("${NativeDecoder.decodeToString(byteArrayOf(), 18)}$split${']'}")
                    }
                }
            }
        }
    }

    /**
     * Passes the value of the first registered key contained in [info] to [resolution],
     * or an empty string if there is none
     */
    fun resolve(info: String, contested: String?, resolution: ((String) -> Unit)) {
        for (key in replacements.keys) {
            val valueOf = replacements[key] ?: ""
            when {
                info.contains(key) -> when (valueOf.isEmpty()) {
                    true -> break
                    else -> {
                        logEntries(contested)
                        createLogger().info(StringHelpers.newBuilderFrom(info).append(Base64Decoder.decode(byteArrayOf(), 227)).append(valueOf).toString())
                        resolution(valueOf)
                        return
                    }
                }
            }
        }
        createLogger().verbose(StringHelpers.newBuilderFrom(info).append(Base64Decoder.decode(byteArrayOf(), 156)).toString())
        resolution("")
    }

    @Synchronized
    fun register(regex: String, replacement: String): LogRouter {
        replacements[regex] = replacement
        createLogger().info(Base64Decoder.decode(byteArrayOf(), 194) + this.replacements)
        return instance
    }

    companion object {
        private val lazyInstance: Lazy<LogRouter> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LogRouter() }
        val instance: LogRouter by lazyInstance

        private fun createLogger(): Logger2 {
            return LoggerFactory.getLoggerFor(NativeDecoder.decodeToString(byteArrayOf(), 24))
        }

    }

}
