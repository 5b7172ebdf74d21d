/*
 * A TimeRecord holds one snapshot that pairs a server-based time (elapsedBase) with the local wall
 * clock and SystemClock.elapsedRealtime() taken at the same moment. isValid decides whether the
 * snapshot can still be used. age measures the time since the snapshot and prefers TimeSync's
 * server-based clock.
 */
package app.sync.config

import android.os.SystemClock
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.crypto.aes.ValueStore
import com.nativedecode.NativeDecoder

class TimeRecord {
    var wallClockMillis: Long = 0L
    var elapsedRealtime: Long = 0L
    var elapsedBase: Long = 0L

    companion object{
        @JvmField
        val logTag = NativeDecoder.decodeToString(byteArrayOf(), 122)
    }

    /**
     * When the server-based clock has passed elapsedBase it gives the difference, e.g. a current
     * 1,000,500 and a base of 1,000,000 give 500. Otherwise it falls back to the wall-clock time
     * since the snapshot, or 0 when the snapshot is not valid.
     */
    val age: Long
        get() {
            val currentElapsedMillis = TimeSync.getInstance().currentElapsedMillis()
            if (currentElapsedMillis > elapsedBase) {
                return currentElapsedMillis - elapsedBase
            }
            if (isValid) {
                return System.currentTimeMillis() - wallClockMillis
            }
            return 0L
        }

    // Valid once a server time is set, or while wall clock and elapsed time agree within a second.
    val isValid: Boolean
        get() {
            if (elapsedBase > 0) {
                return true
            }
            val wallTimed = System.currentTimeMillis() - wallClockMillis
            val elapsedTimed = SystemClock.elapsedRealtime() - elapsedRealtime
            val tag = NativeDecoder.decodeToString(byteArrayOf(), 196)
            val builder = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 89, builder, wallTimed)
            ValueStore.log(tag,
                builder.append(NativeDecoder.decodeToString(byteArrayOf(), 247)).append(elapsedTimed).toString())
            // The clocks drift apart when the wall clock moves on its own. For example, setting it
            // forward an hour gives a wallTimed of 3,605,000 against an elapsedTimed of 5,000, and
            // the record becomes invalid.
            if (Math.abs(wallTimed - elapsedTimed) >= 1000) {
                return false
            }
            return true
        }

    override fun toString(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 17) +
            elapsedBase + Base64Decoder.decode(byteArrayOf(), 76) +
            wallClockMillis + Base64Decoder.decode(byteArrayOf(), 96) +
            elapsedRealtime + ")"
    }
}
