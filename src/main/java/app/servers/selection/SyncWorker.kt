/*
 * Keeps daily counts of two events in a record stored in shared preferences and uses their ratio
 * to choose what lookupIndex returns. One lazily created instance loads the record when it is
 * built. lookupIndex first moves the record to today, then counts a click, saves it and compares
 * the pull-to-click ratio with a configured limit. setLevel(0) counts a pull and saves it.
 * loadConfig and fetchCount always return null and 0.
 */
package app.servers.selection

import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import app.ads.prefs.SharedPrefsFacade
import app.device.info2.CachedValue
import app.core.servers.source.data.SourceConfig
import app.json.serial.annotations.FieldAlias
import app.remote.config.SettingsReader
import com.nativedecode.NativeDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SyncWorker : DataSource {
    /**
     * Loaded once per instance, then changed in memory and written back after each counter update.
     */
    private val usageRecord: UsageRecord = UsageRecord.loadRecord()

    override suspend fun loadConfig(): SourceConfig? = null

    override suspend fun lookupIndex(name: String): Int {
        // Must run before the increment so that a record from an earlier day is cleared first and
        // the new click counts toward today.
        UsageRecord.validateRecord(usageRecord)
        usageRecord.clickCount++
        UsageRecord.persistRecord(usageRecord)
        // Example: with limit 0.5, 1 pull and 4 clicks, the ratio is 0.25, the check is true and
        // the result is 0. A limit of 0 also gives 0.
        return if (isOverQuota()) 0 else 5
    }

    override suspend fun fetchCount(key: String, force: Boolean) = 0

    override fun setLevel(level: Int) {
        // setLevel does not roll the date forward, so pulls added to a stale record are cleared by
        // the next validateRecord.
        if (level == 0) {
            usageRecord.pullCount++
            UsageRecord.persistRecord(usageRecord)
        }
    }

    // True when no limit is configured or the pull/click ratio is still below the limit.
    private fun isOverQuota(): Boolean {
        val limit = SettingsReader.readLimit().toFloat()
        // clickCount is at least 1 here because lookupIndex increments it first, so the ratio
        // never divides by zero.
        val ratio = usageRecord.pullCount.toFloat() / usageRecord.clickCount.toFloat()
        CachedValue.instance.log(StringDecoder.decode(byteArrayOf(), 255),
            NativeDecoder.decode(byteArrayOf(), 72) + limit +
                NativeDecoder.decode(byteArrayOf(), 150) + ratio +
                StringDecoder.decode(byteArrayOf(), 97) + usageRecord.pullCount +
                StringDecoder.decode(byteArrayOf(), 166) + usageRecord.clickCount)
        return limit == 0f || limit > ratio
    }

    class UsageRecord {
        @FieldAlias("date") var date: String = ""
        @FieldAlias("click_c") var clickCount: Int = 0
        @FieldAlias("pull_c") var pullCount: Int = 0

        companion object {
            // Stored as "date:clicks:pulls"; falls back to an empty record for today.
            fun loadRecord(): UsageRecord {
                val stored = SharedPrefsFacade.getString4(NativeDecoder.decode(byteArrayOf(), 25), "")
                if (stored.isNotEmpty() && stored.contains(NativeDecoder.decode(byteArrayOf(), 190))) {
                    val parts = stored.split(NativeDecoder.decode(byteArrayOf(), 9))
                    // Any other number of parts falls through to a new record for today with both
                    // counts at 0.
                    if (parts.size == 3) {
                        return UsageRecord().apply {
                            date = parts[0]
                            // A count that does not parse becomes 0 instead of failing the load.
                            clickCount = parts[1].toIntOrNull() ?: 0
                            pullCount = parts[2].toIntOrNull() ?: 0
                        }
                    }
                }
                return UsageRecord().apply { date = formatToday() }
            }

            private fun formatToday(): String {
                return SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 144), Locale.getDefault()).format(Date())
            }

            // Resets the counters when the stored date is not today.
            fun validateRecord(record: UsageRecord) {
                val today = formatToday()
                val tag = NativeDecoder.decode(byteArrayOf(), 169)
                val builder = StringBuilder()
                StringHelpers.appendDecoded(byteArrayOf(), 77, builder, record.date)
                CachedValue.instance.log(tag, StringHelpers.appendDecodedToString(byteArrayOf(), 146, builder, today))
                // Compares the stored string with today's formatted string exactly, so any change
                // in the format also resets the counts.
                if (record.date != today) {
                    record.apply {
                        date = today
                        clickCount = 0
                        pullCount = 0
                    }
                }
            }

            fun persistRecord(record: UsageRecord) {
                // Writes the same colon-joined layout that loadRecord splits back into three
                // parts.
                val data = "${record.date}:${record.clickCount}:${record.pullCount}"
                SharedPrefsFacade.putString(StringDecoder.decode(byteArrayOf(), 105), data)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): SyncWorker = instance

        /**
         * The lazy delegate builds the shared instance on the first getInstance call.
         */
        private val instance: SyncWorker by lazy { SyncWorker() }

        @JvmField
        val NAME: String = StringDecoder.decode(byteArrayOf(), 26)

        private val LABEL: String = StringDecoder.decode(byteArrayOf(), 84)
    }
}
