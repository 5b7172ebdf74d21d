/*
 * Sets up the AutoSize library's shared AutoSizeConfig singleton by installing a listener that
 * runs before each Activity is adapted and by opting listed Activity classes out of adaptation.
 * Activity names are resolved by reflection, and any that fail to load are dropped before
 * registration.
 */
package app.autosize.config

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

object AutoSizeInitializer {
    fun initialize() {
        registerAdaptListener()
        excludeActivitiesFromAdapt()
    }

    private fun registerAdaptListener() {
        AutoSizeConfig.getInstance().onAdaptListener = AutoSizeAdaptListener()
    }

    private fun excludeActivitiesFromAdapt() {
        loadActivityClasses()
            .filterNotNull()
            .forEach { activityClass ->
                AutoSizeConfig.getInstance()
                    .externalAdaptManager
                    .addCancelAdaptOfActivity(activityClass)
            }
    }

    private fun loadActivityClasses(): List<Class<*>?> {
        return excludedActivityNames().map { name ->
            try {
                // A name that cannot be resolved maps to null rather than aborting the whole list.
                Class.forName(name)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns fully-qualified Activity class names that should not be auto-adapted.
     */
    private fun excludedActivityNames(): List<String> =
        emptyList()

    private class AutoSizeAdaptListener : onAdaptListener {
        override fun onAdaptBefore(target: Any?, activity: Activity) {
            // Screen size is re-read on every adapt, so a rotated or resized window uses current
            // dimensions; index 0 is width and index 1 is height.
            AutoSizeConfig.getInstance().screenWidth = ScreenUtils.getScreenSize(activity)[0]
            AutoSizeConfig.getInstance().screenHeight = ScreenUtils.getScreenSize(activity)[1]
            val orientation = activity.resources.configuration.orientation

            // The design size swaps with orientation and keeps 360 dp on the short side: 640x360
            // in landscape, 360x640 otherwise.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                AutoSizeConfig.getInstance().setDesignWidthInDp(640).designHeightInDp = 360
            } else {
                AutoSizeConfig.getInstance().setDesignWidthInDp(360).designHeightInDp = 640
            }
        }

        override fun onAdaptAfter(target: Any?, activity: Activity) {
        }
    }
}
