package app.base.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.lifecycle.binding.LifecycleBinding
import app.ui.view.removeFromParent
import kotlinx.coroutines.CoroutineScope

/**
 * BaseDialogFragment - 统一的 DialogFragment 基类
 *
 * 【设计目标】
 * 1. 标准化 Fragment 视图缓存
 * 2. 统一 activity scope 访问
 * 3. 提供类型安全的 activity 访问
 *
 * 【不强制的约束】
 * - 是否使用 findCachedView - Fragment 可选
 * - 是否使用 createViewModel - Fragment 可选
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    private var rootView:View?=null

    private val viewModelLazy = lazy { LifecycleBinding(this) }
    private val viewModelHolder: LifecycleBinding get() = viewModelLazy.value

    private var ready = false //对话框是否就绪
    /**
     * 子类实现视图创建
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View?

    /**
     * 获取根视图
     *
     * @return 根视图
     */
    fun getRootView1(): View? {
        return rootView
    }

    /**
     * 设置根视图
     */
    fun setRootView1(rootView: View?) {
        this.rootView = rootView
    }
    /**
     * View 缓存 - 子类可选使用
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 检查缓存
        val cachedView = rootView
        if (cachedView != null) {
            // 复用前先从旧父容器移除
            cachedView.removeFromParent()
            return cachedView
        }

        // 子类实现视图创建（具体参数由子类决定）
        rootView = createView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    /**
     * 清除缓存
     * 在视图销毁时调用，释放资源
     */
    open fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * 屏幕名称，默认为空字符串（子类可覆盖）
     */
    open fun getScreenName(): String = ""

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return if (isAdded) 0 else super.show(transaction, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.showNow(manager, tag)
    }
    /**
     * 对话框是否就绪
     *
     * @return true 表示就绪，false 表示未就绪
     */
    fun isReady(): Boolean = ready

    fun setReady(ready: Boolean) {
        this.ready = ready
    }
    /**
     * 类型安全的 activity 访问 - activity 为 A 类型时执行 action
     */
    inline fun <reified A> withActivity(action: A.() -> Unit) {
        (activity as? A)?.action()
    }

    /**
     * 获取与当前 Fragment 生命周期绑定的 Transformer
     *
     * @return LifecycleTransformer
     */
    open fun <T : Any> createViewModel(): LifecycleBinding.LifecycleTransformer<T> {
        return viewModelHolder.asTransformer()
    }

    /**
     * 从缓存获取 View，不存在则查找
     * 子类可选使用，用于避免重复的 findViewById 调用
     */
    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**
     * 获取 activity scope - 默认实现
     */
    val activityScope: CoroutineScope?
        get() = (activity as? BaseActivity)?.getActivityScope()

    /**
     * 获取 view scope - 基于当前 Fragment 的生命周期
     * 用于绑定仅限于 Fragment 生命周期的数据协程
     *
     * 使用示例：
     * ```kotlin
     * viewScope.launch {
     *     // 当前 Fragment 销毁时自动取消
     * }
     * ```
     */
    val viewScope: CoroutineScope
        get() = this.lifecycleScope
}
