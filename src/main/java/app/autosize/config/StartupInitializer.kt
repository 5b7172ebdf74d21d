/*
 * A startup task that stores the Application in AppContext during initialize. Only in the main
 * process, it also registers the Activity tracker and has TimeSync ensure its session record.
 */
package app.autosize.config

import android.app.Application
import android.content.Context
import app.crypto.aes.AppContext
import app.plugin.manager.AppInitTask
import app.plugin.InitPriority
import app.sync.config.TimeSync

/**
 * 启动初始化器：保存 Application，并在主进程中注册生命周期管理。
 */
class StartupInitializer : AppInitTask {
    override fun initialize(application: Application, base: Context, isMainProcess: Boolean) {
        AppContext.init(application)
    }

    override fun onPause(application: Application) {
    }

    override fun onDestroy(application: Application) {
    }

    override fun onMainProcess(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return
        // This reads AppContext.application, so it relies on initialize having stored it first.
        // Other processes return above without registering.
        AirQuality.getInstance().register(AppContext.application)
        TimeSync.getInstance().ensureSessionRecord()
    }

    override fun onTrimMemory(application: Application, cause: Int) {
    }

    /**
     * The STORAGE priority value decides where this task is ordered among the other startup tasks.
     */
    override fun getPriority(): Int = InitPriority.STORAGE.value()
}
