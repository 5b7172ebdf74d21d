/*
 * Registers a startup task whose only working hook is onMainProcess. That hook installs the
 * Application into AppContext, then gives the EventRouter singleton a LifecycleBinder as its
 * delegate. The other lifecycle callbacks are empty.
 */
package com.pc.zw

import android.app.Application
import android.content.Context
import app.plugin.manager.AppInitTask as AdError2
import app.lifecycle.bridge.Repository as LifecycleBinder
import ads.lifecycle.loader.AppContext
import app.tracker.bridge.EventRouter

/**
 * Application lifecycle hook: installs the app context and registers the event route delegate.
 */
class StartupInitializer : AdError2 {

    override fun onTrimMemory(app: Application, processType: Int) {}

    override fun getPriority(): Int = 1

    override fun onPause(app: Application) {}

    override fun onDestroy(app: Application) {}

    override fun onMainProcess(app: Application, mainProcess: Boolean) {
        AppContext.install(app)
        val tracker = EventRouter.getInstance()
        // Each call replaces the router's delegate with a new LifecycleBinder instead of reusing
        // an earlier one.
        tracker.delegate = LifecycleBinder()
    }

    override fun initialize(app: Application, ctx: Context, debug: Boolean) {}
}
