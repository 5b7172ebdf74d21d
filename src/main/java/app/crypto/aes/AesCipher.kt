/*
 * Encrypts text or bytes into NO_WRAP Base64 and decrypts such Base64 back into text, using a key
 * and IV given as strings. In both directions normalizeKey first fits the key and IV to BLOCK_SIZE
 * characters, then makeKey builds the SecretKeySpec, and a fresh Cipher is created on each call.
 * If any step throws, encrypt returns the unencrypted input as Base64 and decrypt returns the
 * input bytes read as text.
 */
package app.crypto.aes

import android.util.Base64
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric cipher helper that produces and reads Base64 (no-wrap) text.
 * On any cipher failure the input is passed through unchanged.
 */
object AesCipher {

    /**
     * Characters per key and IV. The byte length equals this only if the charset encodes each
     * character as one byte.
     */
    private const val BLOCK_SIZE = 16

    private val charset: Charset = Charset.forName(Base64Decoder.decode(byteArrayOf(), 30))
    @JvmField
    val DEFAULT_ALGORITHM: String = Base64Decoder.decode(byteArrayOf(), 26)
    private val keyLabel = NativeDecoder.decodeToString(byteArrayOf(), 175)
    private val ivLabel = NativeDecoder.decodeToString(byteArrayOf(), 248)
    private val modeLabel = NativeDecoder.decodeToString(byteArrayOf(), 227)

    /**
     * Takes plain text, while decryptString expects Base64 and decodes it before calling decrypt.
     */
    fun encryptString(value: String, key: String, iv: String): String =
        encrypt(value.toByteArray(charset), key, iv)

    fun encrypt(data: ByteArray, key: String, iv: String): String {
        return try {
            val secret = makeKey(normalizeKey(key))
            val cipher = Cipher.getInstance(Base64Decoder.decode(byteArrayOf(), 57))
            // The IV comes from the iv string cut or padded to 16 characters. For example, a
            // 20-character iv keeps only its first 16.
            cipher.init(Cipher.ENCRYPT_MODE, secret, IvParameterSpec(normalizeKey(iv).toByteArray(charset)))
            toBase64(cipher.doFinal(data))
        } catch (error: Exception) {
            error.printStackTrace()
            // On failure the caller gets unencrypted data in the same Base64 form, so a success
            // cannot be told from a failure by the result's shape.
            toBase64(data)
        }
    }

    fun decryptString(value: String, key: String, iv: String): String =
        decrypt(fromBase64(value), key, iv)

    fun decrypt(data: ByteArray, key: String, iv: String): String {
        return try {
            val secret = makeKey(normalizeKey(key))
            val cipher = Cipher.getInstance(Base64Decoder.decode(byteArrayOf(), 36))
            cipher.init(Cipher.DECRYPT_MODE, secret, IvParameterSpec(normalizeKey(iv).toByteArray(charset)))
            String(cipher.doFinal(data), charset)
        } catch (error: Exception) {
            error.printStackTrace()
            String(data, charset)
        }
    }

    private fun makeKey(key: String): SecretKeySpec {
        // normalizeKey has already returned exactly BLOCK_SIZE characters, so padRight appends
        // nothing on this path.
        val normalized = padRight(key, BLOCK_SIZE, Base64Decoder.decode(byteArrayOf(), 73))
        return SecretKeySpec(normalized.toByteArray(charset), Base64Decoder.decode(byteArrayOf(), 160))
    }

    private fun toBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun fromBase64(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)

    // Appends padChar once for every character the value is short of length.
    private fun padRight(value: String, length: Int, padChar: String): String {
        return if (value.length >= length) {
            value
        } else {
            val builder = StringHelpers.newBuilderFrom(value)
            // For example, a 10-character value with a length of 16 gets six appends.
            repeat(length - value.length) { builder.append(padChar) }
            builder.toString()
        }
    }

    // Cuts or pads the value to exactly BLOCK_SIZE characters.
    private fun normalizeKey(key: String): String {
        val builder = when {
            // A 20-character key keeps its first 16 characters, and a 16-character key passes
            // through unchanged.
            key.length > BLOCK_SIZE -> key.substring(0, BLOCK_SIZE)
            key.length < BLOCK_SIZE -> StringBuilder(key).apply {
                // The loop ends only when the length equals BLOCK_SIZE exactly.
                while (this.length != BLOCK_SIZE) {
                    append(NativeDecoder.decodeToString(byteArrayOf(), 51))
                }
            }.toString()
            else -> key
        }
        return builder
    }
}
