package app.base.ui2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qq.e.base.IBase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * BaseActivity - 统一的 Activity 基类
 *
 * 【设计目标】
 * 1. 标准化 Activity 生命周期管理
 * 2. 统一 View 缓存管理
 *
 * 【不强制的约束】
 * - 是否使用 viewCache - 子类可选
 * - 是否使用 setResultHolder - 子类自行处理
 */
abstract class BaseActivity2 : AppCompatActivity(),IBase {
    var isEnabled:Boolean =true
        private set

    // 结果持有者 - 子类可选使用
    private var resultHolder = AtomicReference<Any?>()

    /**
     * 子类实现内容初始化
     *
     * 【标准职责】
     * 1. findViewById 获取 View
     * 2. 设置监听器/适配器
     * 3. 初始化 RecyclerView 等业务组件
     * 4. 不要调用 super.onCreate()，BaseActivity 已统一处理
     */
    abstract fun initContent()

    /**
     * View 缓存 - 子类可选使用
     */
    val viewCache = mutableMapOf<Int, View>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)

        if (shouldCreateContent()) {
            isEnabled = true
            initContent()
        } else {
            isEnabled = false
            exitActivity()
            return
        }
    }

    /**
     * 屏幕名称，默认为空字符串（子类可覆盖）
     */
    open fun getScreenName(): String = ""

    /**
     * 是否应创建内容（用于模式检查等）
     */
    open fun shouldCreateContent(): Boolean = true

    /**
     * 创建前置处理（在 onCreate 中、内容初始化之前调用）
     * 子类可在此做初始化
     */
    open fun onPreCreate(savedInstanceState: Bundle?) {}

    open fun exitActivity() {
        this.finish()
    }

    /**
     * 关闭屏幕
     */
    open fun closeScreen() {
        finish()
    }

    /**
     * 从缓存获取 View，不存在则查找
     * 子类可选使用，用于避免重复的 findViewById 调用
     */
    open fun <T : View> findCachedView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache[id] as? T ?: findViewById<T?>(id)?.also { viewCache[id] = it }
    }

    /**
     * 清除缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 设置结果持有者
     */
    fun setResultHolder(holder: AtomicReference<Any?>) {
        this.resultHolder = holder
    }

    /**
     * 获取结果持有者
     */
    fun getResultHolder(): AtomicReference<Any?> {
        return resultHolder
    }

    // ===== 生命周期管理 =====

    private var released = false

    /**
     * 安全的资源释放方法 - 确保只被调用一次
     * 通过标志位保护，避免资源的重复释放
     */
    private fun releaseOnce() {
        if (!released) {
            released = true
            onReleased()
        }
    }

    /**
     * 子类实现的资源释放逻辑
     * 在 releaseOnce() 中被调用一次，确保资源不被重复释放
     * 可在此清理数据、关闭连接、释放服务等
     */
    open fun onReleased() {}

    public override fun onDestroy() {
        super.onDestroy()
        releaseOnce()
    }

    /**
     * 暂停时如果 Activity 正在结束，则提前释放资源
     */
    public override fun onPause() {
        super.onPause()
        if (isFinishing) {
            releaseOnce()
        }
    }

    /**
     * 数据协程(CoroutineScope):和活动生命周期绑定，基于当前Activity的生命周期
     * 当Activity销毁时，数据协程会被自动取消
     * 当需要异步加载数据时，使用这个绑定到Activity生命周期的协程作用域，确保Activity销毁时取消操作
     * 使用示例：
     * lifecycleScope.launch {
     *     // 当前Activity销毁时自动取消
     * }
     *
     */
    fun getActivityScope(): CoroutineScope {
        return this.lifecycleScope
    }
}
