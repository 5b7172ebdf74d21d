package app.binding5

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.tencent.smtt.sdk.WebView

/** A page fragment that shows one web view of its layout. */
abstract class BaseWebFragment(@LayoutRes layoutId: Int) : BaseFragment<ViewDataBinding, BaseViewModel>(layoutId) {

    abstract fun getWebView(): WebView?
}
