/*
 * Gets a server timestamp by connecting to a randomly chosen entry of urls and reading the
 * response Date header. syncTime() pairs that timestamp with the local wall clock and
 * SystemClock.elapsedRealtime() in a TimeRecord, and saveRecord() keeps it both in record and in
 * events. getRecord() serves the cached record and only reads events while the cache is empty.
 */
package app.sync.config

import android.os.SystemClock
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.crypto.aes.ValueStore
import com.nativedecode.NativeDecoder
import java.net.HttpURLConnection
import java.net.URL

class ServerTimeSyncer {

    // 현재 사용되는 TimeRecord 참조 (메모리 캐시)
    // - getRecord()는 events에서 로드하고, syncTime()은 결과를 여기에 저장함
    private var record: TimeRecord? = null

    /**
     * A null is ignored, so it can never clear the cached or stored record.
     */
    private fun saveRecord(r: TimeRecord?) {
        if (r == null) return
        record = r
        events[NativeDecoder.decodeToString(byteArrayOf(), 89)] = r
    }

    fun getRecord(): TimeRecord? {
        if (record == null) {
            record = events[NativeDecoder.decodeToString(byteArrayOf(), 51)]
        }
        return record
    }

    private val urls = arrayListOf<String>()

    private fun pickUrl(): String? = urls.randomOrNull()

    private fun fetchServerDate(): Long {
        val targetUrl = pickUrl()
        val tag = Base64Decoder.decode(byteArrayOf(), 110)
        val builder = StringBuilder()
        ValueStore.log(tag, StringHelpers.joinDecoded(byteArrayOf(), 211, builder, targetUrl))
        val url = URL(targetUrl)
        val urlConnection = url.openConnection()
        if (urlConnection is HttpURLConnection) {
            urlConnection.setRequestMethod(NativeDecoder.decodeToString(byteArrayOf(), 68))
        }
        // Connecting and reading each time out after 3000 ms, and the exception is handled by the
        // catch in syncTime().
        urlConnection.setReadTimeout(3000)
        urlConnection.setConnectTimeout(3000)
        urlConnection.connect()
        // getDate() gives the Date header in epoch milliseconds, or 0 when the response has none.
        return urlConnection.getDate()
    }

    suspend fun syncTime(): Long {
        return try {
            val serverTimeSession = fetchServerDate()
            val r = TimeRecord()
            r.elapsedBase = serverTimeSession
            r.wallClockMillis = System.currentTimeMillis()
            r.elapsedRealtime = SystemClock.elapsedRealtime()
            saveRecord(r)
            serverTimeSession

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure returns 0 and leaves the saved record unchanged, and TimeSync.syncTime()
            // treats results not above 0 as no sync.
            0L
        }
    }

    companion object{
        @JvmField
        val logTag = NativeDecoder.decodeToString(byteArrayOf(), 7)
    }
}
