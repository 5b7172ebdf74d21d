/*
 * Holds one configurable entry: two flag pairs, a Point2 source, and Callables that supply an
 * intent class, a logger and a name only when called. Defaults give a logger and a name, while
 * intentProvider and source must always be passed.
 */
package app.config

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.util.concurrent.Callable

data class ContentItem(
    val isEnabled: Boolean = false,
    val source: Point2,
    val intentProvider: Callable<Class<*>>,
    val validator: Callable<Log2.Logger2>? = Callable { getLogger() },
    val isRequired: Boolean = false,
    val isPersisted: Boolean = false,
    val namer: Callable<String> = Callable { getName() }
) {
    fun doNothing() {
    }

    // Replaces the generated toString by joining decoded text pieces with each property in
    // declared order and closing with ")", while equals, hashCode and copy stay generated.
    override fun toString() =
        Base64Decoder.decode(byteArrayOf(), 183) + isEnabled +
            NativeDecoder.decode(byteArrayOf(), 153) + source +
            Base64Decoder.decode(byteArrayOf(), 70) + intentProvider +
            NativeDecoder.decode(byteArrayOf(), 122) + validator +
            NativeDecoder.decode(byteArrayOf(), 146) + isRequired +
            Base64Decoder.decode(byteArrayOf(), 169) + isPersisted +
            Base64Decoder.decode(byteArrayOf(), 209) + namer + ")"

    companion object {
        private fun getName(): String = NativeDecoder.decode(byteArrayOf(), 39)
        private fun getLogger(): Log2.Logger2 = Log2.getLogger()
    }
}
