/*
 * Keeps a single lazily created RefreshSettings whose mutable intervalMillis starts at 600,000 ms,
 * which is ten minutes.
 */
package app.widget.settings

import com.nativedecode.NativeDecoder.Base64Decoder

class RefreshSettings {

    var intervalMillis: Long = 10 * 60 * 1000L

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only
         * one instance.
         */
        private val instanceLazy = lazy { RefreshSettings() }

        @JvmField
        val decodedKey: String = Base64Decoder.decode(byteArrayOf(), 34)

        @JvmStatic
        fun getInstance(): RefreshSettings {
            return instanceLazy.value
        }
    }
}
