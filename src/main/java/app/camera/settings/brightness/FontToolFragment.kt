package app.camera.settings.brightness

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import app.camera.permission.ViewStateHolder
import app.databinding.mapper3.settings.FontBinding
import app.rx.ViewUtils
import app.ui.base.BaseFragment
import app.viewmodel.BaseViewModel
import com.yzs.phonefont.R

class FontToolFragment : BaseFragment(R.layout.s2o) {
    var optionsDialog: OptionsDialog? = null

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(ViewStateHolder::class.java)
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        ViewUtils.setOnClickDebounced((getBinding() as FontBinding).optionsButton) { view ->
            val context = view.context
            optionsDialog = OptionsDialog()
            FontPickerPage().showForResult(getChildFragmentManager(), "").subscribe(FunctionConsumer(PermissionResultHandler(this, context)))
        }
    }
}
