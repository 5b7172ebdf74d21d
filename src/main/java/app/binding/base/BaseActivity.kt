/*
 * Base activity that pairs a layout's generated DataBinding with a lazily created ViewModel:
 * initView inflates getLayoutId into binding and ties it to this activity's lifecycle, and
 * onDestroy unbinds it.
 */
package app.binding.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ActivityBase
import app.base.BaseViewModel

/**
 * ViewModel 与 DataBinding 结合
 * page 页面使用
 */
abstract class BaseActivity<T : ViewDataBinding, VM : BaseViewModel> : ActivityBase() {


    /**
     * 视图DataBinding  一般根据布局文件生成
     */
    lateinit var binding: T


    /**
     * Built on first read, so the subclass's createViewModel does not run during construction.
     */
    @Suppress("LeakingThis")
    val viewModel: VM by lazy { createViewModel() }

    /**
     * 布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM


    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Assumes initView has run, since binding is lateinit.
        binding.unbind()
        binding.lifecycleOwner = null
    }

}
