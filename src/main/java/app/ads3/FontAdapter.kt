/*
 * Fills each list row from an ActionItem, writing its two text fields into the row's two text
 * views.
 */
package app.ads3

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding.text.BaseTextBinding
import app.font.service.model.ActionItem
import com.yzs.phonefont.R
import com.chad.library.adapter.base.BaseQuickAdapter

class FontAdapter : BaseQuickAdapter<ActionItem, BaseDataBindingHolder<BaseTextBinding>>(R.layout.sfh) {
    override fun convert(holder: BaseDataBindingHolder<BaseTextBinding>, item: ActionItem) {
        // Nothing is written when the holder has no data binding.
        holder.dataBinding?.apply {
            subtitleText.setText(item.title)
            titleText.setText(item.subtitle)
        }
    }
}
