package app.core.init

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The app's debug switch: on when [override] is set or the application is a debuggable build.
 */
object ExternalCacheManager {

    private var contextProvider: (() -> Context)? = null

    @JvmStatic
    var override: Boolean = false

    @JvmStatic
    fun setContextProvider(provider: () -> Context) {
        contextProvider = provider
    }

    @JvmStatic
    fun shouldEnable(): Boolean {
        if (override) return true
        val context = contextProvider?.invoke() ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
