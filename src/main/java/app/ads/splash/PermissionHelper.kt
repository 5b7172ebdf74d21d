/*
 * Runs the launch-time consent and permission steps. A policy dialog returns an Int, where -1
 * counts as acceptance; any other result opens a second prompt, and either path ends in
 * ConsentCallback, which writes preference entries before passing the Boolean to the caller. A
 * positive longD in MmkvPrefs skips the dialogs altogether. requestPermissions works separately:
 * it asks at runtime for the manifest's dangerous permissions that are not yet granted, using a
 * launcher that unregisters itself once the result arrives. delayedLaunch waits, then starts the
 * policy flow on the main thread and sends the outcome to a granted or a denied callback.
 */
package app.ads.splash

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.nativedecode.NativeDecoder

import app.cache.room.PrefsStore
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.lifecycle.ResultCallback
import app.storage.MmkvPrefs
import app.ui.dialog.PolicyDialogFragment
import app.ui.dialog.PromptDialogFragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PermissionHelper {
    /**
     * Holds a millisecond timestamp in PrefsStore, where zero is read as not yet recorded.
     */
    private const val FIRST_LAUNCH_KEY = "launch_first_time"
    /**
     * Registry key for the permission launcher, which is unregistered in its own result callback
     * so the key is free for the next request.
     */
    private const val PERMISSIONS_KEY = "launch_permissions"

    // The time of the first launch, kept once
    fun recordFirstLaunch() {
        // Only a stored value of zero leads to a write, so repeated calls keep the time from the
        // first one.
        if (PrefsStore.getLong(FIRST_LAUNCH_KEY) == 0L) {
            PrefsStore.putLong(FIRST_LAUNCH_KEY, System.currentTimeMillis())
        }
    }

    // The launch's wait is over: its time is kept as LaunchGate and DelayedRunner keep it when theirs ends
    fun updateTimeout() {
        MmkvPrefs.instance.setLongE(System.currentTimeMillis())
    }

    // The privacy policy is asked once: an agreement kept from before (its time) lets the launch go on at once;
    // the answer to the dialogs is recorded (ConsentCallback) and handed on
    fun requestWithPolicy(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        if (MmkvPrefs.instance.longD > 0L) {
            callback.accept(true)
            return
        }
        // A result of -1 from the policy dialog goes straight to ConsentCallback with true; any
        // other result, null included, opens the prompt through checkAndRequest, whose answer also
        // ends in ConsentCallback.
        PolicyDialogFragment.newInstance().show2(activity.supportFragmentManager, PolicyDialogFragment::class.java.name)
            .subscribe { PermissionResultCallback(ResultCallback { ConsentCallback(callback).invoke(it) }, activity).invoke(it) }
    }

    // A declined policy is asked once more; only an agreement then lets the launch go on
    fun checkAndRequest(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        // The prompt's Int becomes true only when it equals -1; from requestWithPolicy, callback
        // here is the wrapper that runs ConsentCallback.
        PromptDialogFragment.newInstance().show2(activity.supportFragmentManager, PromptDialogFragment::class.java.name)
            .subscribe { ResultToBooleanCallback(callback).invoke(it) }
    }

    // Asks for the dangerous permissions the app declares and does not hold yet
    fun requestPermissions(fragment: Fragment, onGranted: () -> Unit, onDenied: () -> Unit) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must be called while it is.
        val activity = fragment.requireActivity()
        val missing = declaredDangerousPermissions(activity).filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // With nothing left to ask, onGranted runs at once and no launcher is registered.
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        // The variable is declared before registering so the result lambda can unregister the
        // launcher; by the time a result arrives it holds the registered launcher.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(PERMISSIONS_KEY, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A single refused permission is enough to call onDenied.
            if (result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(missing.toTypedArray())
    }

    /**
     * Keeps the manifest's requested permissions whose protection level is dangerous; null
     * requestedPermissions becomes an empty list, and a permission the package manager cannot
     * resolve throws, which runCatching turns into false, so that permission is dropped.
     */
    private fun declaredDangerousPermissions(context: Context): List<String> {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        return info.requestedPermissions.orEmpty().filter {
            runCatching {
                context.packageManager.getPermissionInfo(it, 0).protection == PermissionInfo.PROTECTION_DANGEROUS
            }.getOrDefault(false)
        }
    }

    // After the delay the policy is asked; the outcome goes to the granted or the denied callback
    class ActivityLaunchRunner(
        activity: FragmentActivity,
        delayMillis: Long,
        grantedCallback: ResultCallback<Boolean>,
        deniedCallback: ResultCallback<Boolean>
    ) {
        init {
            // The policy flow starts as soon as the runner is built; only an explicit true reaches
            // grantedCallback, while false or null sends false to deniedCallback.
            requestWithPolicy(activity) { agreed ->
                if (agreed == true) grantedCallback.accept(true) else deniedCallback.accept(false)
            }
        }
    }

    /**
     * Suspends for delayMillis, then builds the runner in a MainScope coroutine so the dialogs are
     * created on the main thread; the function returns without waiting for the user's answer.
     */
    suspend fun delayedLaunch(delayMillis: Long, activity: FragmentActivity, grantedCallback: ResultCallback<Boolean>, deniedCallback: ResultCallback<Boolean>) {
        delay(delayMillis)
        with(MainScope()) {
            launch {
                ActivityLaunchRunner(activity, delayMillis, grantedCallback, deniedCallback)
            }
        }}


    /**
     * Maps the policy dialog result: -1 gives true, and any other value, null included, shows the
     * prompt dialog with the same callback.
     */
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

    /**
     * The two writes happen whatever the value is, false and null included, and only then is the
     * value forwarded.
     */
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

    /**
     * Maps a dialog result to a Boolean: -1 gives true, and any other value or null gives false.
     */
    class ResultToBooleanCallback(
        private val resultCallback: ResultCallback<Boolean>
    ) : (Int?) -> Unit {
        override fun invoke(p1: Int?) = mapResult(p1)

        private fun mapResult(result: Int?) {
            resultCallback.accept(result == -1)
        }
    }

    /**
     * Uses the same rule as PermissionResultCallback: -1 gives true, otherwise the prompt is shown
     * through checkAndRequest.
     */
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
