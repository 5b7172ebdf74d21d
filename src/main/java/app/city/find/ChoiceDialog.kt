/*
 * A two-option dialog whose debounced taps on either choice pass index 0 or 1 to selectOption.
 */
package app.city.find

import app.ui.base.BaseDialog
import app.rx.setOnClickDebounced
import app.main.city.databinding.ChoiceDialogBinding
import com.yzs.phonefont.R

class ChoiceDialog : BaseDialog<ChoiceDialogBinding>(R.layout.choice_dialog) {
    override fun bindClickListeners() = with(binding) {
        firstChoice.setOnClickDebounced { selectOption(0) }
        secondChoice.setOnClickDebounced { selectOption(1) }
    }
}
