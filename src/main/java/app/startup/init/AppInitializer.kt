package app.startup.init

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.os.Handler
import android.os.Looper
import app.feature.api.suspend.SessionViewModel
import app.remote.config.RemoteConfig

/**
 * Reads remote values (the session's config) by key; [readyState] turns true once the session has given its
 * config, after [initWithContext].
 */
class AppInitializer private constructor() {

    /** The same reader under the name the main screen uses. */
    object IdentifierManager {
        @JvmStatic
        fun getInstance(): AppInitializer = lazyInstance
    }

    private val ready = MutableLiveData(false)

    @get:JvmName("readyStateValue")
    val readyState: LiveData<Boolean> get() = ready

    fun getReadyState(): LiveData<Boolean> = ready

    @Volatile
    var context: Context? = null
        private set

    fun initWithContext(ctx: Context) {
        if (context != null) return
        context = ctx.applicationContext
        Handler(Looper.getMainLooper()).post {
            SessionViewModel.instance.pageLive.observeForever { if (it != null) ready.value = true }
        }
    }

    /** The remote value of [key]; "" when the config has none. */
    fun encodeValue(key: String): String = RemoteConfig.getString(key)

    fun getStringValue(key: String): String = encodeValue(key)

    companion object {
        @get:JvmName("lazyInstanceValue")
        val lazyInstance: AppInitializer by lazy { AppInitializer() }

        @JvmStatic
        fun getLazyInstance(): AppInitializer = lazyInstance

        @JvmStatic
        fun getInstance(): AppInitializer = lazyInstance
    }
}
