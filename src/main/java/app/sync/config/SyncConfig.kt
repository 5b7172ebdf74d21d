/*
 * Stores time records in shared preferences under caller-chosen keys and reads them back. Writing
 * turns a record's elapsedBase, wallClockMillis and elapsedRealtime into one string of three
 * pipe-joined numbers. Reading splits that string back into three Long fields and rebuilds a
 * TimeRecord. Both paths report their progress through JsonLogger with AdState. The events
 * property returns this same object, and its index operators call writeConfig and parseInterval.
 */
package app.sync.config

import app.ads.prefs.SharedPrefsFacade
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.crypto.aes.AdState
import com.nativedecode.NativeDecoder

/** The store of the time records by key that TimeSync and ServerTimeSyncer read and write. */
val events get() = SyncConfig

object SyncConfig {
    private val logTag = Base64Decoder.decode(byteArrayOf(), 186)
    val keySeparator = NativeDecoder.decodeToString(byteArrayOf(), 144)
    val fieldDelimiter = Base64Decoder.decode(byteArrayOf(), 237)
    val lineSeparator = Base64Decoder.decode(byteArrayOf(), 16)

    operator fun get(key: String): TimeRecord? = parseInterval(key)

    /**
     * The Boolean returned by writeConfig is dropped, so assignment through the index operator
     * reports nothing to the caller.
     */
    operator fun set(key: String, record: TimeRecord) {
        writeConfig(key, record)
    }

    /**
     * The result is true in every case, because the outcome of putString is not checked.
     */
    fun writeConfig(key: String, record: TimeRecord): Boolean {
        val builder = StringBuilder()
        StringHelpers.appendDecodedStr(byteArrayOf(), 112, builder, key)
        JsonLogger.logState(
            AdState,
            Base64Decoder.decode(byteArrayOf(), 213),
            builder.append(NativeDecoder.decodeToString(byteArrayOf(), 25)).append(record).toString()
        )

        // For example, elapsedBase 100, wallClockMillis 2000 and elapsedRealtime 50 are stored as
        // "100|2000|50".
        val value = "${record.elapsedBase}|${record.wallClockMillis}|${record.elapsedRealtime}"
        SharedPrefsFacade.putString(key, value)
        return true
    }

    fun parseInterval(key: String): TimeRecord? {
        JsonLogger.logState(
            AdState,
            NativeDecoder.decodeToString(byteArrayOf(), 85),
            StringHelpers.appendDecodedText(byteArrayOf(), 42, StringBuilder(), key)
        )

        // A missing key gives the default "", and a null result also becomes "", so both cases
        // reach the empty check below.
        val data = SharedPrefsFacade.getString4(key, "") ?: ""

        JsonLogger.logState(
            AdState,
            Base64Decoder.decode(byteArrayOf(), 30),
            StringHelpers.appendDecodedStrTwo(byteArrayOf(), 220, StringBuilder(), data)
        )
        if (data.isEmpty()) {
            JsonLogger.logState(
                AdState,
                Base64Decoder.decode(byteArrayOf(), 97),
                NativeDecoder.decodeToString(byteArrayOf(), 124)
            )
            return null
        }

        val parts = data.split(NativeDecoder.decodeToString(byteArrayOf(), 158))
        // Any stored string that does not split into exactly three parts gives null, so the
        // indexing below cannot go out of range.
        if (parts.size != 3) {
            JsonLogger.logState(
                AdState,
                NativeDecoder.decodeToString(byteArrayOf(), 187),
                StringHelpers.appendDecodedOnly(
                    byteArrayOf(),
                    72,
                    StringBuilder().append(NativeDecoder.decodeToString(byteArrayOf(), 75))
                        .append(parts.size)
                )
            )
            return null
        }
        val record = TimeRecord().apply {
            // toLongOrNull returns null for text that is not numeric or that overflows a Long, so
            // bad data does not throw.
            val base = parts[0].toLongOrNull()
            val wall = parts[1].toLongOrNull()
            val elapsed = parts[2].toLongOrNull()

            if (base == null || wall == null || elapsed == null) {
                JsonLogger.logState(
                    AdState,
                    Base64Decoder.decode(byteArrayOf(), 156),
                    NativeDecoder.decodeToString(byteArrayOf(), 35)
                )
                // apply is inline, so this return exits parseInterval itself and a partly filled
                // record is never returned.
                return null
            }

            elapsedBase = base
            wallClockMillis = wall
            elapsedRealtime = elapsed
        }
        JsonLogger.logState(
            AdState,
            NativeDecoder.decodeToString(byteArrayOf(), 50),
            "${NativeDecoder.decodeToString(byteArrayOf(), 15)}$record"
        )
        return record
    }
}
