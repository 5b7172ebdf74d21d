/*
 * Provides an AppInitTask with priority 1 whose only active hook is onMainProcess. When its flag
 * is true, it builds a WallpaperBackground from two drawable resources and a click listener, then
 * stores it in WallpaperStateManager.controller. A click logs an analytics event and navigates
 * through RouterHolder to a fixed route with one string extra.
 */
package com.x.w

import android.app.Application
import android.content.Context
import android.view.View
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.plugin.manager.AppInitTask
import app.binding.mapper3.WallpaperStateManager
import app.ui.drag.WallpaperBackground
import app.router.RouterHolder
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class StartupInitializer : AppInitTask {
    override fun getPriority(): Int = 1

    override fun onTrimMemory(application: Application, dt: Int) {
    }

    override fun onPause(application: Application) {
    }

    override fun onDestroy(application: Application) {
    }

    /**
     * The route, extra key and value are all fixed, so every click leads to the same target.
     */
    private fun openTarget(view: View) {
        AnalyticsLogger.logEvent(
            NativeDecoder.decodeToString(byteArrayOf(), 31),
            mapOf(NativeDecoder.decodeToString(byteArrayOf(), 69) to Base64Decoder.decode(byteArrayOf(), 23))
        )
        RouterHolder.getInstance()
            .build(Base64Decoder.decode(byteArrayOf(), 157))
            .withString(Base64Decoder.decode(byteArrayOf(), 103), Base64Decoder.decode(byteArrayOf(), 49))
            .navigation()
    }

    override fun initialize(application: Application, context: Context, flag: Boolean) {
    }

    override fun onMainProcess(application: Application, flag: Boolean) {
        // With a false flag, WallpaperStateManager.controller is left untouched.
        if (!flag) return

        val wallpaperController = WallpaperBackground.Builder(application)
            .setPlaceholderRes(R.drawable.t2a)
            .setDrawableRes(R.drawable.ne9)
            .setClickListener { view: View -> openTarget(view) }
            .build()
        WallpaperStateManager.controller = wallpaperController
    }
}
