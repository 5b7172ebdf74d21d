package app.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts an activity of the app by its class name. */
object ActivityLauncher {
    fun startActivity(context: Context, className: String) {
        val intent = Intent().setClassName(context, className)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
