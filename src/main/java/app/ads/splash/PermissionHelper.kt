package app.ads.splash

import androidx.fragment.app.FragmentActivity

import com.nativedecode.NativeDecoder

import app.cache.room.PrefsStore
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.lifecycle.ResultCallback

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PermissionHelper {
    suspend fun delayedLaunch(delayMillis: Long, activity: FragmentActivity, grantedCallback: ResultCallback<Boolean>, deniedCallback: ResultCallback<Boolean>) {
        delay(delayMillis)
        with(MainScope()) {
            launch {
                ActivityLaunchRunner(activity, delayMillis, grantedCallback, deniedCallback)
            }
        }}


    class PermissionResultCallback(
        private val resultCallback: ResultCallback<Boolean>,
        private val activity: FragmentActivity
    ) : (Int?) -> Unit {
        override fun invoke(p1: Int?) = onPermissionResult(p1)

        private fun onPermissionResult(result: Int?) {
            if (result != -1 || result == null) {
                checkAndRequest(activity, resultCallback)
            } else {
                resultCallback.accept(true)
            }
        }
    }

    class ConsentCallback(
        private val resultCallback: ResultCallback<Boolean>
    ) : (Boolean?) -> Unit {
        override fun invoke(p1: Boolean?) = onConsent(p1)

        private fun onConsent(value: Boolean?) {
            val entryValue = Base64Decoder.decode(ByteArray(0),182)
            val entryKey = Base64Decoder.decode(ByteArray(0),211)
            StringHelpers.putMapEntry(ByteArray(0), 164, entryKey, entryValue)
            PrefsStore.putBoolean(NativeDecoder.decodeToString(ByteArray(0),87), true)
            resultCallback.accept(value)
        }
    }

    class ResultToBooleanCallback(
        private val resultCallback: ResultCallback<Boolean>
    ) : (Int?) -> Unit {
        override fun invoke(p1: Int?) = mapResult(p1)

        private fun mapResult(result: Int?) {
            resultCallback.accept(result == -1)
        }
    }

    class RetryCallback(
        private val resultCallback: ResultCallback<Boolean>,
        private val activity: FragmentActivity
    ) : (Int?) -> Unit {
        override fun invoke(p1: Int?) = onRetry(p1)

        private fun onRetry(result: Int?) {
            if (result != -1 || result == null) {
                checkAndRequest(activity, resultCallback)
            } else {
                resultCallback.accept(true)
            }
        }
    }

}
