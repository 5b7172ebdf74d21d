package com.x.w

import android.app.Application
import app.binding.mapper3.WallpaperStateManager
import app.plugin.manager.AppInitTask
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class WallpaperTaskTest {

    @Test
    fun theStartupTaskGivesTheLiveWallpaperItsPicturesInTheMainProcessOnly() {
        val app = RuntimeEnvironment.getApplication()
        WallpaperStateManager.controller = null
        // PluginManager2 makes each listed task by its class name
        val task = Class.forName("com.x.w.StartupInitializer").getDeclaredConstructor().newInstance() as AppInitTask

        task.onMainProcess(app, false)
        assertNull(WallpaperStateManager.controller)

        task.onMainProcess(app, true)
        val controller = WallpaperStateManager.controller!!
        assertNotNull(controller.placeholder)
        assertNotNull(controller.drawable)
        assertNotNull(controller.clickListener)
        WallpaperStateManager.controller = null
    }
}
