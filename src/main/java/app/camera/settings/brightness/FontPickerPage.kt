/*
 * Dialog over a two-row list whose debounced taps select font index 0 or 1.
 */
package app.camera.settings.brightness

import app.databinding.mapper3.settings.ListBinding
import app.rx.ViewUtils
import app.ui.base.BaseDialog
import com.yzs.phonefont.R

class FontPickerPage : BaseDialog<ListBinding>(R.layout.v_2) {
    override fun setupClicks() {
        // Indices follow row order: the first row selects 0 and the second selects 1.
        ViewUtils.setOnClickDebounced(getBinding().textItem1) { selectFontIndex(0) }
        ViewUtils.setOnClickDebounced(getBinding().textItem2) { selectFontIndex(1) }
    }
}
