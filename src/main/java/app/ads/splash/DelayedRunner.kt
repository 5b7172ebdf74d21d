/*
 * Hands true to a stored callback once, on whichever comes first: a session-data update or the end
 * of a delay that depends on the network. observeAndSchedule stores the callback, observes session
 * data and starts a timer coroutine. Both paths end in cancelPendingInternal, which records the
 * current time, fires and clears the callback, and cancels the timer. Because the callback is
 * nulled after use, a later trigger still records the time but calls nothing.
 */
package app.ads.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.ui2.AppHolder
import app.codec.helpers.StringHelpers
import app.feature.api.suspend.SessionViewModel
import app.http.cache.NetworkUtils
import app.lifecycle.ResultCallback
import app.net.response.ApiResponse
import app.storage.MmkvPrefs
import app.support.report.LogUtil
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One shared instance comes from the companion's lazy instance, and the private constructor keeps
 * other code from creating more.
 */
internal class DelayedRunner private constructor() {
    private var pendingCallback: ResultCallback<Boolean>? = null

    private var delayJob: Job? = null

    // Without network there is nothing to wait for
    val delayMillis: Long
        get() = if (!NetworkUtils.isNetworkAvailable(
                AppHolder.getApplication()
            )
        ) 0L else 5000L

    fun observeAndSchedule(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        this.pendingCallback = callback
        SessionViewModel.instance.sessionData.observe(activity) { state ->
            handleStateChange(this, state)
        }
        // The timer runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before the delay ends.
        this.delayJob = activity.lifecycleScope.launch {
            val delayMs = this@DelayedRunner.delayMillis
            LogUtil.info(
                NativeDecoder.decodeToString(ByteArray(0), 105),
                com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 25) + delayMs
            )
            // With no network delayMillis is 0, so delay returns at once and the callback fires
            // almost right away.
            delay(delayMs)
            this@DelayedRunner.cancelPendingInternal(NativeDecoder.decodeToString(ByteArray(0), 211), true)
        }
    }

    private fun cancelPendingInternal(reason: String, allowDirect: Boolean = false): Boolean {
        val tag = NativeDecoder.decodeToString(ByteArray(0), 118)
        val builder = StringBuilder()
        StringHelpers.appendDecodedStrThree(ByteArray(0), 207, builder, reason)
        LogUtil.info(
            tag,
            builder.append(com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 159)).append(allowDirect)
                .toString()
        )
        MmkvPrefs.instance.setLongE(System.currentTimeMillis())
        // The callback is read, fired and then cleared, so a second trigger (the timer after a
        // session update, or the reverse) finds null and calls nothing.
        val callback = this.pendingCallback
        callback?.accept(true)
        this.pendingCallback = null
        this.delayJob?.cancel()
        this.delayJob = null
        return true
    }

    companion object {
        private val label = com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 217)
        val instance by lazy { DelayedRunner() }

        private fun handleStateChange(runner: DelayedRunner, response: ApiResponse<*>) {
            LogUtil.info(
                com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 233),
                com.nativedecode.NativeDecoder.Base64Decoder.decode(ByteArray(0), 194) + response.data
            )
            runner.cancelPendingInternal(NativeDecoder.decodeToString(ByteArray(0), 165))
        }
    }
}
