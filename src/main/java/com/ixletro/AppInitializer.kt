/*
 * Registers a startup task that, when firstProcess is true, installs an EventReporter as the value
 * held by the LogRouter singleton; the pause, trim-memory, destroy and main-process hooks do
 * nothing.
 */
package com.ixletro

import android.app.Application
import android.content.Context
import analytics.EventReporter
import app.log.LogRouter
import app.plugin.manager.AppInitTask
import app.plugin.InitPriority

class AppInitializer : AppInitTask {

    override fun getPriority(): Int = InitPriority.DEFAULT.value()

    override fun onPause(application: Application) {}
    override fun onTrimMemory(application: Application, processFlag: Int) {}
    override fun onDestroy(application: Application) {}
    override fun onMainProcess(application: Application, firstProcess: Boolean) {}

    override fun initialize(application: Application, baseContext: Context, firstProcess: Boolean) {
        // Any call with firstProcess false leaves LogRouter's value as it was.
        if (!firstProcess) return
        LogRouter.getInstance().setValue(EventReporter())
    }
}
