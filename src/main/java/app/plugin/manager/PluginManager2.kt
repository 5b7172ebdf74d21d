/*
 * Builds, orders and drives a list of AppInitTask instances for an Android application. initialize
 * loads that list into the shared plugins field and passes each task a main-process flag.
 * onCreate, onDestroy, onPause and onTrimMemory later go over the same list and do nothing while
 * it is null, so initialize has to run first. Class names come from a fixed class list, or from
 * manifest meta-data when that list is empty. Each name is instantiated by reflection,
 * BindingMarker classes can be dropped by a permission check, and the tasks are sorted by
 * descending priority.
 */
package app.plugin.manager

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import app.autosize.config.StartupInitializer
import app.binding.markers.BindingMarker
import app.binding.markers.PermissionChecker
import com.nativedecode.NativeDecoder.Base64Decoder
import app.config4.ContentItem
import app.constants.AppStartupInitializer
import app.crypto.aes.ProcessNameResolver
import app.crypto.aes.ValueStore
import app.image.glide.ImageLoaderInitializer
import app.log.xlog.XlogInitializer
import com.talmetec.StartupTask
import com.compat.hiddenapi.HiddenApiInitializer
import com.core.sdk.SdkInitializer
import com.ixletro.AppInitializer
import com.kt.init.KTInitializer
import com.nativedecode.NativeDecoder
import com.support.ServiceStartupTask
import com.pelnolor.adsdk.AdInitializer
import com.l.ae.DiyWidgetInitializer
import com.yzs.phonefont.R
import storage.MmkvInitializer

/**
 * 插件管理器
 * 使用单例模式
 */
internal class PluginManager2 {

    /**
     * Stays null until initialize runs, and again whenever loadPlugins returns null.
     */
    private var plugins: List<AppInitTask>? = null

    /**
     * 加载插件列表
     * 使用反射从插件类创建任务实例，并检查所需权限
     */
    private fun loadPlugins(context: Context, requiredPermission: String): List<AppInitTask>? {
        // The meta-data lookup runs only when the class list is empty. If it also yields null, the
        // run block logs and returns null from loadPlugins itself, not just from the lambda.
        val plugins = try {
            listPluginClasses(context)
                .map { it.name }
                .takeIf { it.isNotEmpty() }
                ?: readPluginNames(context)
                ?: run {
                    ValueStore.log(
                        NativeDecoder.decode(byteArrayOf(), 101),
                        NativeDecoder.decode(byteArrayOf(), 165)
                    )
                    return null
                }
        } catch (e: Exception) {
            // Any exception while gathering names makes loading return null rather than an empty
            // list.
            e.printStackTrace()
            return null
        }

            // 通过反射从每个类创建任务实例
            val result = ArrayList<AppInitTask>()

        try {
            // createHook and createPlugin each construct the class separately, so a class that is
            // both a marker and a task gets its constructor called twice.
            plugins.onEach { className ->

                val marker = createHook(className)
                // Names that are not BindingMarker skip the check. A marker is dropped, and logged
                // with its class name, only when shouldRequestPermission returns true.
                if (marker != null) {
                    // 绑定标记类在检查通过时跳过
                    if (PermissionChecker.shouldRequestPermission(
                            context,
                            requiredPermission
                        )) {
                        ValueStore.log(
                            NativeDecoder.decode(byteArrayOf(), 156),
                            NativeDecoder.decode(byteArrayOf(), 88) + className
                        )
                        return@onEach
                    }
                }

                // Classes that fail to load, lack a usable no-argument constructor or do not
                // implement AppInitTask give null and are left out without notice.
                val task = createPlugin(className)
                if (task != null) {
                    result.add(task)
                }

            }

            // 按优先级排序
            val sorted = if (result.isNotEmpty()) {
                // sortedWith is stable, so priorities 1, 5, 5 become 5, 5, 1, with the two 5s kept
                // in their list order.
                result.sortedWith(PriorityComparator())
            } else {
                 result
            }

            return sorted
        } catch (e: Exception) {
            // If anything in the loop or the sort throws, the partly filled and unsorted result is
            // returned instead.
            e.printStackTrace()
        }
        return result
    }

        /**
         * 获取所有插件类
         */
        private fun listPluginClasses(context: Context): List<Class<*>> {
            // The order added here is the tie-break order for tasks with equal priority.
            val result = ArrayList<Class<*>>()
            result.add(SdkInitializer::class.java)
            result.add(StartupInitializer::class.java)
            result.add(AppStartupInitializer::class.java)
            result.add(XlogInitializer::class.java)
            result.add(AdInitializer::class.java)
            result.add(MmkvInitializer::class.java)
            result.add(KTInitializer::class.java)
            result.add(HiddenApiInitializer::class.java)
            result.add(ServiceStartupTask::class.java)

            result.add(com.x.w.StartupInitializer::class.java)

            result.add(DiyWidgetInitializer::class.java)
            result.add(StartupTask::class.java)

            result.add(ImageLoaderInitializer::class.java)

            result.add(AppInitializer::class.java)

            result.add(com.task.startup.StartupInitializer::class.java)

            result.add(ContentItem::class.java)

            result.add(com.app.startup.StartupInitializer::class.java)

            return result
    }

