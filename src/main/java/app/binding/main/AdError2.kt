package app.binding.main

import android.app.Application
import android.content.Intent
import app.widget.core.WidgetController

/**
 * The DIY widget layer's start (DiyWidgetInitializer, once the start-up state has loaded): a widget whose provider
 * names no activity opens the app's launcher activity, which reads the widget's launch extras.
 */
object AdError2 {

    @JvmStatic
    fun initialize(application: Application) {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        val activity = application.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo ?: return
        WidgetController.homeActivityClass = Class.forName(activity.name)
    }
}
