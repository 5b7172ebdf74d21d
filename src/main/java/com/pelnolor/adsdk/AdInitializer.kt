package com.pelnolor.adsdk

import android.app.Application
import android.content.Context
import ad.cache.manager.AdManager
import app.analytics.util.PrefsHelper
import app.ads.splash2.AppOpenManager
import app.plugin.manager.AppInitTask

/**
 * Start-up task of the ad layer (listed by PluginManager2): in the main process it hands the application to the
 * ad manager, which then follows the current activity for the ad views, opens the ad layer's preferences (PrefsHelper)
 * and registers the hot-start splash (AppOpenManager), which nothing else registers.
 */
class AdInitializer : AppInitTask {

    override fun getPriority(): Int = 0

    override fun initialize(application: Application, context: Context, isMainProcess: Boolean) {
    }

    override fun onMainProcess(application: Application, isMainProcess: Boolean) {
        if (isMainProcess) {
            AdManager.getInstance().init(application)
            PrefsHelper.init(application)
            AppOpenManager.instance.register(application)
        }
    }

    override fun onPause(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onDestroy(application: Application) {
    }
}
