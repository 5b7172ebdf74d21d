package app.net.response

import app.monitor.service.SyncScheduler
import app.feature.api.suspend.SessionViewModel
import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import app.log2.Log2
import app.work.sync.TaskWorker
import com.nativedecode.NativeDecoder
import java.util.concurrent.TimeUnit

data class TypedMessage(
    @field:SerializedName("type")
    val type: String = "",
    @field:SerializedName("mt")
    val mimeType: String = ""
) {

    private val mimeAsLong: Long get() = mimeType.toLongOrNull() ?: 0L

    // Schedules a sync when the message refers to a different record than the current one
    fun refreshIfNeeded() {
        if (mimeAsLong <= 0L) return
        when (type.hashCode()) {
            49 -> if (type == Base64Decoder.decode(byteArrayOf(), 191)) {
                val repository = SessionViewModel.getInstance().repository
                if (repository?.id != mimeType) {
                    Log2.info(NativeDecoder.decodeToString(byteArrayOf(), 91))
                    TaskWorker.JobScheduler2.enqueue(
                        SyncScheduler::class.java,
                        TimeUnit.SECONDS.toMillis(0L)
                    )
                }
            }

            // Known types that need no refresh
            51 -> type == NativeDecoder.decodeToString(byteArrayOf(), 31)

            53 -> type == NativeDecoder.decodeToString(byteArrayOf(), 151)
        }
    }

    companion object {
        @JvmField
        val LOG_TAG = Base64Decoder.decode(byteArrayOf(), 120)
        @JvmField
        val PREF_KEY = Base64Decoder.decode(byteArrayOf(), 131)
        @JvmField
        val EXTRA_KEY = Base64Decoder.decode(byteArrayOf(), 176)
        @JvmField
        val ACTION = Base64Decoder.decode(byteArrayOf(), 139)
        @JvmField
        val MESSAGE_TYPE = Base64Decoder.decode(byteArrayOf(), 9)

    }

}
