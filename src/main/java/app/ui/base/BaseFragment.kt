/*
 * Base fragment that inflates its layout through data binding, ties the binding to the fragment
 * lifecycle and builds its view model lazily on first access. Bar appearance is applied to the
 * host activity window in onAttach, before any view exists. onViewCreated calls initViews,
 * onViewReady and onDataReady in that order, and onResume runs onFirstResume once per instance.
 * Pause and resume notify any Listener held in listenerRef, and a pause while the host activity is
 * finishing calls onExit at most once.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.font.core.AppLog
import app.callback.Listener
import app.viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layoutId: Int
) : Fragment() {

    private var initialized = false

    /** 懒加载创建的 ViewModel */
    @get:JvmName("lazyViewModel") val viewModel: VM by lazy { createViewModel() }

    /** 当前绑定的 binding */
    lateinit var binding: VB

    /** 默认不提供 ViewModel 构造逻辑，需由子类实现 */
    abstract fun createViewModel(): VM

    /** 获取 ViewModel（只创建一次） */
    fun getViewModel(): VM = viewModel

    /** 子类可覆写以控制状态栏与导航栏的浅色外观，返回 null 时不处理 */
    open fun isLightStatusBar(): Boolean? = null

    /** 初始化视图绑定，由子类实现 */
    abstract fun initViews()

    /** 仅首次显示时调用 */
    open fun onFirstResume() {}

    /** 在 onViewCreated 中最后调用 */
    open fun onDataReady() {}

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach because styling needs only the host window and isLightStatusBar, not
        // the fragment's views.
        applyStatusBarStyle(context)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update views while
        // following this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    /** 在 initViews 之后、onDataReady 之前调用 */
    open fun onViewReady() {

    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        onViewReady()
        onDataReady()
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            onFirstResume()
            // The flag is set after the callback, so if onFirstResume throws it runs again on the
            // next resume.
            initialized = true
        }

        getListenerRef().get()?.let {
            if (it is Listener<*>) {
                @Suppress("UNCHECKED_CAST")
                (it as Listener<Any>).onItemCancelled(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getListenerRef().get()?.let {
            if (it is Listener<*>) {
                @Suppress("UNCHECKED_CAST")
                (it as Listener<Any>).onItemSelected(this)
            }
        }

        try {
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // catch below logs that instead of failing the pause.
            val activity = requireActivity()
            if (activity.isFinishing) {
                // 宿主 Activity 正在结束
                notifyFinishOnce()
            }
        } catch (e: Exception) {
            AppLog.logDefault(e.toString())
        }
    }

    private var listenerRef: AtomicReference<Any> = AtomicReference()

    fun getListenerRef(): AtomicReference<Any> {
        return this.listenerRef;
    }

    /**
     * Replacing the reference lets callers share one AtomicReference across several fragments, so
     * a listener stored in it reaches each of them.
     */
    fun setListenerRef(ref: AtomicReference<Any>) {
        this.listenerRef = ref;
    }

    private var exitHandled = false

    /**
     * exitHandled keeps onExit to a single call even when the fragment is paused more than once
     * while its host is finishing.
     */
    private fun notifyFinishOnce() {
        if (!exitHandled) {
            exitHandled = true
            onExit()
        }
    }

    open fun onExit() {}

    private fun applyStatusBarStyle(context: Context) {
        val isLight = isLightStatusBar()
        // Nothing is applied when the setting is null or the context is not an Activity.
        if (isLight != null && context is Activity) {
            val window = context.window

            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = isLight
                isAppearanceLightNavigationBars = isLight
            }
        }
    }
}
