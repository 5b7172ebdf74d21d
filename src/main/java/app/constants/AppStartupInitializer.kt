/*
 * Startup task that, only on a cold start, registers a StartupListener and attaches a shared
 * observer to the session's visible-state LiveData; its other lifecycle callbacks do nothing.
 */
package app.constants

import android.app.Application
import android.content.Context
import app.autosize.config.SessionState
import app.plugin.manager.AppInitTask
import app.plugin.InitPriority
import app.core.common.service.registry.ListenerRegistry

class AppStartupInitializer: AppInitTask {
    /**
     * Reports the default priority value.
     */
    override fun getPriority(): Int {
        return InitPriority.DEFAULT.value()
    }

    override fun onTrimMemory(
        app: Application,
        priority: Int
    ) {

    }

    override fun onPause(app: Application) {

    }

    override fun onDestroy(app: Application) {

    }

    override fun onMainProcess(app: Application, debug: Boolean) {

    }

    override fun initialize(app: Application, context: Context, isColdStart: Boolean) {
        // Warm starts return here, so neither the listener nor the observer is added for them.
        if(!isColdStart) return
        ListenerRegistry.getInstance().register(StartupListener())
        // Run the update check whenever the session state turns true
        SessionState.getInstance().visibleState.observeForever(BooleanChangeObserver)
    }

}
