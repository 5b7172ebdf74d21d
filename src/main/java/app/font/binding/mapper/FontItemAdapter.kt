/*
 * Binds each FontItem into the i0l row layout through data binding. convert casts the holder and
 * the item, then copies iconRes, title and subtitle into the ItemFontBinding views. Clicks are
 * handled by FontItemClickListener.
 */
package app.font.binding.mapper

import app.adapter.BaseBindingAdapter as FontAdapter
import app.databinding.layout.ItemFontBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yzs.phonefont.R

class FontItemAdapter : FontAdapter(R.layout.i0l) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts throw ClassCastException if the adapter gets another holder type or an item
        // that is not a FontItem.
        val dataHolder = holder as BaseDataBindingHolder<*>
        val fontItem = item as FontItem
        // With no binding attached, the row is left unbound; type and onClick are never read here.
        dataHolder.dataBinding?.let { dataBinding ->
            val itemBinding = dataBinding as ItemFontBinding
            // 设置数据
            itemBinding.apply {
                icon.setImageResource(fontItem.iconRes)
                titleText.text = fontItem.title
                subtitleText.text = fontItem.subtitle
            }
        }
    }
}
