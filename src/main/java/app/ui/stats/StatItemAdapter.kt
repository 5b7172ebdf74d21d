/*
 * Binds each StatItem onto an ItemStatBinding row by copying its value, label and icon; a holder
 * that carries no binding leaves the row unchanged.
 */
package app.ui.stats

import app.adapter.BaseBindingAdapter
import app.ui.stats.databinding.ItemStatBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yzs.phonefont.R

class StatItemAdapter : BaseBindingAdapter(R.layout.jhc) {

    override fun convert(holder: BaseViewHolder, item: Any) {

        // Throws ClassCastException if the holder is not a data-binding holder or the item is not
        // a StatItem.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemStatBinding?
        val data = item as StatItem
        if (binding != null) {
            binding.tvValue.text = data.value
            binding.tvLabel.text = data.label
            binding.ivIcon.setImageResource(data.iconRes)
        }
    }
}
