package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.dialog.rx.CachedViewFragment
import io.reactivex.rxjava3.core.Observable

/**
 * Dialog of one layout bound by data binding; it reports an Int result to the observer of [showForResult].
 */
abstract class BaseDialog<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : CachedViewFragment() {

    private var dialogBinding: B? = null

    @get:JvmName("requireBinding")
    val binding: B
        get() = dialogBinding!!

    fun getBinding(): B = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val inflated: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dialogBinding = inflated
        return inflated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupClicks()
        bindClickListeners()
        onViewCreated()
    }

    open fun initView() {}

    open fun setupClicks() {}

    open fun bindClickListeners() {}

    open fun onViewCreated() {}

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> = show2(manager, tag)

    /** Reports [code] and closes the dialog. */
    fun dismissWithCode(code: Int) {
        emitResult(code)
        dismissAllowingStateLoss()
    }

    fun setResultCode(code: Int) = dismissWithCode(code)

    fun selectFontIndex(index: Int) = dismissWithCode(index)

    fun selectOption(index: Int) = dismissWithCode(index)
}
