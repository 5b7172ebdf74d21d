/*
 * Runs a subclass's suspend work on the main scope and turns its Boolean into a WorkManager
 * success or failure result. It also counts successful runs per key read from the input data.
 * After any outcome, a subclass that enables retry gets a delay computed from a looked-up
 * RetryPolicy, and the worker enqueues its own class again with that delay plus 100 ms. The delay
 * and limit hooks are open so subclasses can replace them.
 */
package app.work.sync

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.binding.logging.TagLogger
import app.binding.logging.navigate
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Base worker that runs [performWork] on the main scope, counts successful runs
 * per input key and, when [isRetryEnabled], schedules itself again after a computed delay.
 */
abstract class ThrottledWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    companion object {
        /**
         * Held in the companion, so every worker instance in the process shares these counts, and
         * they live only in memory.
         */
        private val attemptCounts = HashMap<String, Int>()
        @JvmField
        val logTag = NativeDecoder.decodeToString(byteArrayOf(), 99)
        val maxAgeMillis = TimeUnit.MINUTES.toMillis(240) // 4 hours
        val retryDelayMillis = TimeUnit.MINUTES.toMillis(2) // 2 minute default backoff
    }

    abstract suspend fun performWork(): Boolean
    abstract fun isRetryEnabled(): Boolean

    /**
     * Returns null when the input data has no value for the key; otherwise asks AdLoaderService
     * for the policy by that name.
     */
    open fun loadRetryPolicy(): RetryPolicy? {
        val action = inputData.getString(NativeDecoder.decodeToString(byteArrayOf(), 182))
        return action?.let {
            AdLoaderService.instance.getInfoByName(it)
        }
    }

    /**
     * With a policy that allows retry, the delay is the max age minus lastAttemptMillis:
     * 14,400,000 − 3,600,000 gives 10,800,000 ms. A null policy, a disabled policy or a
     * lastAttemptMillis above the max age falls back to the default delay.
     */
    open fun computeBackoffDelay(attemptCount: Int, policy: RetryPolicy?): Long {
        if (policy == null) {
            return readRetryDelayMillis()
        }
        
        val maxAge = readMaxAgeMillis()
        val timeSinceAttempt = policy.lastAttemptMillis

        return if (policy.retryEnabled && timeSinceAttempt <= maxAge) {
            maxAge - timeSinceAttempt
        } else {
            readRetryDelayMillis()
        }
    }

    open fun getAttemptCount(): Int {
        val key = inputData.getString(NativeDecoder.decodeToString(byteArrayOf(), 38))
        return attemptCounts[key] ?: 0
    }

    open fun recordAttempt(success: Boolean) {
        // Failed runs leave the count unchanged, and a missing key records nothing.
        if (success) {
            val key = inputData.getString(Base64Decoder.decode(byteArrayOf(), 220))
            if (key != null) {
                // Builds on the value getAttemptCount returns, which reads its key from the input
                // data separately.
                attemptCounts[key] = getAttemptCount() + 1
            }
        }
    }

    open fun readMaxAgeMillis(): Long {
        return maxAgeMillis
    }

    open fun readRetryDelayMillis(): Long {
        return retryDelayMillis
    }

    override fun startWork(): ListenableFuture<Result> {
        // The completer is set once: success or failure from the Boolean, or the caught exception.
        return CallbackToFutureAdapter.getFuture { completer ->
            MainScope().launch {
                try {
                    val success = performWork()
                    recordAttempt(success)

                    if (success) {
                        completer.set(Result.success())
                    } else {
                        completer.set(Result.failure())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    TagLogger.instance
                        .newTag(NativeDecoder.decodeToString(byteArrayOf(), 136))
                        .navigate(
                            Base64Decoder.decode(byteArrayOf(), 73),
                            NativeDecoder.decodeToString(byteArrayOf(), 3) + e.message
                        )
                    completer.setException(e)
                } finally {
                    // Runs after success, failure or a thrown exception alike, so rescheduling
                    // follows every outcome.
                    if (isRetryEnabled()) {
                        val attemptCount = getAttemptCount()
                        val policy = loadRetryPolicy()
                        val delay = computeBackoffDelay(attemptCount, policy)

                        // A zero delay, which comes from lastAttemptMillis equal to the max age,
                        // skips rescheduling.
                        if (delay != 0L) {
                            AdLoaderService.instance.enqueue(
                                javaClass,
                                delay + 100
                            )
                        }
                    }
                }
            }
        }
    }
}
