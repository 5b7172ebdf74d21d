/*
 * A lazily created singleton that tracks a boot record and a session record, and derives a
 * server-based current time from ServerTimeSyncer's last sync. Records are cached in fields and
 * stored in events. The getters reload them and replace stored records that fail isValid.
 * syncTime() back-fills the server time of records created before any sync succeeded.
 */
package app.sync.config

import android.os.SystemClock
import com.nativedecode.NativeDecoder.Base64Decoder
import app.sync.config.job.SyncWorker
import com.nativedecode.NativeDecoder

class TimeSync private constructor() {

    companion object{
        private val instanceLazy = lazy { TimeSync() }

        @JvmStatic
        fun getInstance(): TimeSync = instanceLazy.value
        @JvmField
        val tagKey = NativeDecoder.decodeToString(byteArrayOf(), 90)
    }

    private var sessionRecord: TimeRecord? = null
    internal var bootRecord: TimeRecord? = null
    private val syncerLazy = lazy { ServerTimeSyncer() }
    private val syncer: ServerTimeSyncer by syncerLazy

    /**
     * First write wins: an existing boot record is never replaced here.
     */
    private fun setBootRecord(r: TimeRecord?) {
        if (r == null) return
        if (bootRecord != null) return
        bootRecord = r
        events[NativeDecoder.decodeToString(byteArrayOf(), 82)] = r
    }

    private fun setSessionRecord(r: TimeRecord?) {
        if (r == null) return
        if (sessionRecord != null) return
        sessionRecord = r
        events[Base64Decoder.decode(byteArrayOf(), 69)] = r
    }

    /**
     * elapsedBase is 0 when no valid sync exists, which leaves the record to be back-filled by
     * syncTime().
     */
    fun newRecord(): TimeRecord {
        val rv = TimeRecord()
        rv.elapsedBase = currentElapsedMillis()
        rv.wallClockMillis = System.currentTimeMillis()
        rv.elapsedRealtime = SystemClock.elapsedRealtime()
        return rv
    }

    fun ensureStarted(): Boolean {
        if (getBootRecord() == null) {
            val r = newRecord()
            setBootRecord(r)
        }
        // Sync work is enqueued on every call, even when a boot record already exists, and the
        // method always returns true.
        SyncWorker.enqueueWork(0L)
        return true
    }

    fun getBootAge(): Long =
        getBootRecord()?.age ?: 0L

    /**
     * Extrapolates from the last sync. For example, an elapsedBase of 1,700,000,000,000 synced at
     * elapsedRealtime 10,000, with now at 15,000, gives 1,700,000,005,000. A result of 0 means
     * there is no usable sync.
     */
    fun currentElapsedMillis(): Long {
        val r = syncer.getRecord()
        if (r == null || !r.isValid) return 0L
        val nowRT = SystemClock.elapsedRealtime()
        return r.elapsedBase + (nowRT - r.elapsedRealtime)
    }

    fun getSessionRecord(): TimeRecord? {
        // It reloads when the cache is empty or invalid. A stored record that fails isValid is
        // swapped for a fresh one, and with nothing stored the result is null.
        if (sessionRecord == null || sessionRecord?.isValid != true) {
            var r = events[NativeDecoder.decodeToString(byteArrayOf(), 154)]
            if (r != null && !r.isValid) {
                r = newRecord()
                events[NativeDecoder.decodeToString(byteArrayOf(), 244)] = r
            }
            sessionRecord = r
        }
        return sessionRecord
    }

    fun getBootRecord(): TimeRecord? {
        // Uses the same reload and replace rule as getSessionRecord().
        if (bootRecord == null || bootRecord?.isValid != true) {
            var r = events[NativeDecoder.decodeToString(byteArrayOf(), 175)]
            if (r != null && !r.isValid) {
                r = newRecord()
                events[NativeDecoder.decodeToString(byteArrayOf(), 213)] = r
            }
            bootRecord = r
        }
        return bootRecord
    }

    // Fills in the server-based time of records that don't have one yet.
    suspend fun syncTime(): Long {
        val elapsedMillis = syncer.syncTime()
        if (elapsedMillis > 0) {
            val session = getSessionRecord()
            if (session != null && session.elapsedBase <= 0L) {
                // Subtracts the time since the record was made. For example, a server time of
                // 1,000,000, a current elapsedRealtime of 50,000 and a record elapsedRealtime of
                // 20,000 give 970,000.
                val serverTimeAtSessionStart =
                    elapsedMillis - (SystemClock.elapsedRealtime() - session.elapsedRealtime)
                session.elapsedBase = serverTimeAtSessionStart
                events[Base64Decoder.decode(byteArrayOf(), 195)] = session
            }

            val boot = getBootRecord()
            if (boot != null && boot.elapsedBase <= 0L) {
                val serverTimeAtBootStart =
                    elapsedMillis - (SystemClock.elapsedRealtime() - boot.elapsedRealtime)
                boot.elapsedBase = serverTimeAtBootStart
                events[NativeDecoder.decodeToString(byteArrayOf(), 63)] = boot
            }
        }
        return elapsedMillis
    }

    fun ensureSessionRecord() {
        if (getSessionRecord() == null) setSessionRecord(newRecord())
    }

    fun getSessionAge(): Long =
        getSessionRecord()?.age ?: 0L
}
