/*
 * Fragment whose options button opens a font picker dialog and subscribes a permission result
 * handler to the picker's result, which may then show a second dialog.
 */
package app.camera.settings.brightness

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.camera.permission.AdLoaderService as ViewStateHolder
import app.databinding.mapper3.settings.FontBinding
import app.rx.ViewUtils
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.yzs.phonefont.R

class FontToolFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.s2o) {
    var optionsDialog: LayoutFragment? = null

    override fun createViewModel(): BaseViewModel {
        // The view model is created as the aliased ViewStateHolder type because the result handler
        // later casts it back to that type.
        return ViewModelProvider(this).get(ViewStateHolder::class.java)
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        ViewUtils.setOnClickDebounced((binding as FontBinding).optionsButton) { view ->
            val context = view.context
            // A new dialog is stored in this field before the picker opens, so the handler can
            // show it when a result of 1 arrives.
            optionsDialog = LayoutFragment()
            FontPickerPage().showForResult(getChildFragmentManager(), "").subscribe(CallbackConsumer(PermissionResultHandler(this, context)))
        }
    }
}
