/*
 * Supplies app-wide dependencies from the two constructor values. Several accessors return the
 * same initializer or foreground tracker under different names. The rest build a Gson, a
 * main-thread handler and an image request manager.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.base.ui2.AppInitializer
import app.base.ui2.ForegroundAware
import app.glide.config.GlideApp
import app.glide.config.ImageRequestManager
import app.http.cache.BackgroundThreadHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.json.holder.GsonHolder

class AppModule(
    private val environment: AppInitializer,
    private val lifecycle: ForegroundAware
) {
    // The created instance is also published through the shared holder
    fun createGson(): Gson = GsonBuilder().create().also {
        GsonHolder.gson = it
    }

    fun getInitializer(): AppInitializer = environment

    fun createWorkerThread(): HandlerThread = BackgroundThreadHolder.thread

    /**
     * Returns the same object as getContext, typed as Application.
     */
    fun getApplication(): Application = environment.getEffectiveApplication()

    fun getLifecycleRef(): ForegroundAware = lifecycle

    /**
     * Work posted to this handler runs on the UI thread.
     */
    fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

    fun getContext(): Context = environment.getEffectiveApplication()

    fun getEnvironmentHolder(): AppInitializer = environment

    /**
     * Requests made through it follow the application's lifetime rather than any single screen's.
     */
    fun createImageRequestManager(application: Application): ImageRequestManager = GlideApp.with(application)

    fun getForegroundAware(): ForegroundAware = lifecycle
}
