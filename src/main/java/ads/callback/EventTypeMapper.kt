/*
 * Rewrites a few event names to replacement names, with both keys and values decoded at call time.
 * The file is exposed to Java as EventTypeMapper.
 */
@file:JvmName("EventTypeMapper")

package ads.callback

import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder.StringCipher

/**
 * Maps known string values to their replacements; other values are returned unchanged.
 */
fun normalizeEventName(raw: String): String {
    // Branches match by string equality from top to bottom, so the first equal key wins.
    return when (raw) {
        StringDecoder.decode(byteArrayOf(), 94) -> StringDecoder.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(), 238) -> StringDecoder.decode(byteArrayOf(), 211)

        StringCipher.decode(byteArrayOf(), 77) -> StringCipher.decode(byteArrayOf(), 220)

        StringCipher.decode(byteArrayOf(), 56) -> StringDecoder.decode(byteArrayOf(), 143)
        StringDecoder.decode(byteArrayOf(), 10) -> StringDecoder.decode(byteArrayOf(), 178)
        else -> raw
    }
}
