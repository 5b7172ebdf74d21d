/*
 * Listens for two broadcast actions whose names are decoded at runtime and reacts to download IDs
 * carried in their extras. Call register() before broadcasts are expected, and unregister() to
 * stop them. In onReceive, one action logs the ID and reports completion to AnalyticsLogger.strict
 * along with queried download info, while another only logs the ID.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import app.log2.Log2.Logger2
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registration is guarded by an AtomicBoolean so register()/unregister() are idempotent.
 */
class TimeChangeReceiver(context: Context) : BroadcastReceiver() {

    /**
     * Both register() and unregister() use this one context, as Android requires.
     */
    private val appContext: Context = context.applicationContext
    private val registered = AtomicBoolean(false)

    fun register() {
        // Only the false-to-true change registers, so repeated calls add no second registration.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(NativeDecoder.decodeToString(byteArrayOf(), 189))
                addAction(NativeDecoder.decodeToString(byteArrayOf(), 144))
            }
            appContext.registerReceiver(this, filter)
        }
    }

    fun unregister() {
        // Skipped unless registered, since unregisterReceiver throws for a receiver that is not
        // registered.
        if (registered.compareAndSet(true, false)) {
            appContext.unregisterReceiver(this)
        }
    }

    /**
     * Looked up anew on every access rather than cached.
     */
    val logger: Logger2 get() = Log2.getLoggerFor(NativeDecoder.decodeToString(byteArrayOf(), 229))

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            NativeDecoder.decodeToString(byteArrayOf(), 255) -> {
                // A missing extra yields -1, and the > 0 check drops it along with 0.
                val downloadId = intent.getLongExtra(NativeDecoder.decodeToString(byteArrayOf(), 66), -1L)
                if (downloadId > 0) {
                    logger.info(Base64Decoder.decode(byteArrayOf(), 131) + downloadId)
                    val analytics = AnalyticsLogger.strict
                    analytics.openCompleted(downloadId, analytics.queryDownloadInfo(downloadId))
                }
            }
            Base64Decoder.decode(byteArrayOf(), 119) -> {
                val downloadId = intent.getLongExtra(Base64Decoder.decode(byteArrayOf(), 86), -1L)
                if (downloadId > 0) {
                    logger.info(Base64Decoder.decode(byteArrayOf(), 204) + downloadId)
                }
            }
            // Recognised but intentionally ignored.
            Base64Decoder.decode(byteArrayOf(), 113) -> {}
        }
    }
}
