/*
 * A dialog with two debounced buttons: cancel closes it, and confirm passes a result code on
 * through the base dialog.
 */
package app.countdown.dialog

import app.ui.base.BaseDialog
import app.rx.setOnClickDebounced
import app.tool.binding.DialogBinding
import com.yzs.phonefont.R

class FontSettingDialog : BaseDialog<DialogBinding>(R.layout.dialog_font_setting) {
    override fun initView() {
        super.initView()

        // Cancel only dismisses and reports no result code.
        binding.cancel.setOnClickDebounced {
            dismiss()
        }

        // Confirm reports result code 999
        binding.confirm.setOnClickDebounced {
            setResultCode(999)
        }
    }
}
