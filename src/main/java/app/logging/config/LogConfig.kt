/*
 * Holds one process-wide logging switch, created lazily on the first getInstance call.
 */
package app.logging.config

import com.nativedecode.NativeDecoder.Base64Decoder
import kotlin.jvm.JvmStatic

class LogConfig private constructor() {
    companion object {
        /**
         * 日志配置实例
         */
        @JvmStatic
        fun getInstance() = instanceHolder.value
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val instanceHolder = lazy {
            LogConfig()
        }

        @JvmField
        val TAG:String = Base64Decoder.decode(byteArrayOf(), 208)
    }
    /**
     * 是否开启日志
     */
    var enabled: Boolean = false
}
