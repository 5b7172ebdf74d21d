package app.reflect2

import android.content.pm.ApplicationInfo
import android.os.Build
import app.base.ui2.AppHolder

/** What the environment checks read of the build: its tags and whether the app is debuggable. */
object BuildInfo {
    fun getTag(): String = Build.TAGS ?: ""

    fun isDebuggable(): Boolean =
        AppHolder.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
