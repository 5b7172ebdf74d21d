/*
 * Base Application that passes its lifecycle to one AppInitializer, which the subclass supplies
 * and which is created lazily. It is first touched in attachBaseContext, so createAppComponent
 * runs there, before onCreate starts the init tasks. The trim, low-memory and terminate callbacks
 * are forwarded after the superclass call.
 */
package app.base.ui2

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

/**
 * 应用程序基类。
 */
abstract class BaseApplication : Application() {

    /**
     * 应用组件，首次使用时创建
     */
    private val appComponentLazy = lazy { createAppComponent() }
    val appComponent: AppInitializer by appComponentLazy

    // 创建应用启动器
    abstract fun createAppComponent(): AppInitializer

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed before the component is first touched, so classes used by
        // createAppComponent can load from secondary dex files.
        MultiDex.install(this)
        // 将 Context 交给应用组件
        appComponent.attachContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // 执行 App 中的初始化任务
        appComponent.runInitTasks()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appComponent.onTrimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appComponent.startMonitoring()
    }

    override fun onTerminate() {
        super.onTerminate()
        appComponent.onDestroy()
    }
}
