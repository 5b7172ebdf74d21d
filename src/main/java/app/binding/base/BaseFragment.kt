/*
 * Base fragment that pairs a layout's generated DataBinding with a lazily created ViewModel.
 * onCreateView inflates getLayoutId into binding, scopes it to the view lifecycle and returns its
 * root. onDestroyView unbinds it and clears its owner, and it skips this when no view was ever
 * inflated.
 */
package app.binding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseViewModel
import com.nativedecode.NativeDecoder.StringDecoder

/**
 * ViewModel 与 DataBinding 结合
 * page 页面使用
 *
 */
abstract class BaseFragment<T : ViewDataBinding, VM : BaseViewModel> : app.base.BaseFragment() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 99)
    }

    /**
     * 视图DataBinding  一般根据布局文件生成
     */
    lateinit var binding: T


    /**
     * 页面的ViewModel
     */
    @Suppress("LeakingThis")
    val viewModel: VM by lazy { createViewModel() }

    /**
     * 布局id 可在子类重写
     */
    abstract fun getLayoutId(): Int

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view's lifecycle rather than the fragment's, so observers stop when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 视图可能未创建过, binding 仍未初始化
        if (::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

}
