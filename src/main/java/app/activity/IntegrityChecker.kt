/*
 * Runs a one-time check and reports whether it passed, unless `forced` overrides it.
 * `checkIntegrity` reads a string through a reflected static call, hashes it with `md5String` and
 * compares the hex result with a decoded expected value. `verify` runs that check only on its
 * first call, keeps the result in `verified` and returns it afterward.
 */
package app.activity

import com.nativedecode.NativeDecoder.Base64Decoder
import app.reactive.util.Reflector
import com.nativedecode.NativeDecoder
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

object IntegrityChecker {
    private val firstRun = AtomicBoolean(true)
    private var verified = false
    var forced: Boolean = false
    val instance get() = IntegrityChecker

    fun enableForce(force: Boolean) {
        forced = force
    }

    private fun checkIntegrity(): Boolean {
        // The class, method name and argument all come from decoded strings. A null or empty
        // result counts as failure without hashing.
        val reflectedValue = Reflector.invokeStaticMethod<String>(
            Class.forName(Base64Decoder.decode(ByteArray(0), 88)),
            NativeDecoder.decodeToString(ByteArray(0), 106),
            arrayOf(String::class.java),
            NativeDecoder.decodeToString(ByteArray(0), 141)
        ) as String?

        if (reflectedValue.isNullOrEmpty()) return false

        val expected = Base64Decoder.decode(ByteArray(0), 42)
        return md5String(reflectedValue) == expected
    }

    fun md5String(input: String): String {
        val digest = MessageDigest.getInstance(NativeDecoder.decodeToString(ByteArray(0), 12))
        val hashBytes = digest.digest(input.toByteArray())
        val bigInt = BigInteger(1, hashBytes)
        // `BigInteger(1, ...)` treats the bytes as positive, but `toString(16)` drops leading
        // zeros. For example, a first byte of 0x0a gives 31 characters, and the loop below pads it
        // back to 32.
        var hash = bigInt.toString(16)
        // ensure 32 chars
        while (hash.length < 32) {
            hash = "0$hash"
        }
        return hash
    }

    fun verify(): Boolean {
        // Only a caller that finds `firstRun` true and flips it to false runs the check. Later
        // calls reuse the stored result.
        if (firstRun.get() && firstRun.compareAndSet(firstRun.get(), false)) {
            verified = checkIntegrity()
        }
        return verified || forced
    }
}