    /**
     * 从应用 meta-data 中读取插件类名
     * meta-data 的键是类名，值是必须匹配配置中定义的值才会包含该插件
     */
    private fun readPluginNames(context: Context): List<String>? {
        // Stays null when the app has no meta-data or the lookup throws, which makes loadPlugins
        // log and return null. Meta-data with no matching value gives an empty list.
        var result: MutableList<String>? = null
        try {
            val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val metaData: Bundle? = appInfo.metaData
            if (metaData == null) {
                ValueStore.log(
                    NativeDecoder.decode(byteArrayOf(), 31),
                    NativeDecoder.decode(byteArrayOf(), 232)
                )
            } else {
                // 获取应用特定的 meta-data 值
                val appMetaValue = context.getString(R.string.rdj)
                result = ArrayList()

                // 只返回 meta-data 值匹配应用特定值的类名
                for (key in metaData.keySet()) {
                    // Values are compared as strings, so integer meta-data 3 matches only the text
                    // "3", and a null value becomes the empty string.
                    val value = metaData.get(key)?.toString() ?: ""
                    if (value == appMetaValue) {
                        result.add(key)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 按优先级排序的比较器
     * 优先级越高，排序越靠前
     */
    private class PriorityComparator : Comparator<AppInitTask> {
        override fun compare(a: AppInitTask, b: AppInitTask): Int {
            // 比较优先级（降序：高优先级排前面）
            return compareValues(b.priority, a.priority)
        }
    }

    /**
     * 委托给所有插件，并传入是否主进程
     */
    fun onCreate(application: Application) {
        val app = application
        // The process check runs again on every call; it is not cached from initialize.
        val isMainProcess = ProcessNameResolver.isMainProcess(app)

        plugins?.forEach { plugin ->
            ValueStore.log(
                NativeDecoder.decode(byteArrayOf(), 212),
                Base64Decoder.decode(byteArrayOf(), 71)+"$isMainProcess"+NativeDecoder.decode(byteArrayOf(),
                    217)+"$plugin"
            )
            plugin.onMainProcess(app, isMainProcess)
        }
    }

    /**
     * 初始化所有插件
     * 加载插件并执行
     */
    fun initialize(application: Application, context: Context, channel: String) {
        val app = application
        // Calling initialize again reloads the list and replaces it with freshly constructed
        // instances.
        plugins = loadPlugins(context, channel)
        val isMainProcess = ProcessNameResolver.isMainProcess(app)

        plugins?.forEach { plugin ->
            ValueStore.log(
                NativeDecoder.decode(byteArrayOf(), 153),
                Base64Decoder.decode(byteArrayOf(), 75)+"$isMainProcess"+Base64Decoder.decode(byteArrayOf(), 59)+"$plugin"
            )
            plugin.initialize(app, context, isMainProcess)
        }
    }

    /**
     * 委托给所有插件
     */
    fun onDestroy(app: Application) {
        // Tasks are notified in sorted order with no process flag.
        plugins?.forEach { plugin -> plugin.onDestroy(app) }
    }

    /**
     * 委托给所有插件
     */
    fun onPause(app: Application) {
        plugins?.forEach { plugin -> plugin.onPause(app) }
    }


    /**
     * 委托给所有插件
     */
    fun onTrimMemory(app: Application, level: Int) {
        plugins?.forEach { plugin -> plugin.onTrimMemory(app, level) }
    }


    private fun createPlugin(name: String): AppInitTask? {
        return try {
            val spiInterface = AppInitTask::class.java
            // Class.forName also runs the class's static initializer, even when the class turns
            // out to be unrelated.
            val clazz = Class.forName(name)
            if (spiInterface.isAssignableFrom(clazz)) {
                // getDeclaredConstructor without setAccessible fails on a private constructor, and
                // that failure is caught below as null.
                clazz.getDeclaredConstructor().newInstance() as? AppInitTask
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun createHook(name: String): BindingMarker? {
        return try {
            val spiInterface = BindingMarker::class.java
            val clazz = Class.forName(name)
            if (spiInterface.isAssignableFrom(clazz)) {
                // Same reflective pattern as createPlugin, but for BindingMarker; the marker
                // instance is only tested for null and never used.
                clazz.getDeclaredConstructor().newInstance() as? BindingMarker
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first calls share one
         * instance.
         */
        private val instance by lazy { PluginManager2() }
        internal fun getInstance(): PluginManager2 = instance

        /**
         * TAG
         */
        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(), 188)
    }
}
