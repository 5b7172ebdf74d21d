/*
 * Hashes a string's default-charset bytes with a MessageDigest whose algorithm name comes from a
 * decoder call, then renders the digest as lowercase hex through toHexString. The three digest
 * methods differ only in that decoder argument.
 */
package app.crypto.aes

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import java.security.MessageDigest

object DigestUtil {

    fun digestHex(data: String): String = try {
        val md = MessageDigest.getInstance(Base64Decoder.decode(byteArrayOf(), 108))
        val bytes = md.digest(data.toByteArray())
        toHexString(bytes)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    fun digestHexAlt(data: String): String = try {
        val md = MessageDigest.getInstance(Base64Decoder.decode(byteArrayOf(), 49))
        val bytes = md.digest(data.toByteArray())
        toHexString(bytes)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    fun digestHexOther(data: String): String = try {
        val md = MessageDigest.getInstance(NativeDecoder.decodeToString(byteArrayOf(), 150))
        val bytes = md.digest(data.toByteArray())
        toHexString(bytes)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes 255 and gives "ff"
            // rather than "ffffffff".
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            // pad single-digit values to two characters
            if (hex.length < 2) sb.append(NativeDecoder.decodeToString(byteArrayOf(), 56))
            sb.append(hex)
        }
        return sb.toString()
    }
}
