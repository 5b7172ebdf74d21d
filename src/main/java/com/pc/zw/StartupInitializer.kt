package com.pc.zw

import android.app.Application
import android.content.Context
import app.core.base.plugin.startup.AdError2
import app.lifecycle.bridge.LifecycleBinder
import ads.lifecycle.loader.AppContext
import app.tracker.bridge.EventRouter

/**
 * Application lifecycle hook: installs the app context and registers the event route delegate.
 */
class StartupInitializer : AdError2 {

    override fun onPreInit(app: Application, processType: Int) {}

    override fun getPriority(): Int = 1

    override fun onAttach(app: Application) {}

    override fun onCreated(app: Application) {}

    override fun onPostInit(app: Application, mainProcess: Boolean) {
        AppContext.install(app)
        val tracker = EventRouter.getInstance()
        tracker.setDelegate(LifecycleBinder())
    }

    override fun onContextReady(app: Application, ctx: Context, debug: Boolean) {}
}
