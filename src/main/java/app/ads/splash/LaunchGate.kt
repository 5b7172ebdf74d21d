/*
 * Holds the launch screen until either a page-state emission arrives with session data present or
 * a network-dependent timer runs out, then reports to the caller. begin sets up both paths: it
 * observes SessionViewModel's pageLive for the activity's lifecycle and launches a timer coroutine
 * in the activity's scope, then runs and times pending SDK initialisation on the calling thread.
 * Both paths meet in complete, which records the finish time in MmkvPrefs, passes true to the
 * stored callback, clears it and cancels the timer, so whichever path finishes first decides when
 * the caller proceeds.
 */
package app.ads.splash

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.feature.api.suspend.SessionViewModel
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.init.SdkManager
import app.http.cache.NetworkUtils
import app.lifecycle.ResultCallback
import app.log2.Log2
import app.net.response.ApiResponse
import app.storage.MmkvPrefs
import app.support.report.LogUtil
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchGate private constructor() {
    private var resultCallback: ResultCallback<Boolean>? = null
    private var job: Job? = null

    /**
     * The callback is stored before the observer and timer start because either one may call
     * complete, and LiveData can deliver an existing value as soon as it is observed.
     */
    fun begin(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        resultCallback = callback
        AdManager.handleIntercept()
        SessionViewModel.instance.pageLive.observe(activity) { onStateChanged(it) }
        job = activity.lifecycleScope.launch {
            val delayMs = getDelayMillis()
            LogUtil.warn(Base64Decoder.decode(byteArrayOf(), 150), NativeDecoder.decodeToString(byteArrayOf(), 203) + delayMs)
            delay(delayMs)
            complete(NativeDecoder.decodeToString(byteArrayOf(), 132), true)
        }
        val sdkName = NativeDecoder.decodeToString(byteArrayOf(), 209)
        val sdkStart = System.currentTimeMillis()
        // Only runPendingInit is timed; the cost in milliseconds is logged together with the SDK
        // name.
        SdkManager.runPendingInit()
        val sdkCost = System.currentTimeMillis() - sdkStart
        Log2.debugTagged(
            Base64Decoder.decode(byteArrayOf(), 36),
            "[$sdkName${Base64Decoder.decode(byteArrayOf(), 233)}$sdkCost${NativeDecoder.decodeToString(byteArrayOf(), 177)}"
        )
    }

    /**
     * Null emissions are ignored. A non-null state finishes only if hasSession finds page data;
     * otherwise complete returns false and the timer stays armed.
     */
    private fun onStateChanged(state: ApiResponse<*>?) {
        if (state != null) {
            complete(Base64Decoder.decode(byteArrayOf(), 184), false)
        }
    }

    private fun hasSession(): Boolean {
        val data = SessionViewModel.instance.pageResult
        if (data == null) {
            LogUtil.warn(Base64Decoder.decode(byteArrayOf(), 52), NativeDecoder.decodeToString(byteArrayOf(), 220))
            return false
        }
        return true
    }

    /**
     * Passing canStart as true, as the timer does, skips the session check. The callback always
     * receives true. Because it is cleared here, a later call from the other path still logs and
     * rewrites longE but delivers nothing.
     */
    private fun complete(source: String, canStart: Boolean = false): Boolean {
        val logTag = Base64Decoder.decode(byteArrayOf(), 29)
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 154, builder, source)
        LogUtil.warn(logTag, builder.append(NativeDecoder.decodeToString(byteArrayOf(), 181)).append(canStart).toString())
        if (!canStart && !hasSession()) {
            return false
        }
        LogUtil.warn(Base64Decoder.decode(byteArrayOf(), 109), NativeDecoder.decodeToString(byteArrayOf(), 103))
        MmkvPrefs.instance.longE = System.currentTimeMillis()
        resultCallback?.accept(true)
        resultCallback = null
        job?.cancel()
        job = null
        return true
    }

    // No delay when the network is unavailable
    fun getDelayMillis(): Long {
        if (!NetworkUtils.isNetworkAvailable(AppHolder.instance.getApplication())) {
            return 0L
        }
        val lastTime = MmkvPrefs.instance.longD
        // With network available the result is 3000 ms whether longD is below 1000 or not.
        return if (lastTime < 1000L) {
            3000L
        } else {
            3000L
        }
    }

    companion object {
        private val tag = Base64Decoder.decode(byteArrayOf(), 80)
        private val lazyInstance: Lazy<LaunchGate> = lazy { LaunchGate() }
        val instance: LaunchGate
            get() = lazyInstance.value
    }
}
