package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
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
