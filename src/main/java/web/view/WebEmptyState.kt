/*
 * Marker type passed as a parameter value. All instances compare equal, and toString joins a
 * decoded prefix, null and a closing parenthesis.
 */
package web.view

import com.nativedecode.NativeDecoder.Base64Decoder

internal class WebEmptyState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebEmptyState) return false
        return true
    }

    // 不支持作为哈希键使用，调用即抛出 NullPointerException
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 149) + null + ")"
    }
}
