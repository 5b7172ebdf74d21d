package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/** Asks an activity's user for runtime permissions; a stream composed with PermissionTransformer asks on each item. */
class PermissionHelper(private val activity: FragmentActivity) {

    /** One result for the whole set: granted when each of the permissions is held after the request. */
    fun request(vararg permissions: String): Observable<PermissionResult> = Observable.create { emitter ->
        val name = permissions.joinToString()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            emitter.onNext(PermissionResult(name, true))
            emitter.onComplete()
            return@create
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(REQUEST_KEY, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            emitter.onNext(PermissionResult(name, missing.all { result[it] == true }))
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
    private const val REQUEST_KEY = "permission_helper_request"

    /** The item that starts a request in a stream composed with PermissionTransformer. */
    @JvmField
    val TRIGGER = Any()

    /** Returns the first permission that is not granted yet, or an empty string. */
    fun firstDeniedPermission(context: Context, permissions: Array<String>): String {
        val denied = ArrayList<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission)
            }
        }
        return denied.firstOrNull() ?: ""
    }
}
}
