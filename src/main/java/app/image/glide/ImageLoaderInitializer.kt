/*
 * Sets a GlideImageLoader as the value of the shared ImageLoader instance during app startup, only
 * in the main process, and runs at the default init priority. The destroy, process, trim-memory
 * and pause hooks do nothing.
 */
package app.image.glide

import android.app.Application
import android.content.Context
import app.image.loader.ImageLoader
import app.plugin.manager.AppInitTask
import app.plugin.InitPriority

/**
 * 图片加载器初始化器
 * 在主进程中注册图片加载器
 */
class ImageLoaderInitializer : AppInitTask {

    override fun getPriority(): Int {
        return InitPriority.DEFAULT.value()
    }

    override fun onDestroy(application: Application) = Unit

    override fun onMainProcess(application: Application, isMainProcess: Boolean) = Unit

    override fun onTrimMemory(application: Application, level: Int) = Unit

    override fun onPause(application: Application) = Unit

    /**
     * 注册Glide图片加载器
     */
    override fun initialize(application: Application, context: Context, isMainProcess: Boolean) {
        // In other processes this returns early and sets no loader.
        if (!isMainProcess) return
        ImageLoader.getInstance().setValue(GlideImageLoader())
    }
}
